/*
 * A form screen for publishing a listing, configured here only for type 9, gathers title,
 * quantity, unit price, contact, validity dates, factory date, origin, equipment category and
 * brand, a list of two-level process selections, and photos, then submits them. onCreate requests
 * the first-level process list, a first-level pick requests its second level, and each reply
 * either adds an entry straight away or fills the second picker. Submitting runs field checks,
 * fills the shared CYLAddBean, asks for confirmation, sends a verify request, uploads photos if
 * any, and then posts the listing. Every network reply arrives in onNext, which tells requests
 * apart by comparing the returned method name with each stored API object.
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
import com.minerex.ddzht.bean.KcMSelectListBean;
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

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the network listener for every request, the tap handler for the photo strip, and the
 * child-click handler that removes a chosen process entry.
 */
public class ShareAddSbwxActivity extends BaseActivity implements HttpOnNextListener, ChosePhotoHorizontalUtils.RcvItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.md_ccrq)
    MyDetailTextView md_ccrq;
    @BindView(R.id.tv_photo_title)
    TextView tv_photo_title;
    @BindView(R.id.tv_step_one)
    TextView tvStepOne;
    @BindView(R.id.md_title)
    MyDetailTextView md_title;
    @BindView(R.id.md_sl)
    MyDetailTextView md_sl;
    @BindView(R.id.md_je)
    MyDetailTextView md_je;
    @BindView(R.id.tv_step_title)
    TextView tvStepTitle;
    @BindView(R.id.md_bz)
    MyDetailTextView md_bz;
    @BindView(R.id.md_lxr)
    MyDetailTextView md_lxr;
    @BindView(R.id.md_lxdh)
    MyDetailTextView md_lxdh;
    @BindView(R.id.md_addr)
    MyDetailTextView md_addr;
    @BindView(R.id.md_dz)
    MyDetailTextView md_dz;
    @BindView(R.id.md_jx)
    MyDetailTextView md_jx;
    @BindView(R.id.rcv_photo)
    RecyclerView rcv_photo;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.md_kssj)
    MyDetailTextView md_kssj;
    @BindView(R.id.md_jssj)
    MyDetailTextView md_jssj;
    @BindView(R.id.md_cdlx)
    MyDetailTextView md_cdlx;
    @BindView(R.id.md_mmlx)
    MyDetailTextView md_mmlx;
    @BindView(R.id.md_gxlx)
    MyDetailTextView md_gxlx;
    @BindView(R.id.md_sbfl)
    MyDetailTextView md_sbfl;
    @BindView(R.id.md_sbfl_child)
    MyDetailTextView md_sbfl_child;

    /**
     * Holds the chosen photos; whether getComitPhotoData is empty decides if submit uploads images
     * before posting.
     */
    private ChosePhotoHorizontalUtils photoUtils;
    /**
     * Accumulates the submission: v1 comes from the category pick, v2 from the brand pick, img
     * from the image-upload reply, and the remaining fields from submitSbwx.
     */
    private CYLAddBean bean;

    @BindView(R.id.tv_step_two)
    TextView tvStepTwo;
    @BindView(R.id.rcv_data)
    RecyclerView rcvData;

    /**
     * Scratch flag for the duplicate-process scan; it is reset to false right after its toast so
     * the next scan starts clean.
     */
    private boolean isDuplicate;
    private TechnologyAdapter technologyAdapter;
    /**
     * The four API fields below are matched against the reply's method name in onNext, and a null
     * field is simply skipped there.
     */
    private CylAddApi cylAddApi;
    private NewCylApi verifyApi;
    private NewCylApi sbwxDataApi;
    private NewCylApi stepTwoApi;
    /**
     * Read from the intent extra "type"; only 9 gets a title, field layout and a submit path.
     */
    private int type = 0;
    /**
     * Both selection lists are passed to the selector screen and replaced by its result, so
     * earlier choices show again when it reopens.
     */
    private List<KcMSelectListBean.RowsBean> sbflDatas = new ArrayList<>();
    private List<KcMSelectListBean.RowsBean> sbflzjDatas = new ArrayList<>();
    private FactoryStepOneBean factoryStepOneBean;
    /**
     * Parsed from the second-level reply with the same bean class, but read through its technology
     * list rather than technologyList.
     */
    private FactoryStepOneBean factoryStepTwoBean;
    /**
     * The process entry being built: a first-level pick fills id1, code1 and name1, and a
     * second-level pick copies those into a fresh object and adds the second level.
     */
    private TechnologyBean technologyBean;
    /**
     * Backing list of technologyAdapter; the same list reference is handed back through setNewData
     * after each change.
     */
    private List<TechnologyBean> data = new ArrayList<>();
    /**
     * Second-level names for the tv_step_two picker, index-aligned with
     * factoryStepTwoBean.technology so a picked position maps to the same entry in both.
     */
    private ArrayList<String> stepTwoData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These base-class flags are set before super.onCreate so they are already in place while
        // the base class runs its own setup.
        isGrayStatus = true;
        isTranslation = false;
        isBlackBarText = true;//设置Mark为暗色字体
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_add_sbwx);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        // This activity is both context and listener, so every reply of every request made through
        // httpManager lands in onNext.
        httpManager = new HttpManager(this, this);
        // Request 24 for the user; its reply is parsed into factoryStepOneBean, which the
        // first-level picker needs.
        sbwxDataApi = new NewCylApi(24, getMyUserId());
        httpManager.doHttpDeal(sbwxDataApi);
        // initJxData sends sbwxDataApi again with a loading indicator; each reply just replaces
        // factoryStepOneBean.
        initJxData();
        initView();
    }

    private void initData() {

    }

    /**
     * Also used from the first-level tap when the list has not arrived yet, so it acts as a
     * reload; hiding before showing resets any indicator already on screen.
     */
    private void initJxData() {
        hideLoadingUtil();
        showLoadingUtil();
        httpManager.doHttpDeal(sbwxDataApi);
    }

    private void initView() {
        tv_photo_title.setTextColor(getResources().getColor(R.color.gray_key));
        // The bean is created here with user id and company name, before any pick or submit path
        // writes into it.
        bean = new CYLAddBean();
        bean.userId = getMyUserId();
        bean.companyName = getMyFullName();
        SPUtils.getInstance(this);
        //联系电话默认取登录手机号码
        String loginjson = (String) SPUtils.get("loginjson", "");
        if (!TextUtils.isEmpty(loginjson)) {
            LoginBean loginBean = JsonBinder.paseJsonToObj(loginjson, LoginBean.class);
            if (loginBean != null && loginBean.getEcUser() != null)
                md_lxdh.setValue(TextUtils.isEmpty(loginBean.getEcUser().getPhonenumber()) ? "" : loginBean.getEcUser().getPhonenumber());
        }
        md_lxr.setValue(getMyFullName());
        // Passing this as the click listener routes photo-strip taps to onItemClick.
        photoUtils = new ChosePhotoHorizontalUtils(rcv_photo, this, this);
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
        // The validity window defaults from today to ten days later, both as yyyy-MM-dd text.
        md_kssj.setValue(getCurrentStartTime());
        md_jssj.setValue(getCurrentEndTime());
        // Any type other than 9 leaves the layout's default visibility and no title or submit API.
        switch (type) {
            case 9:
                initToorBarBackGray("发布设备维修");
                // Created without a bean here; submitSbwx replaces it with one built from the
                // filled bean.
                cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0));
                md_sl.setKey("数量(台)  *");
                md_dz.setVisibility(View.GONE);
                md_dz.setVisibility(View.GONE);
                md_jx.setVisibility(View.GONE);
                md_sl.setVisibility(View.VISIBLE);
                md_je.setVisibility(View.VISIBLE);
                md_ccrq.setVisibility(View.VISIBLE);
                md_cdlx.setVisibility(View.VISIBLE);
                md_cdlx.setValue("国产");
                // The initial tag is the Integer 0 while later picks store Strings such as "1";
                // all readers call toString, so both forms compare and submit as "0" or "1".
                md_cdlx.setTag(0);
                md_sbfl.setValueHint("请选择");
                md_sbfl_child.setValueHint("请选择");
                break;
        }
        // Chosen process entries appear in a horizontal list; the child-click listener set below
        // removes an entry when tapped.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvData.setLayoutManager(layoutManager);
        //设置数据
        technologyAdapter = new TechnologyAdapter(data, this);
        rcvData.setAdapter(technologyAdapter);
        technologyAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Formats the current moment with the default time zone, giving text like 2020-03-05 that
     * DateUtils.compareTime later compares with the end date.
     */
    private String getCurrentStartTime() {
        SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());   //获取当前时间
        return dff.format(date);
    }

    /**
     * Calendar.add rolls over month ends, so from the 25th of a 30-day month the result is the 5th
     * of the next month.
     */
    private String getCurrentEndTime() {
        SimpleDateFormat dffEnd = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 10);
        return dffEnd.format(c.getTime());
    }

    @OnClick({R.id.tv_submit, R.id.tv_step_one, R.id.tv_step_two, R.id.md_kssj, R.id.md_jssj, R.id.md_cdlx, R.id.md_mmlx, R.id.md_gxlx, R.id.md_ccrq, R.id.md_sbfl, R.id.md_sbfl_child})
    public void onViewClick(View view) {
        hide(tv_submit);
        // Only type 9 has a submit handler; for other types the tap does nothing.
        if (view.getId() == R.id.tv_submit) {
            switch (type) {
                case 9:
                    submitSbwx();
                    break;
            }
        } else if (view.getId() == R.id.tv_step_one) {
            // The first-level picker opens only once the list has loaded and is non-empty;
            // otherwise the list is requested again.
            if (factoryStepOneBean != null && factoryStepOneBean.technologyList != null && factoryStepOneBean.technologyList.size() > 0) {
                final ArrayList<String> stepOneData = new ArrayList<>();
                for (int i = 0; i < factoryStepOneBean.technologyList.size(); i++) {
                    stepOneData.add(factoryStepOneBean.technologyList.get(i).name);
                }
                // Clearing the second-level field before the pick keeps an old second-level choice
                // from being combined with a new first level.
                tvStepTwo.setVisibility(View.GONE);
                tvStepTwo.setText("");
                tvStepTwo.setHint("请选择");
                OptionsPickerUtils.optionPicker(stepOneData, this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        tvStepOne.setText(stepOneData.get(position));
                        // The id is stored as a String tag and then sent as the parameter of
                        // request 22, whose reply fills the second-level options.
                        tvStepOne.setTag(factoryStepOneBean.technologyList.get(position).id + "");
                        // A new object on every pick keeps entries already added to data from
                        // being changed by a later pick.
                        technologyBean = new TechnologyBean();
                        technologyBean.id1 = factoryStepOneBean.technologyList.get(position).id + "";
                        technologyBean.code1 = factoryStepOneBean.technologyList.get(position).code;
                        technologyBean.name1 = factoryStepOneBean.technologyList.get(position).name;
                        if (!TextUtils.isEmpty(tvStepOne.getTag() + "")) {
                            stepTwoApi = new NewCylApi(22, tvStepOne.getTag() + "");
                            httpManager.doHttpDeal(stepTwoApi);
                            showLoadingUtil();
                        }
                    }
                });
            } else {
                initJxData();
            }
        } else if (view.getId() == R.id.tv_step_two) {
            // Uses stepTwoData as filled by the last second-level reply; position indexes both it
            // and factoryStepTwoBean.technology.
            OptionsPickerUtils.optionPicker(stepTwoData, this, new OptionsPickerUtils.OncheckPositionListener() {
                @Override
                public void checkPosition(int position) {
                    tvStepTwo.setText(stepTwoData.get(position));
                    tvStepTwo.setTag(factoryStepTwoBean.technology.get(position).id);
                    // Copying into a fresh object, rather than editing technologyBean, lets two
                    // different second-level picks under one first level add two separate entries.
                    TechnologyBean lastTechnologyBean = technologyBean;
                    technologyBean = new TechnologyBean();
                    technologyBean.id1 = lastTechnologyBean.id1;
                    technologyBean.code1 = lastTechnologyBean.code1;
                    technologyBean.name1 = lastTechnologyBean.name1;
                    technologyBean.id2 = factoryStepTwoBean.technology.get(position).id + "";
                    technologyBean.code2 = factoryStepTwoBean.technology.get(position).code;
                    technologyBean.name2 = factoryStepTwoBean.technology.get(position).name;
                    if (!TextUtils.isEmpty(tvStepTwo.getTag() + "")) {
                        // The key uses the same comma format as getName; for example picking first
                        // level A and second level B gives "A,B", which matches an existing A/B
                        // entry, so a toast is shown and nothing is added.
                        String name = technologyBean.name1 + "," + technologyBean.name2;
                        for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                            if (name.equals(getName(i))) {
                                isDuplicate = true;
                            }
                        }
                        if (isDuplicate) {
                            showToast("此工序已添加，请重新选择不同规格工序");
                            isDuplicate = false;
                        } else {
                            // The list is appended in place and handed back to the adapter so the
                            // new entry is shown.
                            data.add(technologyBean);
                            technologyAdapter.setNewData(data);
                        }
                    }
                }
            });
        } else if (view.getId() == R.id.md_kssj) {
            // The dialog starts at the field's current value and writes the picked date back into
            // the same field.
            DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, md_kssj.getValue());
            dateTimePicKDialog.dateTimePicKDialog(md_kssj, false);
        } else if (view.getId() == R.id.md_jssj) {
            DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, md_jssj.getValue());
            dateTimePicKDialog.dateTimePicKDialog(md_jssj, false);
        } else if (view.getId() == R.id.md_cdlx) {
            // For types 8 and 9 the origin options are a two-item picker whose position is stored
            // as the tag.
            switch (type) {
                case 8:
                case 9:
                    hide(md_cdlx);
                    final String[] cdlxOptions_cylb = {"国产", "进口"};
                    OptionsPickerUtils.optionPicker(cdlxOptions_cylb, this, new OptionsPickerUtils.OncheckPositionListener() {

                        @Override
                        public void checkPosition(int position) {
                            // Picking a different origin clears the brand choice, because the
                            // brand selector is opened with the current origin tag; for example
                            // tag "0" and picking position 1 compares "1" with "0" and clears
                            // bean.v2, sbflzjDatas and the brand field.
                            if (!(position + "").equals(md_cdlx.getTag().toString())) {
                                bean.v2 = "";
                                md_sbfl_child.setVisibility(View.VISIBLE);
                                sbflzjDatas.clear();
                                md_sbfl_child.setValue("");
                            }
                            md_cdlx.setValue(cdlxOptions_cylb[position]);
                            md_cdlx.setTag(position + "");
                        }
                    });
                    break;
            }
        } else if (view.getId() == R.id.md_mmlx) {
            // Only type 8 opens a picker here, so with type 9 this tap does nothing; the same
            // holds for md_gxlx below.
            if (type == 8) {
                hide(md_cdlx);
                final String[] mmlxOptions_cylb = {"全新", "二手"};
                OptionsPickerUtils.optionPicker(mmlxOptions_cylb, this, new OptionsPickerUtils.OncheckPositionListener() {

                    @Override
                    public void checkPosition(int position) {
                        md_mmlx.setValue(mmlxOptions_cylb[position]);
                        md_mmlx.setTag(position + "");
                    }
                });
            }
        } else if (view.getId() == R.id.md_gxlx) {
            if (type == 8) {
                hide(md_cdlx);
                final String[] gxOptions_cylb = {"需求", "供应"};
                OptionsPickerUtils.optionPicker(gxOptions_cylb, this, new OptionsPickerUtils.OncheckPositionListener() {

                    @Override
                    public void checkPosition(int position) {
                        md_gxlx.setValue(gxOptions_cylb[position]);
                        md_gxlx.setTag(position + "");
                    }
                });
            }
        } else if (view.getId() == R.id.md_ccrq) {
            switch (type) {
                case 8:
                case 9:
                case 5:
                case 6:
                    // The factory-date dialog is seeded with the start-date value, not its own.
                    DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, md_kssj.getValue());
                    dateTimePicKDialog.dateTimePicKDialog(md_ccrq, false);
                    break;
            }
        } else if (view.getId() == R.id.md_cdlx) {
            switch (type) {
                case 8:
                    break;
            }
        } else if (view.getId() == R.id.md_sbfl) {
            // Opens the category selector with the current list and request code 6;
            // onActivityResult reads the chosen position from its result.
            Intent intent_sbfl = new Intent(this, KcMSelectListActivity.class);
            intent_sbfl.putExtra("datas", (Serializable) sbflDatas);
            intent_sbfl.putExtra("title", "请选择设备分类");
            intent_sbfl.putExtra("type", 6);
            intent_sbfl.putExtra("isSselect", true);
            startActivityForResult(intent_sbfl, 6);
        } else if (view.getId() == R.id.md_sbfl_child) {
            // The brand selector receives the chosen category id from bean.v1 and the origin tag,
            // allows multi-selection, and returns under request code 7.
            Intent intent_sbflzj = new Intent(this, KcMSelectListActivity.class);
            intent_sbflzj.putExtra("datas", (Serializable) sbflzjDatas);
            intent_sbflzj.putExtra("title", "选择设备品牌");
            intent_sbflzj.putExtra("id", bean.v1);
            intent_sbflzj.putExtra("type", 7);
            intent_sbflzj.putExtra("addAll", true);
            intent_sbflzj.putExtra("originType", md_cdlx.getTag().toString());
            startActivityForResult(intent_sbflzj, 7);
        }
    }

    /**
     * Collects the form, validates it, fills the bean, and hands off to upLoadImages for the
     * remaining checks and confirmation.
     */
    private void submitSbwx() {
        String title = md_title.getValue();//标题
        String cdlx = md_cdlx.getValue();//产地类型
        String sl = md_sl.getValue();//数量
        String je = md_je.getValue();//单价
        String lxr = md_lxr.getValue();//联系人
        String lxdh = md_lxdh.getValue();//联系电话
        String kssj = md_kssj.getValue();//开始时间
        String jssj = md_jssj.getValue();//结束时间
        String ccrq = md_ccrq.getValue();//出厂日期
        String dz = md_addr.getValue();//地址
        String bz = md_bz.getValue();//备注
        // The || chain stops at the first failing checkEmpty, so only one toast appears, for the
        // first empty required field in this order; factory date, address and remarks are
        // optional.
        if (!checkEmpty(title, "标题不能为空") || !checkEmpty(cdlx, "请选择产地类型") || !checkEmpty(sl, "数量不能为空") || !checkEmpty(je, "单价不能为空") || !checkEmpty(lxr, "联系人不能为空") ||
                !checkEmpty(lxdh, "联系电话不能为空") || !checkEmpty(kssj, "请选择有效开始时间") || !checkEmpty(jssj, "请选择有效结束时间")) {
            return;
        }
        // A positive compareTime means the start is later than the end, and the submission stops.
        if (DateUtils.compareTime(kssj, jssj) > 0) {
            showToast("结束时间不能小于开始时间");
            return;
        }
        bean.contacts = lxr;
        bean.title = title;
        bean.num = sl;
        bean.contactsTel = lxdh;
        bean.beginValidDate = kssj;
        bean.endValidDate = jssj;
        bean.locate = dz;
        bean.synopsis = bz;
        bean.price = je;
        bean.factoryDate = ccrq;
        // Stores the origin as "0" or "1", the picker position, rather than the shown label.
        bean.originType = md_cdlx.getTag().toString();
        // The process list is sent in three encodings: names, a flat code list and ids; see the
        // helpers below for their formats.
        if (technologyAdapter != null) {
            bean.backupField1 = getGxStrE();
            bean.dataCode = getDataCode();
            bean.typeData = getTypeDataE();
        }
        // Built with the filled bean on each submit, and this is the object the later steps send.
        cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0), bean);
        upLoadImages();
    }

    /**
     * Joins each entry's non-empty names with commas and separates entries with semicolons, so
     * entries (A, B) and (C) give "A,B;C"; an empty list gives "".
     */
    private String getGxStrE() {
        String gxStr = "";
        if (technologyAdapter != null && technologyAdapter.getData() != null) {
            for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                String item;
                if (TextUtils.isEmpty("")) {
                    item = technologyAdapter.getData().get(i).name1;
                } else {
                    item = "," + technologyAdapter.getData().get(i).name1;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).name2)) {
                    item += "," + technologyAdapter.getData().get(i).name2;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).name3)) {
                    item += "," + technologyAdapter.getData().get(i).name3;
                }
                if (TextUtils.isEmpty(gxStr)) {
                    gxStr = item;
                } else {
                    gxStr += ";" + item;
                }
            }
        }
        return gxStr;
    }

    /**
     * Same as getGxStrE but separates entries with commas as well, so (A, B) and (C) give "A,B,C".
     */
    private String getGxStr() {
        String gxStr = "";
        if (technologyAdapter != null && technologyAdapter.getData() != null) {
            for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                String item;
                if (TextUtils.isEmpty("")) {
                    item = technologyAdapter.getData().get(i).name1;
                } else {
                    item = "," + technologyAdapter.getData().get(i).name1;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).name2)) {
                    item += "," + technologyAdapter.getData().get(i).name2;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).name3)) {
                    item += "," + technologyAdapter.getData().get(i).name3;
                }
                if (TextUtils.isEmpty(gxStr)) {
                    gxStr = item;
                } else {
                    gxStr += "," + item;
                }
            }
        }
        return gxStr;
    }

    /**
     * Produces one flat comma list of every entry's non-empty codes in order; codes (x, y) and (z)
     * give "x,y,z".
     */
    private String getDataCode() {
        String gxStr = "";
        if (technologyAdapter != null && technologyAdapter.getData() != null) {

            for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                if (i == 0) {
                    gxStr = technologyAdapter.getData().get(i).code1;
                } else {
                    gxStr += "," + technologyAdapter.getData().get(i).code1;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).code2)) {
                    gxStr += "," + technologyAdapter.getData().get(i).code2;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).code3)) {
                    gxStr += "," + technologyAdapter.getData().get(i).code3;
                }
            }
        }
        return gxStr;
    }

    /**
     * Joins each entry's non-empty ids with underscores and separates entries with semicolons, so
     * ids (1, 5) and (2) give "1_5;2".
     */
    private String getTypeDataE() {
        String gxStr = "";
        if (technologyAdapter != null && technologyAdapter.getData() != null) {
            for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                String item;
                if (TextUtils.isEmpty("")) {
                    item = technologyAdapter.getData().get(i).id1;
                } else {
                    item = "_" + technologyAdapter.getData().get(i).id1;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).id2)) {
                    item += "_" + technologyAdapter.getData().get(i).id2;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).id3)) {
                    item += "_" + technologyAdapter.getData().get(i).id3;
                }
                if (TextUtils.isEmpty(gxStr)) {
                    gxStr = item;
                } else {
                    gxStr += ";" + item;
                }
            }
        }
        return gxStr;
    }

    /**
     * Same id format as getTypeDataE but separates entries with commas, giving "1_5,2" for the
     * same input.
     */
    private String getTypeData() {
        String gxStr = "";
        if (technologyAdapter != null && technologyAdapter.getData() != null) {
            for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                String item;
                if (TextUtils.isEmpty("")) {
                    item = technologyAdapter.getData().get(i).id1;
                } else {
                    item = "_" + technologyAdapter.getData().get(i).id1;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).id2)) {
                    item += "_" + technologyAdapter.getData().get(i).id2;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).id3)) {
                    item += "_" + technologyAdapter.getData().get(i).id3;
                }
                if (TextUtils.isEmpty(gxStr)) {
                    gxStr = item;
                } else {
                    gxStr += "," + item;
                }
            }
        }
        return gxStr;
    }

    /**
     * Despite its name, this step uploads nothing: it checks the phone and dates, then asks for
     * confirmation before doVerify starts the network sequence.
     */
    private void upLoadImages() {
        // Only numbers shorter than eleven characters are rejected; longer input passes.
        if (bean.contactsTel.length() < 11) {
            showToast("联系电话必须11位!");
            return;
        }
        if (DateUtils.compareTime(bean.beginValidDate, bean.endValidDate) > 0) {
            showToast("有效结束时间不能小于开始时间");
            return;
        }
        // Declining the dialog sends nothing; confirming dismisses it and starts verification.
        showDialog("温馨提示", "是否提交?", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(MyDialog dialog) {
                dialog.dismiss();
                doVerify();
            }
        });
    }

    private void doVerify() {
        showLoadingUtil();
        // Request 10 carries user id and type; a code-0 reply leads onNext to call submit, while
        // any other code shows the server message and stops.
        verifyApi = new NewCylApi(10, getMyUserId(), type + "");
        httpManager.doHttpDeal(verifyApi);
    }

    /**
     * With photos, they are uploaded first under request code 1111, and the upload reply reaches
     * the generic branch of onNext, which posts the listing; without photos the listing is posted
     * at once.
     */
    private void submit() {
        showLoadingUtil();
        if (photoUtils.getComitPhotoData().size() > 0) {
            UploadImageUtils.UpLoadImages(photoUtils.getComitPhotoData(), httpManager, 1111);
        } else {
            httpManager.doHttpDeal(cylAddApi);
        }
    }

    /**
     * Returns false and shows the given toast for null or empty text, otherwise true.
     */
    private boolean checkEmpty(String string, String toast) {
        if (TextUtils.isEmpty(string)) {
            showToast(toast);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds the entry's name key in the same comma format used by the duplicate checks; entry (A,
     * empty, C) gives "A,C".
     */
    private String getName(int i) {
        String name = "";
        name = technologyAdapter.getData().get(i).name1;
        String name2 = technologyAdapter.getData().get(i).name2;
        String name3 = technologyAdapter.getData().get(i).name3;
        if (!TextUtils.isEmpty(name2))
            name += "," + name2;
        if (!TextUtils.isEmpty(name3))
            name += "," + name3;
        return name;
    }

    /**
     * Branch order matters: any code-0 reply that matches none of the four stored APIs is treated
     * as the image-upload reply.
     */
    @Override
    public void onNext(String resulte, String message, String mothead, int code) {
        hideLoadingUtil();
        if (code == 0) {
            // Success of the final post closes the screen.
            if ((cylAddApi != null && mothead.equals(cylAddApi.getMothed()))) {
                showToast("发布设备维修成功!");
                finish();
            } else if (verifyApi != null && verifyApi.getMothed().equals(mothead)) {
                submit();
            } else if (sbwxDataApi != null && sbwxDataApi.getMothed().equals(mothead)) {
                factoryStepOneBean = JsonBinder.paseJsonToObj(resulte, FactoryStepOneBean.class);
            } else if (stepTwoApi != null && stepTwoApi.getMothed().equals(mothead)) {
                // The second-level list replaces the previous options, and the field is reset so
                // no stale choice remains.
                factoryStepTwoBean = JsonBinder.paseJsonToObj(resulte, FactoryStepOneBean.class);
                List<FactoryStepOneBean.TechnologyListBean> stepTwoList = new ArrayList<>();
                stepTwoList = factoryStepTwoBean.technology;
                stepTwoData.clear();
                tvStepTwo.setText("");
                tvStepTwo.setHint("请选择");
                // With no second level the entry is just the first level, so the duplicate key is
                // name1 alone, compared against each existing entry's getName.
                if (stepTwoList.size() == 0) {
                    //将TvStepTwo隐藏,直接添加数据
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
                    // Otherwise the second-level field is shown and its picker options are filled
                    // in order.
                    tvStepTwo.setVisibility(View.VISIBLE);
                    for (int i = 0; i < stepTwoList.size(); i++) {
                        stepTwoData.add(stepTwoList.get(i).name);
                    }
                }
            } else if (!TextUtils.isEmpty(resulte)) {
                ImageResultBean resultBean = JsonBinder.paseJsonToObj(resulte, ImageResultBean.class);
                bean.img = resultBean.key;
                showLoadingUtil();
                httpManager.doHttpDeal(cylAddApi);
            } else {
                showLoadingUtil();
                httpManager.doHttpDeal(cylAddApi);
            }
        } else {
            // Any non-zero code only shows the server message; the sequence stops there and the
            // user may submit again.
            showToast(message);
        }
    }

    @Override
    public void onError(Throwable e, String mothead) {
        hideLoadingUtil();
        showToast(getResources().getString(R.string.open_network));
    }

    /**
     * Any position opens the image picker with request code 20; the position itself is not used.
     */
    @Override
    public void onItemClick(int position) {
        Boxing.of(BoxingConfigUtils.getConfig(0)).withIntent(this, BoxingActivity.class).start(this, 20);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent under code 20 means the picker was closed without a choice; otherwise the
        // picked file paths are passed to the photo strip.
        if (requestCode == 20) {
            if (data == null) {
                return;
            }
            // 得到选择的图片集合
            ArrayList<BaseMedia> result = Boxing.getResult(data);
            ArrayList<String> strings = new ArrayList<>();
            for (BaseMedia m : result) {
                strings.add(m.getPath());
            }
            photoUtils.orderAgains(strings);
        } else if (resultCode == 10 && (requestCode == 6 || requestCode == 7)) {
            List<KcMSelectListBean.RowsBean> datas = (List<KcMSelectListBean.RowsBean>) data.getSerializableExtra("datas");
            if (datas != null) {
                if (requestCode == 6) {
                    sbflDatas.clear();
                    sbflDatas.addAll(datas);
                    // The chosen category is read at the returned position, which defaults to 0
                    // when the extra is absent.
                    KcMSelectListBean.RowsBean bean_select = sbflDatas.get(data.getIntExtra("position", 0));
                    bean.v1 = bean_select.getId();
                    md_sbfl.setValue(bean_select.getName());
                    md_sbfl_child.setVisibility(View.VISIBLE);
                    // A new category clears the brand ids, list and shown text, since brands are
                    // tied to the category.
                    bean.v2 = "";
                    sbflzjDatas.clear();
                    md_sbfl_child.setValue("");
                } else if (requestCode == 7) {
                    StringBuffer sb = new StringBuffer();
                    StringBuffer sb_id = new StringBuffer();
                    sbflzjDatas.clear();
                    sbflzjDatas.addAll(datas);
                    // Collects the selected brands; for example ids 3 and 7 give "3,7," and the
                    // trailing comma is cut to "3,7", while no selection leaves bean.v2 and the
                    // field empty.
                    for (int i = 0; i < sbflzjDatas.size(); i++) {
                        if (sbflzjDatas.get(i).isSelect()) {
                            sb_id.append(sbflzjDatas.get(i).getId() + ",");
                            sb.append(sbflzjDatas.get(i).getName() + ",");
                        }
                    }
                    if (!TextUtils.isEmpty(sb_id)) {
                        bean.v2 = sb_id.substring(0, sb_id.toString().length() - 1);
                    } else {
                        bean.v2 = "";
                    }
                    if (!TextUtils.isEmpty(sb)) {
                        md_sbfl_child.setValue(sb.substring(0, sb.toString().length() - 1));
                    } else {
                        md_sbfl_child.setValue("");
                    }
                }
            }
        }
        // The superclass sees every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child click on an entry removes it from the shared list, and the adapter is
        // refreshed with the same list.
        data.remove(position);
        technologyAdapter.setNewData(data);
    }
}
