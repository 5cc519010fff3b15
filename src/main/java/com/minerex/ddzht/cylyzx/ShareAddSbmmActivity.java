/*
 * Runs a form for publishing an equipment buy/sell listing; the full form setup and submission are
 * only wired up when the launching intent carries type 8. A request sent in onCreate loads the
 * first-level process list. Picking a first-level process requests its second-level list, and the
 * chosen pair is added to a horizontal list of processes. Two other screens, opened for results,
 * supply the category and brand picks. Submission runs field checks, then a confirmation dialog,
 * then a verify request, then an optional image upload, then the publish request. Every network
 * response comes back through onNext, which decides what to do by matching the method name against
 * the request objects held in fields.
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
 * Handles its own HTTP callbacks, photo-strip taps and taps on the process list's delete buttons,
 * so most of the flow is routed through the overridden callbacks below.
 */
public class ShareAddSbmmActivity extends BaseActivity implements HttpOnNextListener, ChosePhotoHorizontalUtils.RcvItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Manages the horizontal photo strip; its getComitPhotoData() decides whether submit() uploads
     * images first.
     */
    private ChosePhotoHorizontalUtils photoUtils;

    @BindView(R.id.md_title)
    MyDetailTextView md_title;

    @BindView(R.id.md_mmlx)
    MyDetailTextView md_mmlx;

    @BindView(R.id.md_cdlx)
    MyDetailTextView md_cdlx;

    @BindView(R.id.md_sbfl)
    MyDetailTextView md_sbfl;

    @BindView(R.id.md_sbfl_child)
    MyDetailTextView md_sbfl_child;

    @BindView(R.id.md_gxlx)
    MyDetailTextView md_gxlx;

    @BindView(R.id.md_dz)
    MyDetailTextView md_dz;

    @BindView(R.id.md_jx)
    MyDetailTextView md_jx;

    @BindView(R.id.md_sl)
    MyDetailTextView md_sl;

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

    @BindView(R.id.md_ccrq)
    MyDetailTextView md_ccrq;

    @BindView(R.id.md_addr)
    MyDetailTextView md_addr;

    @BindView(R.id.md_bz)
    MyDetailTextView md_bz;

    @BindView(R.id.rcv_photo)
    RecyclerView rcv_photo;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.rcv_data)
    RecyclerView rcvData;

    @BindView(R.id.tv_photo_title)
    TextView tv_photo_title;

    @BindView(R.id.tv_step_one)
    TextView tvStepOne;

    @BindView(R.id.tv_step_two)
    TextView tvStepTwo;

    /**
     * Publish request; onNext compares response method names against it, so it must be rebuilt
     * with the filled bean before the upload or post is started.
     */
    private CylAddApi cylAddApi;

    /**
     * First-level process list from sbmmDataApi; while null or empty, tapping the first-step view
     * reloads it instead of opening a picker.
     */
    private FactoryStepOneBean factoryStepOneBean;

    /**
     * Second-level list for the last chosen first step, read from its technology field;
     * stepTwoData holds the matching names in the same order, so picker indexes line up.
     */
    private FactoryStepOneBean factoryStepTwoBean;

    /**
     * Recreated on each first-step pick with that step's id as its parameter.
     */
    private NewCylApi stepTwoApi;
    private TechnologyAdapter technologyAdapter;
    /**
     * Entry being built from the current first and optional second pick before it is appended to
     * data.
     */
    private TechnologyBean technologyBean;
    /**
     * Payload for the publish request, filled partly as the user picks (v1, v2, img) and partly in
     * submitSbmm.
     */
    private CYLAddBean bean;
    /**
     * Launch mode from the intent; only 8 sets up the form fields and enables submission, while
     * some click branches also accept 5, 6 or 9.
     */
    private int type = 0;
    /**
     * Category rows sent to and returned from the selection screen, so earlier choices are shown
     * again when it reopens.
     */
    private List<KcMSelectListBean.RowsBean> sbflDatas = new ArrayList<>();
    /**
     * Brand rows for the chosen category, with per-row selection flags; cleared whenever the
     * category or origin changes.
     */
    private List<KcMSelectListBean.RowsBean> sbflzjDatas = new ArrayList<>();

    private NewCylApi sbmmDataApi;

    /**
     * Backing list of the process adapter; items are added, removed and then passed back through
     * setNewData.
     */
    private List<TechnologyBean> data = new ArrayList<>();

    /**
     * Verify request; only its success leads on to submit().
     */
    private NewCylApi verifyApi;

    /**
     * Names shown by the second-step picker, rebuilt on every second-level response.
     */
    private ArrayList<String> stepTwoData = new ArrayList<>();

    /**
     * Set when the chosen process string matches an entry already in the list; reset right after
     * the toast, so every check starts out false.
     */
    private boolean isDuplicate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isGrayStatus = true;
        isTranslation = false;
        isBlackBarText = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_add_sbmm);
        ButterKnife.bind(this);
        // An intent without the extra gives 0, which leaves the type-specific setup and submission
        // inactive.
        type = getIntent().getIntExtra("type",0);
        httpManager = new HttpManager(this, this);
        // Created before initJxData sends it; onNext needs this reference to recognise the reply
        // and store factoryStepOneBean.
        sbmmDataApi = new NewCylApi(23, getMyUserId());
        initJxData();
        initView();
    }

    /**
     * Sends the first-level process request behind a loading indicator, which onNext or onError
     * hides.
     */
    private void initJxData(){
        hideLoadingUtil();
        showLoadingUtil();
        httpManager.doHttpDeal(sbmmDataApi);
    }

    private void initView() {
        tv_photo_title.setTextColor(getResources().getColor(R.color.gray_key));
        bean = new CYLAddBean();
        bean.userId = getMyUserId();
        bean.companyName = getMyFullName();
        SPUtils.getInstance(this);
        // Prefills the contact phone from the stored login JSON; if the JSON or the phone number
        // is missing, the field stays empty.
        String userJson = (String) SPUtils.get("loginjson", "");
        if (!TextUtils.isEmpty(userJson)) {
            LoginBean loginBean = JsonBinder.paseJsonToObj(userJson, LoginBean.class);
            if (loginBean != null && loginBean.getEcUser() != null) {
                md_lxdh.setValue(TextUtils.isEmpty(loginBean.getEcUser().getPhonenumber()) ? "" : loginBean.getEcUser().getPhonenumber());
            }
        }
        md_lxr.setValue(getMyFullName());
        photoUtils = new ChosePhotoHorizontalUtils(rcv_photo, this, this);
        md_title.setValueHint("请填写");
        md_lxr.setValueHint("请填写");
        md_lxdh.setValueHint("请填写");
        md_sl.setValueHint("请填写");
        md_je.setKey("单价(元)" + "  *");
        md_je.setValueHint("请填写");
        md_addr.setIsEdit();
        md_addr.setKey("地点");
        md_addr.setValueHint("请输入");
        md_bz.setIsEdit();
        md_bz.setValueHint("请填写");
        md_kssj.setIsTextView("请选择", R.mipmap.biaodan_date_yellow);
        md_jssj.setIsTextView("请选择", R.mipmap.biaodan_date_yellow);
        md_ccrq.setIsTextView("请选择", R.mipmap.biaodan_date_yellow);
        // Validity defaults to today through ten days ahead, both formatted yyyy-MM-dd.
        md_kssj.setValue(getCurrentStartTime());
        md_jssj.setValue(getCurrentEndTime());
        // Type 8 form setup: it shows the origin, sale and supply/demand pickers and hides the
        // unused fields.
        if (type == 8) {
            initToorBarBackGray("发布设备买卖");
            cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0));
            String mm = "数量";
            String ds = "台";
            md_sl.setKey(mm + "(" + ds + ")" + "  *");
            String address = "地点";
            String qxt = "请填写";
            md_addr.setIsEdit();
            md_addr.setKey(address);
            md_addr.setValueHint(qxt);
            String xq = "需求";
            String xx = "全新";
            md_gxlx.setVisibility(View.VISIBLE);
            md_mmlx.setVisibility(View.VISIBLE);
            md_cdlx.setVisibility(View.VISIBLE);
            md_gxlx.setValueHint("请填写");
            md_mmlx.setValueHint("请填写");
            md_cdlx.setValueHint(qxt);
            md_dz.setVisibility(View.GONE);
            md_sl.setVisibility(View.VISIBLE);
            md_je.setVisibility(View.VISIBLE);
            md_ccrq.setVisibility(View.VISIBLE);
            md_jx.setVisibility(View.GONE);
            md_cdlx.setVisibility(View.VISIBLE);
            String gcx = "国产";
            md_cdlx.setValue(gcx);
            // The initial Integer tag 0 marks the first option; submitSbmm reads
            // getTag().toString() for these three fields, so the tags must be set even if the user
            // never opens a picker.
            md_cdlx.setTag(0);
            md_mmlx.setValue(xx);
            md_mmlx.setTag(0);
            md_gxlx.setValue(xq);
            md_gxlx.setTag(0);
            md_sbfl.setValueHint("请选择");
        }

        // The chosen processes scroll horizontally; the adapter calls back through
        // onItemChildClick to remove an entry.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvData.setLayoutManager(linearLayoutManager);
        technologyAdapter = new TechnologyAdapter(data, this);
        rcvData.setAdapter(technologyAdapter);

        technologyAdapter.setOnItemChildClickListener(this);

    }


    /**
     * Formats the current time as yyyy-MM-dd, for example "2024-05-09" style text with zero-padded
     * month and day.
     */
    private String getCurrentStartTime() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = new Date(System.currentTimeMillis());
        return sdf1.format(d1);
    }


    /**
     * Adds 10 days through Calendar, so the date rolls over month and year ends correctly.
     */
    private String getCurrentEndTime() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 10);
        Date d1 = c.getTime();
        return sdf1.format(d1);
    }

    /**
     * One handler for every tappable field; it branches on the view id, and each picker updates
     * the views or the bean inside its own callback.
     */
    @OnClick({R.id.tv_step_two, R.id.tv_step_one, R.id.tv_submit, R.id.md_cdlx, R.id.md_mmlx, R.id.md_gxlx, R.id.md_kssj, R.id.md_jssj, R.id.md_jx, R.id.md_ccrq, R.id.md_sbfl, R.id.md_sbfl_child})
    public void onViewClick(View v) {
        hide(tv_submit);
        if(v.getId() == R.id.tv_submit){//提交
            if (type == 8) {
                submitSbmm();
            }
        }else if(v.getId() == R.id.tv_step_one){//工序一
            // Builds the picker from the loaded first-level names; choosing one resets the
            // second-step view, which reappears only if the reply lists second-level entries.
            if (factoryStepOneBean != null && factoryStepOneBean.technologyList != null && factoryStepOneBean.technologyList.size() > 0) {
                ArrayList<String> stepOneData = new ArrayList<>();
                for (int i = 0; i < factoryStepOneBean.technologyList.size(); i++) {
                    stepOneData.add(factoryStepOneBean.technologyList.get(i).name);
                }
                tvStepTwo.setVisibility(View.GONE);
                tvStepTwo.setText("");
                tvStepTwo.setHint("请选择");
                OptionsPickerUtils.optionPicker(stepOneData, this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int option) {
                        tvStepOne.setText(stepOneData.get(option));
                        // The id is stored as a String tag; because of the + "" concatenation, the
                        // emptiness check below sees text even if the id was null.
                        tvStepOne.setTag(factoryStepOneBean.technologyList.get(option).id + "");
                        technologyBean = new TechnologyBean();
                        technologyBean.id1 = factoryStepOneBean.technologyList.get(option).id + "";
                        technologyBean.code1 = factoryStepOneBean.technologyList.get(option).code;
                        technologyBean.name1 = factoryStepOneBean.technologyList.get(option).name;
                        if (!TextUtils.isEmpty(tvStepOne.getTag() + "")) {
                            // The reply is handled in onNext: an empty second-level list adds
                            // technologyBean directly, otherwise the second-step picker is filled.
                            stepTwoApi = new NewCylApi(22, tvStepOne.getTag() + "");
                            httpManager.doHttpDeal(stepTwoApi);
                            showLoadingUtil();

                        }
                    }
                });
            } else {
                initJxData();
            }
        }else if(v.getId() == R.id.tv_step_two){//工序二
            // Uses stepTwoData, which is filled by the latest second-level reply, so its positions
            // index factoryStepTwoBean.technology one to one.
            OptionsPickerUtils.optionPicker(stepTwoData, this, new OptionsPickerUtils.OncheckPositionListener() {
                @Override
                public void checkPosition(int option) {
                    tvStepTwo.setText(stepTwoData.get(option));
                    tvStepTwo.setTag(factoryStepTwoBean.technology.get(option).id);
                    // A new TechnologyBean is made on each pick because data keeps references;
                    // editing the earlier object would change an entry already in the list.
                    TechnologyBean technologyBeanOld = technologyBean;
                    technologyBean = new TechnologyBean();
                    technologyBean.id1 = technologyBeanOld.id1;
                    technologyBean.code1 = technologyBeanOld.code1;
                    technologyBean.name1 = technologyBeanOld.name1;
                    technologyBean.id2 = factoryStepTwoBean.technology.get(option).id + "";
                    technologyBean.code2 = factoryStepTwoBean.technology.get(option).code;
                    technologyBean.name2 = factoryStepTwoBean.technology.get(option).name;
                    if (!TextUtils.isEmpty(tvStepTwo.getTag() + "")) {
                        // Duplicates are found by comparing the "name1,name2" text with getName
                        // for each existing entry; for example, picking A then B is rejected if
                        // "A,B" is already listed.
                        String ms = technologyBean.name1 + "," + technologyBean.name2;
                        for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                            if (ms.equals(getName(i))) {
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
        }else if(v.getId() == R.id.md_kssj){
            new DateTimePickDialogUtil(this, md_kssj.getValue()).dateTimePicKDialog(md_kssj, false);
        }else if(v.getId() == R.id.md_jssj){
            new DateTimePickDialogUtil(this, md_jssj.getValue()).dateTimePicKDialog(md_jssj, false);
        } else if(v.getId() == R.id.md_cdlx){
            // The origin picker is only offered for types 8 and 9; the option index is stored as
            // the tag and later becomes bean.originType.
            switch (type) {
                case 8:
                case 9:
                    hide(md_cdlx);
                    final String[] cds = {"国产", "进口"};
                    OptionsPickerUtils.optionPicker(cds, this, new OptionsPickerUtils.OncheckPositionListener() {
                        @Override
                        public void checkPosition(int option) {
                            // getTag().toString() makes the initial Integer 0 equal "0", so only
                            // an actual change clears the brand choice; brands depend on origin,
                            // since the tag is passed as originType to the brand screen.
                            if (!(option + "").equals(md_cdlx.getTag().toString())) {
                                bean.v1 = "";
                                md_sbfl_child.setVisibility(View.VISIBLE);
                                md_sbfl_child.setValue("");
                                sbflzjDatas.clear();
                            }
                            md_cdlx.setValue(cds[option]);
                            md_cdlx.setTag(option + "");

                        }
                    });
                    break;

            }

        }else if(v.getId() == R.id.md_mmlx){
            if (type == 8) {
                hide(md_cdlx);
                final String[] cds = {"全新", "二手"};
                OptionsPickerUtils.optionPicker(cds, this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int option) {
                        md_mmlx.setValue(cds[option]);
                        md_mmlx.setTag(option + "");
                    }
                });

            }

        }else if(v.getId() == R.id.md_gxlx){
            if (type == 8) {
                hide(md_cdlx);
                final String[] cds = {"需求", "供应"};
                OptionsPickerUtils.optionPicker(cds, this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int option) {
                        md_gxlx.setValue(cds[option]);
                        md_gxlx.setTag(option + "");
                    }
                });

            }

        }else if(v.getId() == R.id.md_ccrq){
            // The production-date picker opens at the current validity start value and writes its
            // result into md_ccrq.
            switch (type) {
                case 5:
                case 6:
                case 8:
                case 9:
                    new DateTimePickDialogUtil(this, md_kssj.getValue()).dateTimePicKDialog(md_ccrq, false);
                    break;

            }

        }else if(v.getId() == R.id.md_sbfl){
            // Request code 4; results come back in onActivityResult only when resultCode is 10.
            Intent intent = new Intent(this, KcMSelectListActivity.class);
            intent.putExtra("datas", (Serializable) sbflDatas);
            intent.putExtra("title", "请选择设备分类");
            intent.putExtra("type", 4);
            intent.putExtra("isSselect", true);
            startActivityForResult(intent, 4);

        }else if(v.getId() == R.id.md_sbfl_child){
            // The brand screen receives the chosen category id (bean.v2) and the origin index, and
            // returns under request code 5.
            Intent intent = new Intent(this, KcMSelectListActivity.class);
            intent.putExtra("datas", (Serializable) sbflzjDatas);
            intent.putExtra("title", "请选择设备品牌");
            intent.putExtra("id", bean.v2);
            intent.putExtra("type", 5);
            intent.putExtra("addAll", true);
            intent.putExtra("originType", md_cdlx.getTag().toString());
            startActivityForResult(intent, 5);

        }


    }

    /**
     * Reads every field; checkEmpty stops at the first blank required value, in form order, and
     * shows that field's message. Location, remarks and production date are optional.
     */
    private void submitSbmm() {
        String title = md_title.getValue();
        String saleType = md_mmlx.getValue();
        String originType = md_cdlx.getValue();
        String businessType = md_gxlx.getValue();
        String num = md_sl.getValue();
        String price = md_je.getValue();
        String contacts = md_lxr.getValue();
        String receiveTel = md_lxdh.getValue();
        String beginValidDate = md_kssj.getValue();
        String endValidDate = md_jssj.getValue();
        String factoryData = md_ccrq.getValue();
        String locate = md_addr.getValue();
        String synopsis = md_bz.getValue();
        if (checkEmpty(title, "标题不能为空") &&
                checkEmpty(saleType, "请选择买卖类型") &&
                checkEmpty(originType, "请选择产地类型") &&
                checkEmpty(businessType, "请选择供需类型") &&
                checkEmpty(num, "数量不能为空") &&
                checkEmpty(price, "单价不能为空") &&
                checkEmpty(contacts, "联系人不能为空") &&
                checkEmpty(receiveTel, "联系电话不能为空") &&
                checkEmpty(beginValidDate, "请选择有效开始时间") &&
                checkEmpty(endValidDate, "请选择有效结束时间")) {

            bean.contacts = contacts;
            bean.title = title;
            bean.num = num;
            bean.contactsTel = receiveTel;
            bean.beginValidDate = beginValidDate;
            bean.endValidDate = endValidDate;
            bean.locate = locate;
            bean.synopsis = synopsis;
            bean.price = price;
            // Tags hold option indexes as text, so, for example, choosing "进口" sends originType
            // "1".
            bean.originType = md_cdlx.getTag().toString();
            bean.saleType = md_mmlx.getTag().toString();
            bean.factoryDate = factoryData;
            bean.businessType = md_gxlx.getTag().toString();
            // Serialises the process list in three parallel formats: names, codes and ids.
            if (technologyAdapter != null) {
                bean.backupField1 = getGxStrE();
                bean.dataCode = getDataCode();
                bean.typeData = getTypeDataE();
            }
            // Rebuilt with the filled bean so that submit() and the post after the image upload
            // send the current values.
            cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0), bean);
            // A positive comparison result stops here before any dialog; upLoadImages repeats the
            // same check.
            if (DateUtils.compareTime(beginValidDate, endValidDate) > 0) {
                showToast("结束时间不能小于开始时间");
                return;
            }
            upLoadImages();

        }
    }




    /**
     * Joins each entry's names with commas and the entries with semicolons; for example
     * [{A,B},{C}] gives "A,B;C". Empty name2 and name3 are skipped, and an empty list gives "".
     */
    private String getGxStrE() {
        String value = "";
        if (technologyAdapter != null && technologyAdapter.getData() != null) {
            for (int j = 0; j < technologyAdapter.getData().size(); j++) {
                String value1 = "";
                if (TextUtils.isEmpty(value1)) {
                    value1 = technologyAdapter.getData().get(j).name1;
                } else {
                    value1 += "," + technologyAdapter.getData().get(j).name1;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(j).name2)) {
                    value1 += "," + technologyAdapter.getData().get(j).name2;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(j).name3)) {
                    value1 += "," + technologyAdapter.getData().get(j).name3;
                }
                if (TextUtils.isEmpty(value)) {
                    value = value1;
                } else {
                    value += ";" + value1;
                }
            }
        }

        return value;
    }

    /**
     * Same per-entry joining as getGxStrE, but the entries are separated by commas, so [{A,B},{C}]
     * gives "A,B,C".
     */
    private String getGxStr() {
        String value = "";
        if (technologyAdapter.getData() != null) {
            for (int j = 0; j < technologyAdapter.getData().size(); j++) {
                String value1 = "";
                if (TextUtils.isEmpty(value1)) {
                    value1 = technologyAdapter.getData().get(j).name1;
                } else {
                    value1 += "," + technologyAdapter.getData().get(j).name1;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(j).name2)) {
                    value1 += "," + technologyAdapter.getData().get(j).name2;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(j).name3)) {
                    value1 += "," + technologyAdapter.getData().get(j).name3;
                }
                if (TextUtils.isEmpty(value)) {
                    value = value1;
                } else {
                    value += "," + value1;
                }

            }
        }
        return value;
    }

    /**
     * Flattens every entry's codes into one comma list with no entry separator; for example
     * [{c1,c2},{c3}] gives "c1,c2,c3".
     */
    private String getDataCode() {
        String typeData = "";
        if (technologyAdapter != null && technologyAdapter.getData() != null) {
            for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                if (i == 0) {
                    typeData = technologyAdapter.getData().get(i).code1;
                } else {
                    typeData += "," + technologyAdapter.getData().get(i).code1 + "";
                }

                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).code2)) {
                    typeData += "," + technologyAdapter.getData().get(i).code2 + "";
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).code3)) {
                    typeData += "," + technologyAdapter.getData().get(i).code3 + "";
                }
            }

        }
        return typeData;
    }

    /**
     * Joins each entry's ids with underscores and the entries with semicolons; for example
     * [{1,5},{7}] gives "1_5;7".
     */
    private String getTypeDataE() {
        String typeData = "";
        if (technologyAdapter != null && technologyAdapter.getData() != null) {
            for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                String temp = "";
                if (TextUtils.isEmpty(temp)) {
                    temp = technologyAdapter.getData().get(i).id1;
                } else {
                    temp += "_" + technologyAdapter.getData().get(i).id1 + "";
                }

                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).id2)) {
                    temp += "_" + technologyAdapter.getData().get(i).id2 + "";
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).id3)) {
                    temp += "_" + technologyAdapter.getData().get(i).id3 + "";
                }

                if (TextUtils.isEmpty(typeData)) {
                    typeData = temp;
                } else {
                    typeData += ";" + temp;
                }
            }

        }
        return typeData;
    }

    /**
     * Same as getTypeDataE except that entries are separated by commas, so [{1,5},{7}] gives
     * "1_5,7".
     */
    private String getTypeData() {
        String typeData = "";
        if (technologyAdapter.getData() != null) {
            for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                String temp = "";
                if (TextUtils.isEmpty(temp)) {
                    temp = technologyAdapter.getData().get(i).id1;
                } else {
                    temp += "_" + technologyAdapter.getData().get(i).id1 + "";
                }

                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).id2)) {
                    temp += "_" + technologyAdapter.getData().get(i).id2 + "";
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).id3)) {
                    temp += "_" + technologyAdapter.getData().get(i).id3 + "";
                }

                if (TextUtils.isEmpty(typeData)) {
                    typeData = temp;
                } else {
                    typeData += "," + temp;
                }
            }

        }
        return typeData;
    }

    /**
     * 校验电话和有效时间，确认后提交
     */
    private void upLoadImages() {
        // Only the length is checked: a 10-character value is rejected, while any value of 11 or
        // more characters passes.
        if (bean.contactsTel.length() < 11) {
            showToast("联系电话必须11位!");
            return;
        }
        if (DateUtils.compareTime(bean.beginValidDate, bean.endValidDate) > 0) {
            showToast("有效结束时间不能小于开始时间");
            return;
        }
        // Nothing is sent until the user confirms; the verify request is the first network call of
        // the submission.
        showDialog("温馨提示", "是否提交?", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(MyDialog myDialog) {
                myDialog.dismiss();
                doVerify();

            }
        });

    }

    /**
     * The verify request carries the user id and the launch type as text; its success reply
     * triggers submit() from onNext.
     */
    private void doVerify() {
        showLoadingUtil();
        verifyApi = new NewCylApi(10, getMyUserId(), type + "");
        httpManager.doHttpDeal(verifyApi);
    }

    /**
     * Called only after a successful verify reply, and depends on cylAddApi having been rebuilt in
     * submitSbmm.
     */
    private void submit() {
        showLoadingUtil();
        // With photos, upload runs first and the publish request follows from onNext's fallback
        // branch; without photos, it posts straight away.
        if (photoUtils.getComitPhotoData().size() > 0)
            UploadImageUtils.UpLoadImages(photoUtils.getComitPhotoData(), httpManager, 1111);
        else
            httpManager.doHttpDeal(cylAddApi);
    }

    /**
     * Returns false and shows the tip for null or "", so callers can chain checks with &&.
     */
    private boolean checkEmpty(String value, String tip) {
        if (TextUtils.isEmpty(value)) {
            showToast(tip);
            return false;
        }
        return true;
    }

    /**
     * Dispatches on methodName: publish, verify, first-level and second-level replies each have
     * their own branch, and any other successful reply is taken as the image-upload result. A
     * non-zero code only shows the server message.
     */
    @Override
    public void onNext(String json, String msg, String methodName, int code) {
        hideLoadingUtil();
        if (code == 0) {
            if (cylAddApi != null && methodName.equals(cylAddApi.getMothed())) {
                showToast("发布设备买卖成功");
                finish();
            }else if (verifyApi != null && verifyApi.getMothed().equals(methodName)) {
                submit();
            } else if (sbmmDataApi != null && sbmmDataApi.getMothed().equals(methodName)) {
                // Only stores the list; the picker opens on the next first-step tap.
                factoryStepOneBean = JsonBinder.paseJsonToObj(json, FactoryStepOneBean.class);

            } else if (stepTwoApi != null && stepTwoApi.getMothed().equals(methodName)) {
                // Both levels parse into FactoryStepOneBean, but this reply's entries are read
                // from technology rather than technologyList.
                factoryStepTwoBean = JsonBinder.paseJsonToObj(json, FactoryStepOneBean.class);
                List<FactoryStepOneBean.TechnologyListBean> steptwoList = new ArrayList<>();
                steptwoList = factoryStepTwoBean.technology;
                stepTwoData.clear();
                tvStepTwo.setText("");
                tvStepTwo.setHint("请选择");
                // With no second level, the first pick stands on its own, so it is checked against
                // the existing entries by name1 alone and appended.
                if (steptwoList.size() == 0) {
                    tvStepTwo.setVisibility(View.GONE);
                    for (int j = 0; j < technologyAdapter.getData().size(); j++) {
                        if (technologyBean.name1.equals(getName(j))) {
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
                    // The second-step view is shown with cleared text; the entry is added only
                    // after a second pick.
                    tvStepTwo.setVisibility(View.VISIBLE);
                    for (int i = 0; i < steptwoList.size(); i++) {
                        stepTwoData.add(steptwoList.get(i).name);
                    }
                }


            } else {
                // An empty body still goes on to publish, leaving bean.img unchanged; otherwise
                // the returned key becomes the image reference.
                if (!TextUtils.isEmpty(json)) {
                    ImageResultBean resultBean = JsonBinder.paseJsonToObj(json, ImageResultBean.class);
                    bean.img = resultBean.key;
                }

                showLoadingUtil();
                httpManager.doHttpDeal(cylAddApi);
            }
        } else {
            showToast(msg);
        }
    }

    /**
     * Rebuilds an entry's display key in the same "name1,name2,name3" form used by the duplicate
     * checks, skipping empty parts; for example {A, "", C} gives "A,C".
     */
    private String getName(int i) {
        String name;
        String name1 = technologyAdapter.getData().get(i).name1;
        String name2 = technologyAdapter.getData().get(i).name2;
        String name3 = technologyAdapter.getData().get(i).name3;

        name = name1;
        if (!TextUtils.isEmpty(name2)) {
            name += "," + name2;
        }
        if (!TextUtils.isEmpty(name3)) {
            name += "," + name3;
        }
        return name;
    }

    /**
     * Any failed request hides the loading indicator and shows the same network message, whichever
     * call failed.
     */
    @Override
    public void onError(Throwable e, String methodName) {
        hideLoadingUtil();
        showToast(getResources().getString(R.string.open_network));
    }

    /**
     * Any tap on the photo strip opens the media picker with request code 20.
     */
    @Override
    public void onItemClick(int position) {
        Boxing.of(BoxingConfigUtils.getConfig(0)).withIntent(this, BoxingActivity.class).start(this, 20);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled media picker returns null data and leaves the photos unchanged; picked paths
        // go to photoUtils in the order returned.
        if (requestCode == 20) {
            if (data == null) {
                return;
            }
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            ArrayList<String> images = new ArrayList<String>();
            for (BaseMedia media : medias) {
                images.add(media.getPath());
            }
            photoUtils.orderAgains(images);
        } else if (resultCode == 10) {//设备分类 //设备品牌信息
            if (requestCode == 4) {
                List<KcMSelectListBean.RowsBean> rowsBeen = (List<KcMSelectListBean.RowsBean>) data.getSerializableExtra("datas");
                if (rowsBeen != null) {
                    sbflDatas.clear();
                    sbflDatas.addAll(rowsBeen);
                    // position indexes the returned list; choosing a new category clears the brand
                    // selection, because brands are requested per category id.
                    int position = data.getIntExtra("position", 0);
                    KcMSelectListBean.RowsBean sbflBean = sbflDatas.get(position);
                    bean.v2 = sbflBean.getId();
                    md_sbfl.setValue(sbflBean.getName());
                    bean.v1 = "";
                    md_sbfl_child.setVisibility(View.VISIBLE);
                    md_sbfl_child.setValue("");
                    sbflzjDatas.clear();
                }

            } else if (requestCode == 5) {
                List<KcMSelectListBean.RowsBean> rowsBeen = (List<KcMSelectListBean.RowsBean>) data.getSerializableExtra("datas");
                if (rowsBeen != null) {
                    sbflzjDatas.clear();
                    sbflzjDatas.addAll(rowsBeen);

                    // Collects ids and names of the selected rows, each followed by a comma; for
                    // example ids 3 and 8 give "3,8," before trimming.
                    StringBuffer strName = new StringBuffer();
                    StringBuffer strId = new StringBuffer();
                    for (int i = 0; i < sbflzjDatas.size(); i++) {
                        if (sbflzjDatas.get(i).isSelect()) {
                            strId.append(sbflzjDatas.get(i).getId() + ",");
                            strName.append(sbflzjDatas.get(i).getName() + ",");
                        }

                    }
                    // Drops the trailing comma; with nothing selected, v1 and the field are set to
                    // empty text.
                    if (!TextUtils.isEmpty(strId)) {
                        bean.v1 = strId.substring(0, strId.toString().length() - 1);
                    } else {
                        bean.v1 = "";
                    }

                    if (!TextUtils.isEmpty(strName)) {
                        md_sbfl_child.setValue(strName.substring(0, strName.toString().length() - 1));
                    } else {
                        md_sbfl_child.setValue("");
                    }


                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position comes from the adapter, which displays data, so the same index removes the
        // matching entry before the adapter is refreshed.
        data.remove(position);
        technologyAdapter.setNewData(data);
    }

}
