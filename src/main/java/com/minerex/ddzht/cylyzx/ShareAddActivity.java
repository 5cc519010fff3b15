/*
 * Shows a form for posting one of six listing kinds, chosen by the integer "type" extra (5 to 10),
 * and sends it to the server in stages. initView prefills the contact fields and default validity
 * dates, then shows, hides and relabels rows for the chosen type; onViewClick opens date and
 * option pickers or runs that type's submit method. Each submit method checks the fields in order,
 * copies them into the shared CYLAddBean, builds a CylAddApi around it and calls upLoadImages,
 * which checks the phone and dates again and asks for confirmation. After confirmation the steps
 * chain through onNext: a verify request first, then an image upload if photos were picked, then
 * the add request, whose response closes the activity.
 */
package com.minerex.ddzht.cylyzx;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.CYLAddBean;
import com.minerex.ddzht.bean.ImageResultBean;
import com.minerex.ddzht.bean.LoginBean;
import com.minerex.ddzht.bean.UploadImageUtils;
import com.minerex.ddzht.bean.apibean.CylAddApi;
import com.minerex.ddzht.bean.apibean.NewCylApi;
import com.minerex.ddzht.utils.ChosePhotoHorizontalUtils;
import com.minerex.ddzht.utils.OptionsPickerUtils;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.ui.MyDialog;
import com.minerex.module.utils.DateUtils;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.box.BoxingConfigUtils;
import com.minerex.module.utils.chosedate.DateTimePickDialogUtil;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.view.MyDetailTextView;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ShareAddActivity extends BaseActivity implements HttpOnNextListener, ChosePhotoHorizontalUtils.RcvItemClickListener {
    @BindView(R.id.md_title)
    MyDetailTextView md_title;
    @BindView(R.id.md_cdlx)
    MyDetailTextView md_cdlx;
    @BindView(R.id.md_sl)
    MyDetailTextView md_sl;
    @BindView(R.id.md_dz)
    MyDetailTextView md_dz;
    @BindView(R.id.md_je)
    MyDetailTextView md_je;
    @BindView(R.id.md_lxr)
    MyDetailTextView md_lxr;
    @BindView(R.id.md_lxdh)
    MyDetailTextView md_lxdh;
    @BindView(R.id.md_kssj)
    MyDetailTextView md_kssj;
    @BindView(R.id.md_jssj)
    MyDetailTextView md_jssj;
    @BindView(R.id.md_addr)
    MyDetailTextView md_addr;
    @BindView(R.id.md_bz)
    MyDetailTextView md_bz;
    @BindView(R.id.rcv_photo)
    RecyclerView rcv_photo;
    @BindView(R.id.tv_photo_title)
    TextView tv_photo_title;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.md_ccrq)
    MyDetailTextView md_ccrq;
    @BindView(R.id.md_gxlx)
    MyDetailTextView md_gxlx;
    @BindView(R.id.md_mmlx)
    MyDetailTextView md_mmlx;
    @BindView(R.id.md_jx)
    MyDetailTextView md_jx;
    /**
     * Draft listing shared by every step. userId and companyName are set once in initView; each
     * submit method overwrites the form fields, and onNext adds the uploaded image key after an
     * upload response.
     */
    private CYLAddBean bean;
    /**
     * Built in initView for types 5 to 10 and rebuilt around the bean by each submit method. Its
     * method name is what onNext matches to recognise the final add response, so it stays null for
     * any other type.
     */
    private CylAddApi cylAddApi;
    /**
     * Holds the picked photos. submit reads getComitPhotoData from it to decide whether an upload
     * step runs first.
     */
    private ChosePhotoHorizontalUtils photoUtils;
    /**
     * Listing kind from the intent extra. It defaults to 0 when the extra is missing, and then no
     * switch case matches: no toolbar title is set, cylAddApi stays null and tapping submit does
     * nothing.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These flags are assigned before super.onCreate, so they already hold these values while
        // the base class's onCreate runs.
        isGrayStatus = true;
        isTranslation = false;
        isBlackBarText = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_add);
        ButterKnife.bind(this);
        this.isGrayStatus = true;
        // Read after ButterKnife.bind and before initView, because initView configures the bound
        // views according to this value.
        type = getIntent().getIntExtra("type", 0);
        initView();
    }

    private void initView() {
        this.tv_photo_title.setTextColor(getResources().getColor(R.color.gray_key));
        bean = new CYLAddBean();
        // Identity fields are filled once here; the submit methods never touch them, so they carry
        // over to every submission.
        bean.userId = getMyUserId();
        bean.companyName = getMyFullName();
        SPUtils.getInstance(this);
        // Looks up the cached login JSON. If it is empty, fails to parse or has no user, the phone
        // row keeps its hint; a null or empty phone number is shown as "".
        String loginjson = (String) SPUtils.get("loginjson", "");
        if (!TextUtils.isEmpty(loginjson)) {
            LoginBean loginBean = JsonBinder.paseJsonToObj(loginjson, LoginBean.class);
            if (loginBean != null && loginBean.getEcUser() != null) {
                String phone = loginBean.getEcUser().getPhonenumber();
                md_lxdh.setValue(TextUtils.isEmpty(phone) ? "" : phone);
            }
        }
        md_lxr.setValue(getMyFullName());
        httpManager = new HttpManager(this, this);
        photoUtils = new ChosePhotoHorizontalUtils(rcv_photo, this, this);
        // Hints and keys set here are shared by all types. The switch below overrides some of them
        // per type, such as the address hint for types 7 and 8.
        md_title.setValueHint("请填写");
        md_lxr.setValueHint("请填写");
        md_lxdh.setValueHint("请填写");
        md_sl.setValueHint("请填写");
        md_je.setKey("单价(元)  *");
        md_je.setValueHint("请填写");
        md_addr.setIsEdit();
        md_addr.setKey("地点");
        md_addr.setValueHint("请输入");
        md_bz.setIsEdit();
        md_bz.setValueHint("请填写");
        md_kssj.setIsTextView("请选择", R.mipmap.biaodan_date_yellow);
        md_jssj.setIsTextView("请选择", R.mipmap.biaodan_date_yellow);
        md_ccrq.setIsTextView("请选择", R.mipmap.biaodan_date_yellow);
        // Default validity window runs from today to ten days later, so both date rows pass the
        // empty check even if the user never opens a picker.
        md_kssj.setValue(getCurrentStartTime());
        md_jssj.setValue(getCurrentEndTime());
        // Each case sets the toolbar title, creates the type's CylAddApi and decides which
        // optional rows are visible. Rows not mentioned in a case keep their layout visibility.
        switch (type) {
            case 5:
                initToorBarBackGray("共享库存");
                // The type is read again from the intent rather than from the field, which holds
                // the same value.
                cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0));
                md_sl.setKey("数量(双)  *");
                md_dz.setVisibility(View.GONE);
                md_sl.setVisibility(View.VISIBLE);
                md_je.setVisibility(View.VISIBLE);
                md_ccrq.setVisibility(View.VISIBLE);
                md_ccrq.setKey("交货日期");
                md_jx.setVisibility(View.GONE);
                break;
            case 6:
                initToorBarBackGray("共享原料");
                cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0));
                md_sl.setKey("数量(吨)  *");
                md_sl.setValueType(2);
                md_sl.setValueHint("请填写");
                md_dz.setVisibility(View.GONE);
                md_sl.setVisibility(View.VISIBLE);
                md_je.setVisibility(View.VISIBLE);
                md_ccrq.setVisibility(View.VISIBLE);
                md_ccrq.setKey("交货日期");
                md_jx.setVisibility(View.GONE);
                break;
            case 7:
                initToorBarBackGray("共享辅料");
                cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0));
                md_sl.setKey("数量(吨)  *");
                md_sl.setValueType(2);
                md_addr.setIsEdit();
                md_addr.setKey("地点");
                md_addr.setValueHint("请填写");
                md_bz.setIsEdit();
                md_bz.setValueHint("请填写");
                md_dz.setVisibility(View.GONE);
                md_sl.setVisibility(View.VISIBLE);
                md_je.setVisibility(View.VISIBLE);
                // Type 7 hides the delivery date row, and its submit method reads no date from it.
                md_ccrq.setVisibility(View.GONE);
                md_jx.setVisibility(View.GONE);
                md_cdlx.setVisibility(View.GONE);
                break;
            case 8:
                initToorBarBackGray("设备买卖");
                cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0));
                md_sl.setKey("数量(台)  *");
                md_addr.setIsEdit();
                md_addr.setKey("地点");
                md_addr.setValueHint("请填写");
                // Only type 8 shows the supply/demand and new/used rows, which match the two extra
                // pickers in onViewClick and the extra checks in submitSbmm.
                md_gxlx.setVisibility(View.VISIBLE);
                md_mmlx.setVisibility(View.VISIBLE);
                md_cdlx.setVisibility(View.VISIBLE);
                md_gxlx.setValueHint("请填写");
                md_mmlx.setValueHint("请填写");
                md_cdlx.setValueHint("请填写");
                md_dz.setVisibility(View.GONE);
                md_sl.setVisibility(View.VISIBLE);
                md_je.setVisibility(View.VISIBLE);
                md_ccrq.setVisibility(View.GONE);
                md_jx.setVisibility(View.GONE);
                md_cdlx.setVisibility(View.VISIBLE);
                break;
            case 9:
                initToorBarBackGray("设备维修");
                cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0));
                md_sl.setKey("数量(台)  *");
                md_dz.setVisibility(View.GONE);
                md_dz.setVisibility(View.GONE);
                md_jx.setVisibility(View.GONE);
                md_sl.setVisibility(View.VISIBLE);
                md_je.setVisibility(View.VISIBLE);
                md_ccrq.setVisibility(View.VISIBLE);
                md_cdlx.setVisibility(View.VISIBLE);
                break;
            case 10:
                initToorBarBackGray("专业打样");
                cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0));
                md_sl.setValueHint("请填写");
                md_je.setValueHint("请填写");
                md_jx.setVisibility(View.GONE);
                md_dz.setVisibility(View.GONE);
                md_sl.setVisibility(View.VISIBLE);
                md_je.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Formats today's date in the device's default time zone as year-month-day, the same pattern
     * that getCurrentEndTime uses.
     */
    private String getCurrentStartTime() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        String str_date = f.format(date);
        return str_date;
    }

    /**
     * Calendar.add rolls past month and year ends, so day 25 of a 30-day month becomes day 5 of
     * the next month.
     */
    private String getCurrentEndTime() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 10);
        Date date = calendar.getTime();
        return f.format(date);
    }


    @OnClick({2131297595, 2131296869, 2131296865, 2131296868, 2131296850, 2131296851, 2131296876, 2131296860})
    public void onViewClick(View v) {
        // Submit dispatches on type; for any type outside 5 to 10 no branch matches and the tap is
        // ignored.
        if (v.getId() == R.id.tv_submit) {
            switch (type) {
                case 5:
                    submitGxkc();
                    break;
                case 6:
                    submitGxyl();
                    break;
                case 7:
                    submitGxfl();
                    break;
                case 8:
                    submitSbmm();
                    break;
                case 9:
                    submitSbwx();
                    break;
                case 10:
                    submitZydy();
                    break;
            }
        } else if (v.getId() == R.id.md_kssj) {
            // The picker opens at the row's current value and writes the chosen date back into the
            // same row.
            new DateTimePickDialogUtil(this, md_kssj.getValue()).dateTimePicKDialog(md_kssj, false);
        } else if (v.getId() == R.id.md_jssj) {
            new DateTimePickDialogUtil(this, md_jssj.getValue()).dateTimePicKDialog(md_jssj, false);
        } else if (v.getId() == R.id.md_cdlx) {
            switch (type) {
                case 8:
                case 9:
                    // The origin picker only responds for types 8 and 9. The chosen text becomes
                    // the row's value and its index, as a string, becomes the tag; the submit
                    // methods read the value, not the tag.
                    hide(md_cdlx);
                    final String[] options = {"国产", "进口"};
                    OptionsPickerUtils.optionPicker(options, this, new OptionsPickerUtils.OncheckPositionListener() {
                        @Override
                        public void checkPosition(int position) {
                            md_cdlx.setValue(options[position]);
                            md_cdlx.setTag(position + "");
                        }
                    });
                    break;
                default:
                    break;
            }
        } else if (v.getId() == R.id.md_mmlx) {//买卖类型
            // Sale type is only pickable for type 8, the only type whose submit method requires
            // it.
            if (type == 8) {
                hide(md_cdlx);
                final String[] options = {"全新", "二手"};
                OptionsPickerUtils.optionPicker(options, this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        md_mmlx.setValue(options[position]);
                        md_mmlx.setTag(position + "");
                    }
                });
            }
        } else if (v.getId() == R.id.md_gxlx) {//供需类型
            // Supply/demand type is likewise only pickable for type 8; its text is stored in
            // bean.businessType on submit.
            if (type == 8) {
                hide(md_cdlx);
                final String[] options = {"需求", "供应"};
                OptionsPickerUtils.optionPicker(options, this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        md_gxlx.setValue(options[position]);
                        md_gxlx.setTag(position + "");
                    }
                });
            }
        } else if (v.getId() == R.id.md_ccrq) {//交货日期
            switch (type) {
                case 5:
                case 6:
                case 8:
                case 9:
                    // The delivery date picker opens at the start date's value, not the row's own
                    // value, and writes its result into md_ccrq. Types 7 and 10 do nothing here.
                    new DateTimePickDialogUtil(this, md_kssj.getValue()).dateTimePicKDialog(md_ccrq, false);
                    break;
                case 7:
                    break;
                case 10:
                    break;
            }
        } else if (v.getId() == R.id.md_cdlx) {//产地类型
            switch (type) {
                case 5:
                    break;
                case 6:
                    break;
                case 7:
                    break;
                case 8:
                    break;
                case 9:
                    break;
                case 10:
                    break;
            }
        }
    }


    /**
     * 专业打样
     */
    private void submitZydy() {
        // Type 10 sends no origin or date-of-delivery fields. The checks below run in a fixed
        // order and the first empty field shows its message and stops the submit.
        String title = md_title.getValue();    //标题
        String num = md_sl.getValue();//数量
        String price = md_je.getValue();//单价
        String contacts = md_lxr.getValue();//联系人
        String contactsTel = md_lxdh.getValue();//联系电话
        String startVDate = md_kssj.getValue();//开始时间
        String endVdate = md_jssj.getValue();//结束时间
        String addr = md_addr.getValue();//地址
        String bz = md_bz.getValue();//备注
        if (!checkEmpty(title, "标题不能为空")) {
            return;
        }
        if (!checkEmpty(num, "数量不能为空")) {
            return;
        }
        if (!checkEmpty(price, "单价不能为空")) {
            return;
        }
        if (!checkEmpty(contacts, "联系人不能为空")) {
            return;
        }
        if (!checkEmpty(contactsTel, "联系电话不能为空")) {
            return;
        }
        if (!checkEmpty(startVDate, "请选择有效开始时间")) {
            return;
        }
        if (!checkEmpty(endVdate, "请选择有效结束时间")) {
            return;
        }
        // A positive result rejects the form before the bean is changed. upLoadImages repeats this
        // check on the bean's copy.
        if (DateUtils.compareTime(startVDate, endVdate) > 0) {
            showToast("结束时间不能小于开始时间");
            return;
        }
        bean.contacts = contacts;
        bean.title = title;
        bean.num = num;
        bean.contactsTel = contactsTel;
        bean.beginValidDate = startVDate;
        bean.endValidDate = endVdate;
        bean.locate = addr;
        bean.synopsis = bz;
        bean.price = price;
        // A new CylAddApi replaces the one from initView so that it carries the filled bean.
        cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0), bean);
        upLoadImages();
    }

    /**
     * 设备维修
     */
    private void submitSbwx() {
        String title = md_title.getValue();    //标题
        String cdlx = md_cdlx.getValue();//产地类型
        String num = md_sl.getValue();//数量
        String price = md_je.getValue();//单价
        String contacts = md_lxr.getValue();//联系人
        String contactsTel = md_lxdh.getValue();//联系电话
        String startVDate = md_kssj.getValue();//开始时间
        String endVdate = md_jssj.getValue();//结束时间
        // For type 9 this row's date is stored as bean.factoryDate. Types 5 and 6 store the same
        // row in bean.deliveryCycle.
        String ccrq = md_ccrq.getValue();//出厂日期
        String addr = md_addr.getValue();//地址
        String bz = md_bz.getValue();//备注
        if (!checkEmpty(title, "标题不能为空")) {
            return;
        }
        // The origin value must come from the picker, because the row is only filled through it.
        if (!checkEmpty(cdlx, "请选择产地类型")){
            return;
        }
        if (!checkEmpty(num, "数量不能为空")) {
            return;
        }
        if (!checkEmpty(price, "单价不能为空")) {
            return;
        }
        if (!checkEmpty(contacts, "联系人不能为空")) {
            return;
        }
        if (!checkEmpty(contactsTel, "联系电话不能为空")) {
            return;
        }
        if (!checkEmpty(startVDate, "请选择有效开始时间")) {
            return;
        }
        if (!checkEmpty(endVdate, "请选择有效结束时间")) {
            return;
        }
        if (DateUtils.compareTime(startVDate, endVdate) > 0) {
            showToast("结束时间不能小于开始时间");
            return;
        }
        bean.contacts = contacts;
        bean.title = title;
        bean.num = num;
        bean.contactsTel = contactsTel;
        bean.beginValidDate = startVDate;
        bean.endValidDate = endVdate;
        bean.locate = addr;
        bean.synopsis = bz;
        bean.price = price;
        bean.factoryDate = ccrq;
        bean.originType = cdlx;
        cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0), bean);
        upLoadImages();
    }

    /**
     * 设备买卖
     */
    private void submitSbmm() {
        // Type 8 needs three picker values (sale type, origin, supply/demand) in addition to the
        // common fields. The address, note and date rows are optional and copied as they are, even
        // when empty.
        String title = md_title.getValue();    //标题
        String mmlx = md_mmlx.getValue();//买卖类型
        String cdlx = md_cdlx.getValue();//产地类型
        String gxlx = md_gxlx.getValue();//供需类型
        String num = md_sl.getValue();//数量
        String price = md_je.getValue();//单价
        String contacts = md_lxr.getValue();//联系人
        String contactsTel = md_lxdh.getValue();//联系电话
        String startVDate = md_kssj.getValue();//开始时间
        String endVdate = md_jssj.getValue();//结束时间
        String ccrq = md_ccrq.getValue();//出厂日期
        String addr = md_addr.getValue();//地址
        String bz = md_bz.getValue();//备注
        if (!checkEmpty(title, "标题不能为空")) {
            return;
        }
        if (!checkEmpty(mmlx, "请选择买卖类型")){
            return;
        }
        if (!checkEmpty(cdlx, "请选择产地类型")){
            return;
        }
        if (!checkEmpty(gxlx, "请选择供需类型")){
            return;
        }
        if (!checkEmpty(num, "数量不能为空")) {
            return;
        }
        if (!checkEmpty(price, "单价不能为空")) {
            return;
        }
        if (!checkEmpty(contacts, "联系人不能为空")) {
            return;
        }
        if (!checkEmpty(contactsTel, "联系电话不能为空")) {
            return;
        }
        if (!checkEmpty(startVDate, "请选择有效开始时间")) {
            return;
        }
        if (!checkEmpty(endVdate, "请选择有效结束时间")) {
            return;
        }
        bean.contacts = contacts;
        bean.title = title;
        bean.num = num;
        bean.contactsTel = contactsTel;
        bean.beginValidDate = startVDate;
        bean.endValidDate = endVdate;
        bean.locate = addr;
        bean.synopsis = bz;
        bean.price = price;
        bean.originType = cdlx;
        bean.saleType = mmlx;
        bean.factoryDate = ccrq;
        bean.businessType = gxlx;
        // Unlike submitZydy and submitSbwx, the date order is checked only after the bean and api
        // are updated. If it fails, the bean keeps the new values until the next submit overwrites
        // them.
        cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0), bean);
        if (DateUtils.compareTime(startVDate, endVdate) > 0) {
            showToast("结束时间不能小于开始时间");
            return;
        }
        upLoadImages();
    }

    /**
     * 共享辅料
     */
    private void submitGxfl() {
        String title = md_title.getValue();    //标题
        String num = md_sl.getValue();//数量
        String price = md_je.getValue();//单价
        String contacts = md_lxr.getValue();//联系人
        String contactsTel = md_lxdh.getValue();//联系电话
        String startVDate = md_kssj.getValue();//开始时间
        String endVdate = md_jssj.getValue();//结束时间
        String addr = md_addr.getValue();//地址
        String bz = md_bz.getValue();//备注
        if (!checkEmpty(title, "标题不能为空")) {
            return;
        }
        if (!checkEmpty(num, "数量不能为空")) {
            return;
        }
        if (!checkEmpty(price, "单价不能为空")) {
            return;
        }
        if (!checkEmpty(contacts, "联系人不能为空")) {
            return;
        }
        if (!checkEmpty(contactsTel, "联系电话不能为空")) {
            return;
        }
        if (!checkEmpty(startVDate, "请选择有效开始时间")) {
            return;
        }
        if (!checkEmpty(endVdate, "请选择有效结束时间")) {
            return;
        }
        bean.contacts = contacts;
        bean.title = title;
        bean.num = num;
        bean.contactsTel = contactsTel;
        bean.beginValidDate = startVDate;
        bean.endValidDate = endVdate;
        bean.locate = addr;
        bean.synopsis = bz;
        bean.price = price;
        cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0), bean);
        if (DateUtils.compareTime(startVDate, endVdate) > 0) {
            showToast("结束时间不能小于开始时间");
            return;
        }
        upLoadImages();
    }

    /**
     * 共享原料
     */
    private void submitGxyl() {
        String title = md_title.getValue();    //标题
        String num = md_sl.getValue();//数量
        String price = md_je.getValue();//单价
        String contacts = md_lxr.getValue();//联系人
        String contactsTel = md_lxdh.getValue();//联系电话
        String startVDate = md_kssj.getValue();//开始时间
        String endVdate = md_jssj.getValue();//结束时间
        // Delivery date is optional here: an empty value is still copied into bean.deliveryCycle.
        String jhzq = md_ccrq.getValue();//交货日期
        String addr = md_addr.getValue();//地址
        String bz = md_bz.getValue();//备注
        if (!checkEmpty(title, "标题不能为空")) {
            return;
        }
        if (!checkEmpty(num, "数量不能为空")) {
            return;
        }
        if (!checkEmpty(price, "单价不能为空")) {
            return;
        }
        if (!checkEmpty(contacts, "联系人不能为空")) {
            return;
        }
        if (!checkEmpty(contactsTel, "联系电话不能为空")) {
            return;
        }
        if (!checkEmpty(startVDate, "请选择有效开始时间")) {
            return;
        }
        if (!checkEmpty(endVdate, "请选择有效结束时间")) {
            return;
        }
        bean.contacts = contacts;
        bean.title = title;
        bean.num = num;
        bean.contactsTel = contactsTel;
        bean.beginValidDate = startVDate;
        bean.endValidDate = endVdate;
        bean.locate = addr;
        bean.deliveryCycle = jhzq;
        bean.synopsis = bz;
        bean.price = price;
        cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0), bean);
        if (DateUtils.compareTime(startVDate, endVdate) > 0) {
            showToast("结束时间不能小于开始时间");
            return;
        }
        upLoadImages();
    }

    /**
     * 共享库存
     */
    private void submitGxkc() {
        String title = md_title.getValue();    //标题
        String num = md_sl.getValue();//数量
        String price = md_je.getValue();//单价
        String contacts = md_lxr.getValue();//联系人
        String contactsTel = md_lxdh.getValue();//联系电话
        String startVDate = md_kssj.getValue();//开始时间
        String endVdate = md_jssj.getValue();//结束时间
        String jhzq = md_ccrq.getValue();//交货日期
        String addr = md_addr.getValue();//地址
        String bz = md_bz.getValue();//备注
        if (!checkEmpty(title, "标题不能为空")) {
            return;
        }
        if (!checkEmpty(num, "数量不能为空")) {
            return;
        }
        if (!checkEmpty(price, "单价不能为空")) {
            return;
        }
        if (!checkEmpty(contacts, "联系人不能为空")) {
            return;
        }
        if (!checkEmpty(contactsTel, "联系电话不能为空")) {
            return;
        }
        if (!checkEmpty(startVDate, "请选择有效开始时间")) {
            return;
        }
        if (!checkEmpty(endVdate, "请选择有效结束时间")) {
            return;
        }
        bean.contacts = contacts;
        bean.title = title;
        bean.num = num;
        bean.contactsTel = contactsTel;
        bean.beginValidDate = startVDate;
        bean.endValidDate = endVdate;
        bean.locate = addr;
        bean.synopsis = bz;
        bean.deliveryCycle = jhzq;
        bean.price = price;
        cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0), bean);
        if (DateUtils.compareTime(startVDate, endVdate) > 0) {
            showToast("结束时间不能小于开始时间");
            return;
        }

        upLoadImages();
    }


    /**
     * 校验后确认提交
     */
    private void upLoadImages() {
        // Only the length is checked. Ten or fewer characters are rejected, and any string of
        // eleven or more characters passes, digits or not.
        if (bean.contactsTel.length() < 11) {
            showToast("联系电话必须11位!");
            return;
        }
        if (DateUtils.compareTime(bean.beginValidDate, bean.endValidDate) > 0) {
            showToast("有效结束时间不能小于开始时间");
            return;
        }
        // Nothing is sent until the user confirms. The yes handler dismisses the dialog and starts
        // the verify request, whose response leads to submit through onNext.
        showDialog("温馨提示", "是否提交?", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(MyDialog myDialog) {
                myDialog.dismiss();
                showLoadingUtil();
                doVerify();
            }
        });
    }

    /**
     * Runs only after the verify response. With photos, the images are uploaded under id 1111 and
     * onNext sends the add request when the upload responds; with none, the add request goes out
     * directly.
     */
    private void submit() {
        showLoadingUtil();
        if (photoUtils.getComitPhotoData().size() > 0) {
            UploadImageUtils.UpLoadImages(photoUtils.getComitPhotoData(), httpManager, 1111);
        } else {
            httpManager.doHttpDeal(cylAddApi);
        }
    }

    private NewCylApi verifyApi;

    /**
     * Verify request built from the constant 10, the user id and the type as a string. onNext
     * recognises its response by comparing method names.
     */
    private void doVerify() {
        verifyApi = new NewCylApi(10, getMyUserId(), "" + type);
        httpManager.doHttpDeal(verifyApi);
    }

    /**
     * 校验空值
     *
     * @param str
     * @param tips
     * @return
     */
    private boolean checkEmpty(String str, String tips) {
        // TextUtils.isEmpty treats both null and "" as empty; a value made only of spaces passes.
        if (TextUtils.isEmpty(str)) {
            showToast(tips);
            return false;
        }
        return true;
    }

    @Override
    public void onNext(String resulte, String msg, String method, int taskId) {
        hideLoadingUtil();
        if (taskId == 0) {
            // The add api is checked first; it is non-null from initView on for types 5 to 10, so
            // the method comparison decides the match.
            if (cylAddApi != null && method.equals(cylAddApi.getMothed())) {
                showToast(msg);
                finish();
            } else if (verifyApi != null && verifyApi.getMothed().equals(method)) {
                submit();
            } else {
                // An empty upload result leaves bean.img unchanged, and the add request is still
                // sent.
                if (!TextUtils.isEmpty(resulte)) {
                    ImageResultBean bean2 = JsonBinder.paseJsonToObj(resulte, ImageResultBean.class);
                    bean.img = bean2.key;
                }
                showLoadingUtil();
                httpManager.doHttpDeal(cylAddApi);
            }
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        hideLoadingUtil();
        // Any transport error shows the same network message, whichever step was running; the flow
        // then stops until the user submits again.
        showToast(getResources().getString(R.string.open_network));
    }


    //图片点击事件
    @Override
    public void onItemClick(int position) {
        // Every photo cell tap opens the picker with request code 20, whose result arrives in
        // onActivityResult.
        Boxing.of(BoxingConfigUtils.getConfig(0))
                .withIntent(this, BoxingActivity.class).start(this, 20);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only picker results are handled here. The picked media paths are collected in order and
        // handed to photoUtils, which rebuilds its photo list.
        if (requestCode == 20) {
            if (data == null) {
                return;
            }
            final ArrayList<BaseMedia> medias = Boxing.getResult(data);
            ArrayList<String> path = new ArrayList<>();
            for (BaseMedia m : medias) {
                path.add(m.getPath());
            }
            photoUtils.orderAgains(path);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
