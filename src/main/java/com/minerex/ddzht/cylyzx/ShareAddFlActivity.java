/*
 * Publishes a shared auxiliary-material listing from a form with title, quantity, price, contact,
 * validity dates, optional photos and a list of processing steps. First-level step options load on
 * start, and second-level options load after each first-level choice. Each finished choice becomes
 * a TechnologyBean in the horizontal list, and a choice is rejected when its comma-joined names
 * match an existing entry. Submitting validates the fields, fills the shared CYLAddBean with the
 * steps written in several string forms, and asks for confirmation. It then runs the verify
 * request, an optional image upload and the publish request, and onNext tells their responses
 * apart by comparing the returned status with each API object's method name.
 */
package com.minerex.ddzht.cylyzx;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.TechnologyAdapter;
import com.minerex.ddzht.bean.CYLAddBean;
import com.minerex.ddzht.bean.FactoryStepOneBean;
import com.minerex.ddzht.bean.ImageResultBean;
import com.minerex.ddzht.bean.LoginBean;
import com.minerex.ddzht.bean.TechnologyBean;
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
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 共享辅料 发布页面
 */
public class ShareAddFlActivity extends BaseActivity implements HttpOnNextListener,
        ChosePhotoHorizontalUtils.RcvItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Photo strip driven by ChosePhotoHorizontalUtils; tapping an item opens the media picker
     * through onItemClick.
     */
    @BindView(R.id.rcv_photo)
    RecyclerView rcv_photo;
    private ChosePhotoHorizontalUtils photoUtils;
    /**
     * Shared flag set by the duplicate scans in both step-two paths; each check resets it to false
     * after its toast, so the next scan starts clean.
     */
    private boolean isDuplicate;
    /**
     * Form data sent by the publish request: userId and companyName are set in initView, the form
     * values and step strings in submitGxfl, and img in onNext after an image upload.
     */
    private CYLAddBean bean;
    /**
     * Publish request, built without form data in initView when type is 7 and rebuilt with bean in
     * submitGxfl; onNext checks it first among the requests.
     */
    private CylAddApi cylAddApi;


    /**
     * Horizontal list of the chosen processing steps, backed by data.
     */
    @BindView(R.id.rcv_data)
    RecyclerView rcvData;
    //辅料
    @BindView(R.id.md_title)
    MyDetailTextView md_title;   //标题
    @BindView(R.id.md_sl)        //数量(吨)
    MyDetailTextView md_sl;
    @BindView(R.id.md_je)        //单价
    MyDetailTextView md_je;
    @BindView(R.id.md_addr)       //地点
    MyDetailTextView md_addr;
    @BindView(R.id.md_dz)
    MyDetailTextView md_dz;
    @BindView(R.id.md_lxdh)      //联系电话
    MyDetailTextView md_lxdh;
    @BindView(R.id.md_lxr)        //联系人
    MyDetailTextView md_lxr;
    @BindView(R.id.md_jx)
    MyDetailTextView md_jx;
    @BindView(R.id.md_ccrq)
    MyDetailTextView md_ccrq;
    @BindView(R.id.md_mmlx)
    MyDetailTextView md_mmlx;
    @BindView(R.id.md_gxlx)
    MyDetailTextView md_gxlx;
    @BindView(R.id.md_cdlx)
    MyDetailTextView md_cdlx;
    @BindView(R.id.md_kssj)       //开始时间
    MyDetailTextView md_kssj;
    @BindView(R.id.md_jssj)       //结束时间
    MyDetailTextView md_jssj;
    @BindView(R.id.md_bz)        //备注
    MyDetailTextView md_bz;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_photo_title)
    TextView tv_photo_title;
    @BindView(R.id.tv_step_title)
    TextView tvStepTitle;
    @BindView(R.id.tv_step_one)
    TextView tvStepOne;
    @BindView(R.id.tv_step_two)
    TextView tvStepTwo;
    //加工代码
    private TechnologyBean technologyBean;
    /**
     * First-level options parsed from the flDataApi response; while it is null or empty, tapping
     * the first step re-sends that request instead of opening a picker.
     */
    private FactoryStepOneBean factoryStepOneBean;
    /**
     * Second-level options for the current first-level choice, replaced on each stepTwoApi
     * response.
     */
    private FactoryStepOneBean factoryStepTwoBean;
    /**
     * Adapter over data; its getData() is what the step-string builders and getName read.
     */
    private TechnologyAdapter technologyAdapter;
    /**
     * First-level request, built with code 25 and the user id in onCreate before initJxData sends
     * it.
     */
    private NewCylApi flDataApi;
    /**
     * Second-level request, rebuilt with the chosen first-level id on every first-level pick.
     */
    private NewCylApi stepTwoApi;
    /**
     * Page mode from the "type" intent extra, default 0; only 7 sets the toolbar, creates
     * cylAddApi and lets the submit button act.
     */
    private int type = 0;
    /**
     * Backing list for technologyAdapter; entries are added only after the duplicate check and
     * removed in onItemChildClick, with setNewData after each change.
     */
    private List<TechnologyBean> data = new ArrayList<>();
    /**
     * Names shown by the step-two picker, in the same order as factoryStepTwoBean.accessories, so
     * one picker position indexes both.
     */
    private ArrayList<String> stepTwoData = new ArrayList<>();
    /**
     * Request built by doVerify; its success response is what triggers submit.
     */
    private NewCylApi verifyApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isGrayStatus = true;
        isTranslation = false;
        isBlackBarText = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_add_fl);
        ButterKnife.bind(this);
        // Read before initView, which branches on it.
        type = getIntent().getIntExtra("type", 0);
        httpManager = new HttpManager(this, this);
        flDataApi = new NewCylApi(25, getMyUserId());
        initView();
        initJxData();
    }

    /**
     * 获取加工代码数据
     */
    private void initJxData() {
        // The loading indicator shown here is hidden by onNext or onError when the first-level
        // response returns.
        hideLoadingUtil();
        showLoadingUtil();
        httpManager.doHttpDeal(flDataApi);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        tv_photo_title.setTextColor(getResources().getColor(R.color.gray_key));
        bean = new CYLAddBean();
        bean.userId = getMyUserId();
        bean.companyName = getMyFullName();
        SPUtils.getInstance(this);
        // Phone prefill from the stored login JSON; if the key is absent, the JSON is empty, or
        // the parsed bean or its user is null, the phone field stays empty for manual entry.
        String json = (String) SPUtils.get("loginjson", "");
        if (!TextUtils.isEmpty(json)) {
            LoginBean loginBean = JsonBinder.paseJsonToObj(json, LoginBean.class);
            if (loginBean != null) {
                if (loginBean.getEcUser() != null) {
                    md_lxdh.setValue(TextUtils.isEmpty(loginBean.getEcUser().getPhonenumber()) ? "" : loginBean.getEcUser().getPhonenumber());
                }
            }
        }
        md_lxr.setValue(getMyFullName());
        httpManager = new HttpManager(this, this);
        photoUtils = new ChosePhotoHorizontalUtils(rcv_photo, this, this);
        //共享辅料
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
        // Validity defaults to today through ten days later, so a user who never opens the date
        // pickers still passes the date checks.
        md_kssj.setValue(getCurrentStartTime());
        md_jssj.setValue(getCurrentEndTime());
        // Other types get no toolbar title and keep cylAddApi null, so the first branch of onNext
        // never matches for them.
        if (type == 7) {              //共享辅料
            initToorBarBackGray("发布共享辅料");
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
            md_ccrq.setVisibility(View.GONE);
            md_jx.setVisibility(View.GONE);
            md_cdlx.setVisibility(View.GONE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvData.setLayoutManager(manager);
        technologyAdapter = new TechnologyAdapter(data, this);
        rcvData.setAdapter(technologyAdapter);
        // Child clicks inside a list item remove that step via onItemChildClick.
        technologyAdapter.setOnItemChildClickListener(this);

    }

    /**
     * Today's date as yyyy-MM-dd in the device's default time zone.
     */
    private String getCurrentStartTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Calendar.add rolls month and year as needed, so ten days after the 25th of a 30-day month is
     * the 5th of the next month.
     */
    private String getCurrentEndTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 10);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Every bound click first runs hide(tv_submit); ids without their own case then reach default
     * and do nothing more.
     */
    @OnClick({R.id.tv_submit, R.id.md_kssj, R.id.md_jssj, 2131296868, 2131296850, 2131296851, 2131296876,
            2131296860, R.id.tv_step_one, R.id.tv_step_two})
    public void onViewClick(View view) {
        hide(tv_submit);
        switch (view.getId()) {
            case R.id.tv_submit: {   //提交数据
                //共享辅料
                if (type == 7) {
                    // Only type 7 submits; for other types the button does nothing beyond the call
                    // above.
                    submitGxfl();
                }
                break;
            }
            case R.id.tv_step_one: {  //加工类型一
                if (factoryStepOneBean != null && factoryStepOneBean.accessories != null
                        && factoryStepOneBean.accessories.size() > 0) {
                    final ArrayList<String> stepOneData = new ArrayList<>();
                    for (int i = 0; i < factoryStepOneBean.accessories.size(); i++) {
                        stepOneData.add(factoryStepOneBean.accessories.get(i).name);
                    }
                    // A new first-level pick invalidates the earlier second-level choice, so step
                    // two is hidden and cleared until the new stepTwoApi response shows it again.
                    tvStepTwo.setVisibility(View.GONE);
                    tvStepTwo.setText("");
                    tvStepTwo.setHint("请选择");
                    OptionsPickerUtils.optionPicker(stepOneData, this, new OptionsPickerUtils.OncheckPositionListener() {
                        @Override
                        public void checkPosition(int position) {
                            tvStepOne.setText(stepOneData.get(position));
                            tvStepOne.setTag("" + factoryStepOneBean.accessories.get(position).id);
                            // Starts a bean holding only the first-level id, code and name; onNext
                            // adds it directly if the second level comes back empty, otherwise
                            // step two completes it.
                            technologyBean = new TechnologyBean();
                            technologyBean.id1 = "" + factoryStepOneBean.accessories.get(position).id;
                            technologyBean.code1 = factoryStepOneBean.accessories.get(position).code;
                            technologyBean.name1 = factoryStepOneBean.accessories.get(position).name;
                            if (!TextUtils.isEmpty("" + tvStepOne.getTag())) {   //获取第二个步骤的数据
                                // Asks for the second level of the chosen id; the reply is handled
                                // by the stepTwoApi branch of onNext.
                                stepTwoApi = new NewCylApi(26, "" + tvStepOne.getTag());
                                httpManager.doHttpDeal(stepTwoApi);
                                showLoadingUtil();
                            }
                        }
                    });
                } else {
                    initJxData();
                }
                break;
            }
            case R.id.tv_step_two: {    //加工类型二
                // The picker lists stepTwoData, whose order matches
                // factoryStepTwoBean.accessories, so the chosen position is used on both.
                OptionsPickerUtils.optionPicker(stepTwoData, this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        tvStepTwo.setText(stepTwoData.get(position));
                        tvStepTwo.setTag(factoryStepTwoBean.accessories.get(position).id);
                        // Copies the first-level fields into a fresh bean rather than editing
                        // technologyBean, so an object already added to data keeps its own values.
                        TechnologyBean tempBean = technologyBean;
                        technologyBean = new TechnologyBean();
                        technologyBean.id1 = tempBean.id1;
                        technologyBean.code1 = tempBean.code1;
                        technologyBean.name1 = tempBean.name1;
                        technologyBean.id2 = "" + factoryStepTwoBean.accessories.get(position).id;
                        technologyBean.code2 = factoryStepTwoBean.accessories.get(position).code;
                        technologyBean.name2 = factoryStepTwoBean.accessories.get(position).name;
                        if (!TextUtils.isEmpty("" + tvStepTwo.getTag())) {
                            // Duplicate key is the names joined by commas, the same form getName
                            // builds: first "A" and second "B" give "A,B", which matches an entry
                            // with name1 "A", name2 "B" and an empty name3.
                            String str = technologyBean.name1 + "," + technologyBean.name2;
                            for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                                String finalName = getName(i);
                                if (str.equals(finalName)) {
                                    isDuplicate = true;
                                }

                            }
                            if (isDuplicate) {
                                showToast("此工序已添加，请重新选择不同规格工序");
                                isDuplicate = false;
                            } else {
                                // data is the list the adapter shows, and setNewData refreshes it
                                // after the add.
                                data.add(technologyBean);
                                technologyAdapter.setNewData(data);
                            }
                        }
                    }
                });
                break;
            }
            case R.id.md_kssj: {  //选择开始时间
                // The dialog opens at the field's current value and writes the choice back into
                // the same view.
                DateTimePickDialogUtil dateTimePickDialog = new DateTimePickDialogUtil(this, md_kssj.getValue());
                dateTimePickDialog.dateTimePicKDialog(md_kssj, false);
                break;
            }
            case R.id.md_jssj: { //选择结束时间
                DateTimePickDialogUtil dateTimePickDialog = new DateTimePickDialogUtil(this, md_jssj.getValue());
                dateTimePickDialog.dateTimePicKDialog(md_jssj, false);
                break;
            }

            default:
                break;
        }
    }

    /**
     * 提交共享辅料
     */
    private void submitGxfl() {
        String title = md_title.getValue();
        String num = md_sl.getValue();
        String price = md_je.getValue();
        String lxr = md_lxr.getValue();
        String lxdh = md_lxdh.getValue();
        String kssj = md_kssj.getValue();
        String jssj = md_jssj.getValue();
        String dz = md_addr.getValue();
        String bz = md_bz.getValue();

        // The && chain stops at the first empty field, so only that field's message shows; address
        // and remarks may be left empty.
        if (checkEmpty(title, "标题不能为空")
                && checkEmpty(num, "数量不能为空")
                && checkEmpty(price, "单价不能为空")
                && checkEmpty(lxr, "联系人不能为空")
                && checkEmpty(lxdh, "联系电话不能为空")
                && checkEmpty(kssj, "请选择有效开始时间")
                && checkEmpty(jssj, "请选择有效结束时间")) {
            // The step strings come from the adapter's list; with no steps each one is an empty
            // string.
            if (technologyAdapter != null) {
                bean.backupField1 = getGxStrE();
                bean.dataCode = getDataCode();
                bean.typeData = getTypeDataE();
                bean.v1 = getGxStr();
                bean.v2 = getTypeData();
            }
            bean.contacts = lxr;
            bean.title = title;
            bean.num = num;
            bean.contactsTel = lxdh;
            bean.beginValidDate = kssj;
            bean.endValidDate = jssj;
            bean.locate = dz;
            bean.synopsis = bz;
            bean.price = price;
            // Rebuilt so the request carries the filled bean; onNext sends this instance after
            // verification or after the image upload.
            cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0), bean);
            // A result above 0 means the start is after the end; equal dates pass.
            if (DateUtils.compareTime(kssj, jssj) > 0) {
                showToast("结束时间不能小于开始时间");
            } else {
                //1.验证会员  2.上传图片  3.发布数据
                upLoadImages();
            }
        }
    }

    /**
     * Joins each entry's names with commas and separates entries with semicolons, skipping empty
     * second and third names: entries (A,B) and (C) give "A,B;C".
     */
    private String getGxStrE() {
        String str = "";
        if (technologyAdapter != null) {
            if (technologyAdapter.getData() != null)
                for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                    String finalStr = "";
                    if (TextUtils.isEmpty(finalStr)) {
                        finalStr = technologyAdapter.getData().get(i).name1;
                    } else {
                        finalStr = "," + technologyAdapter.getData().get(i).name1;
                    }
                    if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).name2)) {
                        finalStr += "," + technologyAdapter.getData().get(i).name2;
                    }
                    if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).name3)) {
                        finalStr += "," + technologyAdapter.getData().get(i).name3;
                    }
                    if (TextUtils.isEmpty(str)) {
                        str = finalStr;
                    } else {
                        str += ";" + finalStr;
                    }
                }
        }
        return str;
    }

    /**
     * Same joining as getGxStrE but with commas between entries too, so (A,B) and (C) give
     * "A,B,C".
     */
    private String getGxStr() {
        String str = "";
        if (technologyAdapter != null) {
            if (technologyAdapter.getData() != null)
                for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                    String finalStr = "";
                    if (TextUtils.isEmpty(finalStr)) {
                        finalStr = technologyAdapter.getData().get(i).name1;
                    } else {
                        finalStr = "," + technologyAdapter.getData().get(i).name1;
                    }
                    if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).name2)) {
                        finalStr += "," + technologyAdapter.getData().get(i).name2;
                    }
                    if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).name3)) {
                        finalStr += "," + technologyAdapter.getData().get(i).name3;
                    }
                    if (TextUtils.isEmpty(str)) {
                        str = finalStr;
                    } else {
                        str += "," + finalStr;
                    }
                }
        }
        return str;
    }

    /**
     * Flat comma list of every entry's codes in order, skipping empty second and third codes:
     * (C1,C2) and (D1) give "C1,C2,D1".
     */
    private String getDataCode() {
        String str = "";
        if (technologyAdapter != null) {
            if (technologyAdapter.getData() != null)
                for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                    if (i == 0) {
                        str = technologyAdapter.getData().get(i).code1;
                    } else {
                        str = str + "," + technologyAdapter.getData().get(i).code1;
                    }
                    if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).code2)) {
                        str += "," + technologyAdapter.getData().get(i).code2;
                    }
                    if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).code3)) {
                        str += "," + technologyAdapter.getData().get(i).code3;
                    }
                }
        }
        return str;
    }

    /**
     * Joins each entry's ids with underscores and separates entries with semicolons: ids (1,5) and
     * (3) give "1_5;3".
     */
    private String getTypeDataE() {
        String str = "";
        if (technologyAdapter != null) {
            if (technologyAdapter.getData() != null)
                for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                    String finalStr = "";
                    if (TextUtils.isEmpty(finalStr)) {
                        finalStr = technologyAdapter.getData().get(i).id1;
                    } else {
                        finalStr = "_" + technologyAdapter.getData().get(i).id1;
                    }
                    if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).id2)) {
                        finalStr += "_" + technologyAdapter.getData().get(i).id2;
                    }
                    if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).id3)) {
                        finalStr += "_" + technologyAdapter.getData().get(i).id3;
                    }
                    if (TextUtils.isEmpty(str)) {
                        str = finalStr;
                    } else {
                        str += ";" + finalStr;
                    }
                }
        }
        return str;
    }

    /**
     * Same as getTypeDataE but with commas between entries, so the same ids give "1_5,3".
     */
    private String getTypeData() {
        String str = "";
        if (technologyAdapter != null) {
            if (technologyAdapter.getData() != null)
                for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                    String finalStr = "";
                    if (TextUtils.isEmpty(finalStr)) {
                        finalStr = technologyAdapter.getData().get(i).id1;
                    } else {
                        finalStr = "_" + technologyAdapter.getData().get(i).id1;
                    }
                    if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).id2)) {
                        finalStr += "_" + technologyAdapter.getData().get(i).id2;
                    }
                    if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).id3)) {
                        finalStr += "_" + technologyAdapter.getData().get(i).id3;
                    }
                    if (TextUtils.isEmpty(str)) {
                        str = finalStr;
                    } else {
                        str += "," + finalStr;
                    }
                }
        }
        return str;
    }

    /**
     * 校验输入，确认后发起验证请求
     */
    private void upLoadImages() {
        // Only the length is checked: fewer than 11 characters is rejected and longer values pass;
        // contactsTel is non-empty here because checkEmpty passed.
        if (bean.contactsTel.length() < 11) {
            showToast("联系电话必须11位!");
        } else if (DateUtils.compareTime(bean.beginValidDate, bean.endValidDate) > 0) {
            showToast("有效结束时间不能小于开始时间");
        } else {
            // The verify, upload and publish chain starts only from the dialog's confirm button.
            showDialog("温馨提示", "是否提交?", new MyDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(MyDialog dialog) {
                    dialog.dismiss();
                    doVerify();
                }
            });
        }
    }

    private void doVerify() {
        showLoadingUtil();
        // Request built with code 10, the user id and the page type; onNext calls submit when its
        // response succeeds.
        verifyApi = new NewCylApi(10, getMyUserId(), type + "");
        httpManager.doHttpDeal(verifyApi);
    }

    /**
     * 发布数据
     */
    private void submit() {
        showLoadingUtil();
        // With photos, they upload first under code 1111 and onNext's fallback branch then sends
        // cylAddApi; without photos, the listing publishes right away.
        if (photoUtils.getComitPhotoData().size() > 0) {
            UploadImageUtils.UpLoadImages(photoUtils.getComitPhotoData(), httpManager, 1111);
        } else {
            httpManager.doHttpDeal(cylAddApi);
        }
    }

    /**
     * Shows the message and returns false for null or empty text, so the caller's && chain stops
     * at the first failure.
     */
    private boolean checkEmpty(String str, String remake) {
        if (TextUtils.isEmpty(str)) {
            showToast(remake);
            return false;
        }

        return true;
    }

    /**
     * Builds an entry's comparison key: name1 plus any non-empty name2 and name3, comma-joined,
     * the same form used by both duplicate checks.
     */
    private String getName(int i) {
        String name1 = technologyAdapter.getData().get(i).name1;
        String name2 = technologyAdapter.getData().get(i).name2;
        String name3 = technologyAdapter.getData().get(i).name3;

        if (!TextUtils.isEmpty(name2)) {
            name1 += "," + name2;
        }

        if (!TextUtils.isEmpty(name3)) {
            name1 += "," + name3;
        }

        return name1;

    }

    @Override
    public void onNext(String resulte, String mothead, String status, int type) {
        hideLoadingUtil();
        // This type is the response's own code, not the page field; 0 is handled as success, and
        // any other value shows mothead as the message.
        if (type == 0) {
            // Branch order matters: each response is matched against its request's method name,
            // and anything that matches none is taken as the image-upload result.
            if (cylAddApi != null && status.equals(cylAddApi.getMothed())) {
                showToast("发布共享辅料成功!");
                finish();
            } else if (verifyApi != null && verifyApi.getMothed().equals(status)) {
                submit();
            } else if (flDataApi != null && flDataApi.getMothed().equals(status)) {
                // Only stores the options; the picker opens on the next tap of the first step.
                factoryStepOneBean = JsonBinder.paseJsonToObj(resulte, FactoryStepOneBean.class);
            } else if (stepTwoApi != null && stepTwoApi.getMothed().equals(status)) {
                factoryStepTwoBean = JsonBinder.paseJsonToObj(resulte, FactoryStepOneBean.class);
                List<FactoryStepOneBean.TechnologyListBean> accessories = new ArrayList<>();
                accessories = factoryStepTwoBean.accessories;
                stepTwoData.clear();
                tvStepTwo.setText("");
                tvStepTwo.setHint("请选择");
                // With no second level the first-level bean is complete, so its name1 alone is
                // compared with each existing key before it is added.
                if (accessories.size() == 0) {
                    tvStepTwo.setVisibility(View.GONE);
                    for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                        if (technologyBean.name1.equals(getName(i))) {
                            isDuplicate = true;
                        }

                    }
                    if (isDuplicate) {
                        showToast("此工序已添加，请重新选择不同规格工序");
                        isDuplicate = false;
                    } else {
                        data.add(technologyBean);
                        technologyAdapter.setNewData(data);
                    }
                } else {
                    // Otherwise step two becomes visible and its picker gets the names in response
                    // order.
                    tvStepTwo.setVisibility(View.VISIBLE);
                    for (int i = 0; i < accessories.size(); i++) {
                        stepTwoData.add(accessories.get(i).name);
                    }
                }
            } else {
                // Result of the image upload from submit: an empty body leaves bean.img unchanged,
                // and the publish request is sent either way.
                if (!TextUtils.isEmpty(resulte)) {
                    ImageResultBean resultBean = JsonBinder.paseJsonToObj(resulte, ImageResultBean.class);
                    bean.img = resultBean.key;
                }
                showLoadingUtil();
                httpManager.doHttpDeal(cylAddApi);
            }
        } else {
            showToast(mothead);
        }
    }

    @Override
    public void onError(Throwable e, String mothead) {
        // Any failed request ends the same way, with the indicator hidden and the network message
        // shown, so the user must start again from the button that sent it.
        hideLoadingUtil();
        showToast(getResources().getString(R.string.open_network));
    }

    @Override
    public void onItemClick(int pos) {
        // Request code 20 is the one onActivityResult checks for.
        Boxing.of(BoxingConfigUtils.getConfig(0)).withIntent(this, BoxingActivity.class).start(this, 20);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 20) {
            // Null data means the picker returned nothing, and the method returns before
            // super.onActivityResult.
            if (data == null) {
                return;
            }
            final List<BaseMedia> medias = Boxing.getResult(data);
            ArrayList<String> lis = new ArrayList<>();
            for (BaseMedia media : medias) {
                lis.add(media.getPath());
            }
            // The chosen paths go to photoUtils, whose getComitPhotoData later decides whether
            // submit uploads images first.
            photoUtils.orderAgains(lis);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the adapter's index into data, the same list passed back to setNewData.
        data.remove(position);
        technologyAdapter.setNewData(data);
    }
}
