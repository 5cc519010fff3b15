/*
 * Builds a form screen whose submit path only does something when the launching intent's "type"
 * extra is 10. It posts the collected fields, a list of process selections and optional photos
 * through one shared HttpManager, and every response arrives in onNext, which routes it by
 * comparing the method name with each stored api object. Process entries are chosen in two levels:
 * a first-level list loaded at startup, then a second-level list fetched for the chosen
 * first-level id. Each resulting TechnologyBean goes into the list shown by technologyAdapter.
 * Submitting runs in this order: field checks, phone and date checks, a confirmation dialog, a
 * verify request, an optional image upload, and finally the add request.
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

public class ShareAddZydyActivity extends BaseActivity implements HttpOnNextListener, ChosePhotoHorizontalUtils.RcvItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.md_addr)
    MyDetailTextView md_addr;
    @BindView(R.id.md_title)
    MyDetailTextView md_title;
    @BindView(R.id.md_lxr)
    MyDetailTextView md_lxr;
    @BindView(R.id.md_lxdh)
    MyDetailTextView md_lxdh;
    @BindView(R.id.md_kssj)
    MyDetailTextView md_kssj;
    @BindView(R.id.md_jssj)
    MyDetailTextView md_jssj;
    @BindView(R.id.md_bz)
    MyDetailTextView md_bz;
    @BindView(R.id.md_ccrq)
    MyDetailTextView md_ccrq;
    @BindView(R.id.md_cdlx)
    MyDetailTextView md_cdlx;
    @BindView(R.id.md_jx)
    MyDetailTextView md_jx;
    @BindView(R.id.md_gxlx)
    MyDetailTextView md_gxlx;
    @BindView(R.id.md_mmlx)
    MyDetailTextView md_mmlx;
    @BindView(R.id.md_dz)
    MyDetailTextView md_dz;


    @BindView(R.id.tv_step_title)
    TextView tv_step_title;
    @BindView(R.id.md_je)
    MyDetailTextView md_je;
    @BindView(R.id.md_sl)
    MyDetailTextView md_sl;
    /**
     * Request body filled step by step: user id and company name in initView, the form values in
     * submitZydy, and the uploaded image key in onNext just before the add request is sent.
     */
    private CYLAddBean bean;


    @BindView(R.id.rcv_photo)
    RecyclerView rcv_photo;
    @BindView(R.id.tv_photo_title)
    TextView tv_photo_title;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    private ChosePhotoHorizontalUtils photoUtils;
    /**
     * Read from the intent extra "type" (default 0); tv_submit only acts when it is 10, and some
     * pickers only open for 5, 6, 8 or 9.
     */
    private int type = 0;
    /**
     * Built without a body in initView when type is 10, then rebuilt with the filled bean in
     * submitZydy; onNext checks its method name first, so its success response ends the screen.
     */
    private CylAddApi cylAddApi;
    private NewCylApi verifyApi;
    @BindView(R.id.rcv_data)
    RecyclerView rcvData;
    /**
     * The same list object is passed to the adapter and back to setNewData after each add or
     * remove, so this list and the adapter's data stay one list.
     */
    private List<TechnologyBean> data = new ArrayList<>();
    private TechnologyAdapter technologyAdapter;
    /**
     * Shared flag set by the duplicate scans in the step-two picker and in onNext; each scan
     * resets it to false after showing the toast, so the next scan starts clean.
     */
    private boolean isDuplicate;
    @BindView(R.id.tv_step_one)
    TextView tvStepOne;
    @BindView(R.id.tv_step_two)
    TextView tvStepTwo;

    private NewCylApi jxDataApi;
    /**
     * First-level options from jxDataApi; stays null until that response arrives, and tv_step_one
     * then requests the list again instead of opening a picker.
     */
    private FactoryStepOneBean factoryStepOneBean;
    private NewCylApi stepTwoApi;
    private FactoryStepOneBean factoryStepTwoBean;
    /**
     * Names shown by the second-level picker, rebuilt from factoryStepTwoBean in onNext; positions
     * line up with factoryStepTwoBean.technology, which the picker callback relies on.
     */
    private ArrayList<String> stepTwoData = new ArrayList<>();
    /**
     * Holds the current first-level choice until it is added as it is (when there is no second
     * level) or replaced by a copy extended with second-level fields.
     */
    private TechnologyBean technologyBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These flags are set before super.onCreate, where BaseActivity presumably reads them to
        // style the status bar.
        isGrayStatus = true;
        isTranslation = false;
        isBlackBarText = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_add_zydy);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        // The activity passes itself as listener, so every request sent through httpManager
        // reports back to onNext or onError.
        httpManager = new HttpManager(ShareAddZydyActivity.this, this);
        jxDataApi = new NewCylApi(21, getMyUserId());
        initView();
        initJxData();
    }

    /**
     * 数据初始化
     */
    private void initJxData() {
        // Any loading indicator is closed before a new one is shown, because this method runs both
        // at startup and again whenever tv_step_one is tapped before the first-level list has
        // loaded.
        hideLoadingUtil();
        showLoadingUtil();
        httpManager.doHttpDeal(jxDataApi);
    }

    /**
     * Prefills the contact fields from the login data, sets hints and edit modes, seeds the date
     * fields, applies the type 10 layout and attaches the horizontal process list to its adapter.
     */
    private void initView() {
        tv_photo_title.setTextColor(getResources().getColor(R.color.gray_key));
        bean = new CYLAddBean();
        bean.userId = getMyUserId();
        bean.companyName = getMyFullName();
        SPUtils.getInstance(ShareAddZydyActivity.this);
        // The phone field is only prefilled when a stored "loginjson" string parses to a LoginBean
        // that has an ecUser; otherwise it stays empty with its hint.
        String loginJson = (String) SPUtils.get("loginjson", "");
        if (!TextUtils.isEmpty(loginJson)) {
            LoginBean bean = JsonBinder.paseJsonToObj(loginJson, LoginBean.class);
            if (bean != null) {
                if (bean.getEcUser() != null) {
                    md_lxdh.setValue(TextUtils.isEmpty(bean.getEcUser().getPhonenumber()) ? ""
                            : bean.getEcUser().getPhonenumber());
                }
            }
        }
        md_lxr.setValue(getMyFullName());
        photoUtils = new ChosePhotoHorizontalUtils(rcv_photo, this, this);
        md_title.setValueHint("请填写");
        md_lxr.setValueHint("请填写");
        md_lxdh.setValueHint("请填写");
        md_sl.setValueHint("请填写");
        md_je.setKey("金额(元)  *");
        md_je.setValueHint("请填写");
        md_addr.setIsEdit();
        md_addr.setKey("地点");
        md_addr.setValueHint("请输入");
        md_bz.setIsEdit();
        md_bz.setValueHint("请填写");
        md_kssj.setIsTextView("请选择", R.mipmap.biaodan_date_yellow);
        md_jssj.setIsTextView("请选择", R.mipmap.biaodan_date_yellow);
        md_ccrq.setIsTextView("请选择", R.mipmap.biaodan_date_yellow);
        // Start defaults to today and end to ten days later, so the default pair always passes the
        // start-before-end checks in submitZydy and upLoadImages.
        md_kssj.setValue(getCurrentStartTime());
        md_jssj.setValue(getCurrentEndTime());
        // Only type 10 sets a toolbar title and an api here; for other types cylAddApi stays null
        // until submitZydy, which the submit switch never calls for them.
        if (type == 10) {
            initToorBarBackGray("专业打样");
            cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0));
            md_sl.setValueHint("请填写");
            md_je.setValueHint("请填写");
            md_jx.setVisibility(View.GONE);
            md_dz.setVisibility(View.GONE);
            md_sl.setVisibility(View.VISIBLE);
            md_je.setVisibility(View.VISIBLE);
            tv_step_title.setText("机型");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvData.setLayoutManager(layoutManager);
        technologyAdapter = new TechnologyAdapter(data, this);
        rcvData.setAdapter(technologyAdapter);
        // Any child click inside a list row goes to onItemChildClick, which removes that row.
        technologyAdapter.setOnItemChildClickListener(this);
    }


    /**
     * 获取当前时间
     */
    private String getCurrentStartTime() {
        // Formats the device's current date as year-month-day, the same pattern getCurrentEndTime
        // uses, so DateUtils.compareTime receives two strings of the same shape.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String time = format.format(new Date(System.currentTimeMillis()));
        return time;
    }

    /**
     * 获取当前时间10天后
     */
    private String getCurrentEndTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Calendar carries the overflow into the next month or year, so the 25th of a 30-day month
        // becomes the 5th of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, 10);
        String time = format.format(calendar.getTime());
        return time;
    }

    /**
     * A single handler for every clickable view; the view id picks the branch, and some branches
     * also depend on type.
     */
    @OnClick({R.id.tv_step_one, R.id.tv_step_two, R.id.tv_submit, R.id.md_cdlx, R.id.md_mmlx, R.id.md_gxlx, R.id.md_ccrq, R.id.md_kssj, R.id.md_jssj})
    public void onViewClick(View v) {
        hide(tv_submit);
        switch (v.getId()) {
            case R.id.tv_submit:
                switch (type) {
                    case 10:
                        submitZydy();
                        break;
                }
                break;
            case R.id.tv_step_one:
                // The picker opens only when the first-level list has loaded and is not empty;
                // otherwise the else branch requests it again and the user must tap once more.
                if (null != factoryStepOneBean && null != factoryStepOneBean.technologyList && factoryStepOneBean.technologyList.size() > 0) {
                    ArrayList<String> stepOneData = new ArrayList<>();
                    for (int i = 0; i < factoryStepOneBean.technologyList.size(); i++) {
                        stepOneData.add(factoryStepOneBean.technologyList.get(i).name);
                    }
                    // The old second-level choice is cleared and hidden before a new first-level
                    // pick, so a stale second level cannot be combined with a different first
                    // level.
                    tvStepTwo.setVisibility(View.GONE);
                    tvStepTwo.setText("");
                    tvStepTwo.setHint("请选择");
                    OptionsPickerUtils.optionPicker(stepOneData, ShareAddZydyActivity.this, new OptionsPickerUtils.OncheckPositionListener() {
                        @Override
                        public void checkPosition(int position) {
                            tvStepOne.setText(stepOneData.get(position));
                            // The chosen id is kept in the tag and used below as the parameter of
                            // the second-level request; the onNext reply either adds the entry
                            // directly or fills stepTwoData.
                            tvStepOne.setTag("" + factoryStepOneBean.technologyList.get(position).id);
                            technologyBean = new TechnologyBean();
                            technologyBean.id1 = "" + factoryStepOneBean.technologyList.get(position).id;
                            technologyBean.code1 = factoryStepOneBean.technologyList.get(position).code;
                            technologyBean.name1 = factoryStepOneBean.technologyList.get(position).name;
                            if (!TextUtils.isEmpty("" + tvStepOne.getTag())) {
                                stepTwoApi = new NewCylApi(22, "" + tvStepOne.getTag());
                                httpManager.doHttpDeal(stepTwoApi);
                                showLoadingUtil();
                            }
                        }
                    });
                } else {
                    initJxData();
                }
                break;
            case R.id.tv_step_two:
                // Uses the stepTwoData filled by the last second-level response; the callback
                // reads factoryStepTwoBean.technology at the same position.
                OptionsPickerUtils.optionPicker(stepTwoData, ShareAddZydyActivity.this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        tvStepTwo.setText(stepTwoData.get(position));
                        tvStepTwo.setTag(factoryStepTwoBean.technology.get(position).id);
                        // A new TechnologyBean is made and the first-level fields are copied into
                        // it, so each added entry is its own object and later picks do not change
                        // entries already in the list.
                        TechnologyBean technologyBeanNew = technologyBean;
                        technologyBean = new TechnologyBean();
                        technologyBean.id1 = technologyBeanNew.id1;
                        technologyBean.code1 = technologyBeanNew.code1;
                        technologyBean.name1 = technologyBeanNew.name1;

                        technologyBean.id2 = "" + factoryStepTwoBean.technology.get(position).id;
                        technologyBean.code2 = factoryStepTwoBean.technology.get(position).code;
                        technologyBean.name2 = factoryStepTwoBean.technology.get(position).name;
                        if (!TextUtils.isEmpty("" + tvStepTwo.getTag())) {
                            // The duplicate key is "name1,name2", the same form getName builds for
                            // a two-level entry, so choosing A then B is rejected when an entry
                            // A,B already exists.
                            String str = technologyBean.name1 + "," + technologyBean.name2;
                            for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                                if (str.equals(getName(i))) {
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
                        }
                    }
                });
                break;
            case R.id.md_kssj:
                // The picker is seeded with the field's current text and writes the chosen date
                // back into the same field; md_jssj below follows the same pattern.
                DateTimePickDialogUtil dateTimePicKDialog1 = new DateTimePickDialogUtil(this, md_kssj.getValue());
                dateTimePicKDialog1.dateTimePicKDialog(md_kssj, false);
                break;
            case R.id.md_jssj:
                DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this, md_jssj.getValue());
                dateTimePicKDialog.dateTimePicKDialog(md_jssj, false);
                break;
            case R.id.md_cdlx:
                // These pickers open only for type 8 or 9; for any other type, including 10, the
                // tap does nothing. The tag stores the chosen index as a string, "0" or "1".
                switch (type) {
                    case 8:
                    case 9:
                        hide(md_cdlx);
                        final String[] opStrings = new String[]{"国产", "进口"};
                        OptionsPickerUtils.optionPicker(opStrings, ShareAddZydyActivity.this, new OptionsPickerUtils.OncheckPositionListener() {
                            @Override
                            public void checkPosition(int position) {
                                md_cdlx.setValue(opStrings[position]);
                                md_cdlx.setTag(position + "");
                            }
                        });
                        break;
                }
                break;
            case R.id.md_mmlx:
                switch (type) {
                    case 8:
                        hide(md_cdlx);
                        final String[] opStrings1 = new String[]{"全新", "二手"};
                        OptionsPickerUtils.optionPicker(opStrings1, ShareAddZydyActivity.this, new OptionsPickerUtils.OncheckPositionListener() {
                            @Override
                            public void checkPosition(int position) {
                                md_mmlx.setValue(opStrings1[position]);
                                md_mmlx.setTag(position + "");
                            }
                        });
                        break;
                }
                break;
            case R.id.md_gxlx:
                switch (type) {
                    case 8:
                        hide(md_cdlx);
                        final String[] opStrings2 = new String[]{"需求", "供应"};
                        OptionsPickerUtils.optionPicker(opStrings2, ShareAddZydyActivity.this, new OptionsPickerUtils.OncheckPositionListener() {
                            @Override
                            public void checkPosition(int position) {
                                md_gxlx.setValue(opStrings2[position]);
                                md_gxlx.setTag(position + "");
                            }
                        });
                        break;
                }
                break;
            case R.id.md_ccrq:
                switch (type) {
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                        // The date picker for md_ccrq starts from the md_kssj value but writes its
                        // result into md_ccrq.
                        DateTimePickDialogUtil dateTimePickDialog = new DateTimePickDialogUtil(this, md_kssj.getValue());
                        dateTimePickDialog.dateTimePicKDialog(md_ccrq, false);
                        break;
                }
                break;
        }
    }

    /**
     * 专业打样
     */
    private void submitZydy() {
        // Each check shows its own toast and returns false, and && stops at the first failure, so
        // only the first empty required field is reported; the address and md_bz fields are
        // optional.
        String title = md_title.getValue();
        String sl = md_sl.getValue();
        String price = md_je.getValue();
        String addr = md_addr.getValue();
        String nickName = md_lxr.getValue();
        String tel = md_lxdh.getValue();
        String startTime = md_kssj.getValue();
        String endTime = md_jssj.getValue();
        String bz = md_bz.getValue();
        if (
                checkEmpty(title, "标题不能为空")
                        && checkEmpty(sl, "数量不能为空")
                        && checkEmpty(price, "单价不能为空")
                        && checkEmpty(nickName, "联系人不能为空")
                        && checkEmpty(tel, "联系电话不能为空")
                        && checkEmpty(startTime, "请选择有效开始时间")
                        && checkEmpty(endTime, "请选择有效结束时间")
        ) {
            // Only a positive comparison result blocks submission, so a start date that equals the
            // end date goes through.
            if (DateUtils.compareTime(startTime, endTime) > 0) {
                showToast("结束时间不能小于开始时间");
                return;
            }
            if (null != technologyAdapter) {
                // The process list is packed into five strings: see the builders below for their
                // separators; with an empty list all five are empty strings.
                bean.backupField1 = getGxStrE();
                bean.dataCode = getDataCode();
                bean.typeData = getTypeDataE();
                bean.v1 = getGxStr();
                bean.v2 = getTypeData();

            }
            bean.contacts = nickName;
            bean.title = title;
            bean.num = sl;
            bean.contactsTel = tel;
            bean.beginValidDate = startTime;
            bean.endValidDate = endTime;
            bean.locate = addr;
            bean.synopsis = bz;
            bean.price = price;
            // Rebuilt with the filled bean because the add request is sent later, from submit or
            // from the upload reply in onNext.
            cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0), bean);
            upLoadImages();
        }
    }

    /**
     * Joins each entry's non-empty names with commas and separates entries with semicolons, so
     * entries A,B and C give "A,B;C". Because currStr starts empty, each entry always begins with
     * its name1 without a leading comma.
     */
    private String getGxStrE() {
        String str = "";
        if (null != technologyAdapter && null != technologyAdapter.getData()) {
            for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                String currStr = "";
                if (TextUtils.isEmpty(currStr)) {
                    currStr = technologyAdapter.getData().get(i).name1;
                } else {
                    currStr = "," + technologyAdapter.getData().get(i).name1;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).name2)) {
                    currStr += "," + technologyAdapter.getData().get(i).name2;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).name3)) {
                    currStr += "," + technologyAdapter.getData().get(i).name3;
                }
                if (TextUtils.isEmpty(str)) {
                    str = currStr;
                } else {
                    str += ";" + currStr;
                }
            }
        }
        return str;
    }

    /**
     * Same as getGxStrE, but entries are joined with commas, so A,B and C give the flat "A,B,C"
     * and the entry boundaries are lost.
     */
    private String getGxStr() {
        String str = "";
        if (null != technologyAdapter && null != technologyAdapter.getData()) {
            for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                String currStr = "";
                if (TextUtils.isEmpty(currStr)) {
                    currStr = technologyAdapter.getData().get(i).name1;
                } else {
                    currStr = "," + technologyAdapter.getData().get(i).name1;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).name2)) {
                    currStr += "," + technologyAdapter.getData().get(i).name2;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).name3)) {
                    currStr += "," + technologyAdapter.getData().get(i).name3;
                }
                if (TextUtils.isEmpty(str)) {
                    str = currStr;
                } else {
                    str += "," + currStr;
                }
            }
        }
        return str;
    }

    /**
     * Flat comma list of every code1 and each non-empty code2 and code3, in list order; the first
     * entry is chosen by index, not by whether the string is empty, so codes x,y and z give
     * "x,y,z".
     */
    private String getDataCode() {
        String str = "";
        if (null != technologyAdapter && null != technologyAdapter.getData()) {
            for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                if (i == 0) {
                    str = technologyAdapter.getData().get(i).code1;
                } else {
                    str += "," + technologyAdapter.getData().get(i).code1;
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
     * Ids within one entry are joined with underscores and entries with semicolons, so ids 1,5 and
     * 2 give "1_5;2".
     */
    private String getTypeDataE() {
        String str = "";
        if (null != technologyAdapter && null != technologyAdapter.getData()) {
            for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                String currStr = "";
                if (TextUtils.isEmpty(currStr)) {
                    currStr = technologyAdapter.getData().get(i).id1;
                } else {
                    currStr = "_" + technologyAdapter.getData().get(i).id1;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).id2)) {
                    currStr += "_" + technologyAdapter.getData().get(i).id2;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).id3)) {
                    currStr += "_" + technologyAdapter.getData().get(i).id3;
                }
                if (TextUtils.isEmpty(str)) {
                    str = currStr;
                } else {
                    str += ";" + currStr;
                }
            }
        }
        return str;
    }

    /**
     * Same underscore joining as getTypeDataE but entries separated by commas, so ids 1,5 and 2
     * give "1_5,2".
     */
    private String getTypeData() {
        String str = "";
        if (null != technologyAdapter && null != technologyAdapter.getData()) {
            for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                String currStr = "";
                if (TextUtils.isEmpty(currStr)) {
                    currStr = technologyAdapter.getData().get(i).id1;
                } else {
                    currStr = "_" + technologyAdapter.getData().get(i).id1;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).id2)) {
                    currStr += "_" + technologyAdapter.getData().get(i).id2;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).id3)) {
                    currStr += "_" + technologyAdapter.getData().get(i).id3;
                }
                if (TextUtils.isEmpty(str)) {
                    str = currStr;
                } else {
                    str += "," + currStr;
                }
            }
        }
        return str;
    }

    /**
     * 上传图片
     */
    private void upLoadImages() {
        // Runs after submitZydy has filled the bean: a phone value shorter than 11 characters (10,
        // for example) is refused, while 11 or more passes.
        if (bean.contactsTel.length() < 11) {
            showToast("联系电话必须11位!");
            return;
        }
        if (DateUtils.compareTime(bean.beginValidDate, bean.endValidDate) > 0) {
            showToast("有效结束时间不能小于开始时间");
            return;
        }
        // Nothing is sent until the user confirms; the dialog callback then starts the verify
        // request.
        showDialog("温馨提示", "是否提交?", dialog -> {
            dialog.dismiss();
            doVerify();
        });
    }

    /**
     * The verify request carries the user id and type; only its successful reply (code 0) in
     * onNext moves on to submit, and any other code shows the server message and stops.
     */
    private void doVerify() {
        showLoadingUtil();
        verifyApi = new NewCylApi(10, getMyUserId(), type+"");
        httpManager.doHttpDeal(verifyApi);
    }

    /**
     * With photos, the upload is sent under 1111 and its reply reaches onNext's final else branch,
     * which stores the image key and then sends cylAddApi; without photos the add request goes out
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

    /**
     * Returns true for a non-empty value; for null or "" it shows the given hint and returns
     * false, which lets submitZydy chain the checks with &&.
     */
    private boolean checkEmpty(String msg, String hint) {
        if (TextUtils.isEmpty(msg)) {
            showToast(hint);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 图片点击
     */
    @Override
    public void onItemClick(int position) {
        // Request code 20 here must match the check in onActivityResult, where the picked paths
        // are handed back to photoUtils.
        Boxing.of(BoxingConfigUtils.getConfig(0)).withIntent(this, BoxingActivity.class).start(ShareAddZydyActivity.this, 20);
    }

    /**
     * Only results for request code 20 are read; resultCode is not checked, and a null data intent
     * returns before super is called.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 20) {
            if (data == null) {
                return;
            }
            final ArrayList<BaseMedia> result = Boxing.getResult(data);
            ArrayList<String> photoPaths = new ArrayList<>();
            for (BaseMedia media : result) {
                photoPaths.add(media.getPath());
            }
            // Only file paths are passed on from the picker result; photoUtils later supplies the
            // upload list through getComitPhotoData.
            photoUtils.orderAgains(photoPaths);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Routes each response by method name in a fixed order: add, verify, first-level list,
     * second-level list. Any other successful reply is treated as the image upload result, and any
     * non-zero code shows the server message instead.
     */
    @Override
    public void onNext(String resulet, String mMessage, String method, int code) {
        hideLoadingUtil();
        if (code == 0) {
            // Checked first because reaching this branch means the whole submit chain has
            // finished, so the screen closes.
            if (null != cylAddApi && method.equals(cylAddApi.getMothed())) {
                showToast(mMessage);
                finish();
            } else if (null != verifyApi && verifyApi.getMothed().equals(method)) {
                submit();
            } else if (null != jxDataApi && jxDataApi.getMothed().equals(method)) {
                factoryStepOneBean = JsonBinder.paseJsonToObj(resulet, FactoryStepOneBean.class);
            } else if (null != stepTwoApi && stepTwoApi.getMothed().equals(method)) {
                factoryStepTwoBean = JsonBinder.paseJsonToObj(resulet, FactoryStepOneBean.class);
                List<FactoryStepOneBean.TechnologyListBean> technology = new ArrayList<>();
                technology = factoryStepTwoBean.technology;
                stepTwoData.clear();
                tvStepTwo.setText("");
                tvStepTwo.setHint("请选择");
                // An empty second level means the first-level choice is complete on its own, so it
                // is added at once after checking it against each entry's getName value; name A
                // clashes only with a one-level entry A.
                if (technology.size() == 0) {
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
                    // A non-empty second level shows tvStepTwo and fills stepTwoData, which the
                    // tv_step_two picker reads.
                    tvStepTwo.setVisibility(View.VISIBLE);
                    for (int i = 0; i < technology.size(); i++) {
                        stepTwoData.add(technology.get(i).name);
                    }
                }
            } else {
                // An empty result leaves bean.img as it was, but the add request is still sent.
                if (!TextUtils.isEmpty(resulet)) {
                    ImageResultBean bean = JsonBinder.paseJsonToObj(resulet, ImageResultBean.class);
                    this.bean.img = bean.key;
                }
                showLoadingUtil();
                httpManager.doHttpDeal(cylAddApi);
            }
        } else {
            showToast(mMessage);
        }

    }

    /**
     * Fires for a failure on any request, including verify or upload, so the submit chain stops
     * here and the user must tap submit again.
     */
    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        showToast(getResources().getString(R.string.open_network));

    }

    /**
     * The position comes straight from the adapter, which holds the same data list, so removing
     * from data and then calling setNewData keeps both in step.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        data.remove(position);
        technologyAdapter.setNewData(data);
    }

    /**
     * Joins name1 with whichever of name2 and name3 are non-empty, giving the keys the duplicate
     * checks compare against: A,B for a two-level entry and A for a one-level entry.
     */
    private String getName(int pois) {
        String name1 = technologyAdapter.getData().get(pois).name1;
        String name2 = technologyAdapter.getData().get(pois).name2;
        String name3 = technologyAdapter.getData().get(pois).name3;
        if (!TextUtils.isEmpty(name2)) {
            name1 += "," + name2;
        }
        if (!TextUtils.isEmpty(name3)) {
            name1 += "," + name3;
        }
        return name1;
    }
}
