/*
 * Collects a form for publishing one of five kinds of shared listing, chosen by the integer "type"
 * extra (0 to 4), and sends it through one HttpManager whose replies all come back to this
 * activity. For types 0 to 3, a catalogue request is made on start; its reply feeds up to three
 * cascading process pickers, whose choices become TechnologyBean entries in a horizontal list, and
 * for type 1 it also feeds the trade-type and other-requirements pickers. On submit, a
 * type-specific method copies the fields into the shared CYLAddBean, checks the required ones and
 * builds a CylAddApi, then upLoadImages runs the common checks and asks for confirmation.
 * Confirmation sends a verify request; its success leads to an optional photo upload and then the
 * add request. onNext tells the replies apart by comparing the method name against each stored
 * request object.
 */
package com.minerex.ddzht.cylyzx;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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

public class ShareAddqianActivity extends BaseActivity implements HttpOnNextListener, ChosePhotoHorizontalUtils.RcvItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.md_title)
    MyDetailTextView md_title;
    @BindView(R.id.md_kssj)
    MyDetailTextView md_kssj;
    @BindView(R.id.md_jssj)
    MyDetailTextView md_jssj;
    @BindView(R.id.md_addr)
    MyDetailTextView md_addr;
    @BindView(R.id.md_lxr)
    MyDetailTextView md_lxr;
    @BindView(R.id.md_lxdh)
    MyDetailTextView md_lxdh;
    @BindView(R.id.md_bz)
    MyDetailTextView md_bz;
    /**
     * Reused per type: a delivery-date picker for types 1 and 3, hidden for types 0, 2 and 4, and
     * read into deliveryCycle by submitGxdd and submitXzcn.
     */
    @BindView(R.id.md_jx)
    MyDetailTextView md_jx;
    /**
     * Quantity field: hidden for type 0, shown for types 1 to 4, and relabelled as capacity in
     * tonnes for type 4, where submitZcpd reports it as the capacity.
     */
    @BindView(R.id.md_sl)
    MyDetailTextView md_sl;
    /**
     * Unit price field: hidden for type 0 and relabelled as a required unit price for every other
     * type; submit methods that use it reject an empty value.
     */
    @BindView(R.id.md_je)
    MyDetailTextView md_je;

    /**
     * Names offered by the second-level picker. They are refilled from each second-level reply in
     * the same order as factoryStepTwoBean's technology or list, so a picker position maps
     * straight back to the entry holding its id and code.
     */
    private ArrayList<String> stepTwoData = new ArrayList<>();

    /**
     * Names offered by the third-level picker, in the same order as factoryStepThreeBean's
     * technology or list. They are cleared only when a non-empty third level arrives; an empty one
     * hides the picker instead.
     */
    private ArrayList<String> stepThreeData = new ArrayList<>();

    /**
     * Idle-period start and end pickers, shown only for type 2 inside ll_time_xianzhi and copied
     * into beginNoworkDate and endNoworkDate by submitXzcn.
     */
    @BindView(R.id.md_kssj_xz)
    MyDetailTextView md_kssj_xz;
    @BindView(R.id.md_jssj_xz)
    MyDetailTextView md_jssj_xz;
    @BindView(R.id.rcv_photo)
    RecyclerView rcv_photo;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_time_xianzhi)
    LinearLayout ll_time_xianzhi;
    /**
     * One CYLAddBean reused for every submit attempt. Each submit method overwrites the fields it
     * uses before validating, so a retry after a failed check sends the current form values.
     */
    private CYLAddBean bean;
    /**
     * Built only after a submit method's required-field checks pass. onNext treats a reply whose
     * method matches it as the final success, and the image-upload branch sends it once the image
     * key is stored.
     */
    private CylAddApi cylAddApi;
    /**
     * Drives the horizontal photo strip; its getComitPhotoData decides in submit whether photos
     * are uploaded before the add request.
     */
    private ChosePhotoHorizontalUtils photoUtils;
    /**
     * Catalogue reply from the first request: technologyList feeds the first step picker,
     * ecBsTradetypeList the trade-type picker and OtherList the other-requirements picker. It
     * stays null until that reply is parsed in onNext, and every picker that reads it expects it
     * to be set.
     */
    private FactoryStepOneBean factoryStepOneBean;
    /**
     * Second-level reply; types 0 and 2 read its technology list, types 1 and 3 its list, both in
     * onNext and in the tv_step_two picker.
     */
    private FactoryStepOneBean factoryStepTwoBean;
    /**
     * Third-level reply, read the same way by type as the second level.
     */
    private FactoryStepOneBean factoryStepThreeBean;
    /**
     * Request objects kept so onNext can match each reply by method name. The step-two and
     * step-three requests are replaced every time a level is picked, so only the latest one is
     * matched.
     */
    private NewCylApi factoryStepOneApi;
    private NewCylApi factoryStepTwoApi;
    private NewCylApi factoryStepThreeApi;
    /**
     * Shows data; the encoding methods read entries back through its getData, so whatever the list
     * shows at submit time is what is sent.
     */
    private TechnologyAdapter technologyAdapter;
    @BindView(R.id.rcv_data)
    RecyclerView rcvData;
    @BindView(R.id.tv_step_one)
    TextView tvStepOne;
    @BindView(R.id.tv_step_two)
    TextView tvStepTwo;
    @BindView(R.id.tv_step_three)
    TextView tvStepThree;
    @BindView(R.id.tv_photo_title)
    TextView tv_photo_title;

    @BindView(R.id.tv_step_two_key)
    TextView tvStepTwoKey;
    @BindView(R.id.tv_step_three_key)
    TextView tvStepThreeKey;
    @BindView(R.id.tv_step_title)
    TextView tvStepTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.md_mmlx)
    MyDetailTextView mdMmlx;
    @BindView(R.id.md_cdlx)
    MyDetailTextView mdCdlx;
    @BindView(R.id.md_dz)
    MyDetailTextView md_dz;
    @BindView(R.id.md_ccrq)
    MyDetailTextView md_ccrq;

    /**
     * Backing list of chosen process combinations. Entries are appended after a duplicate check
     * and removed by a child click, and setNewData is called after each change so the list
     * redraws.
     */
    private List<TechnologyBean> data = new ArrayList<>();
    private List<TechnologyBean.EcUcInfotypeListBean> beanList = new ArrayList<>();
    /**
     * Combination built by the cascading pickers. Step one creates it with level-one fields; steps
     * two and three each replace it with a new bean carrying the earlier levels plus the new one,
     * so a bean already added to data is not changed by later picks.
     */
    private TechnologyBean technologyBean;
    /**
     * Verification request; its successful reply is the only path to submit.
     */
    private NewCylApi verifyApi;
    @BindView(R.id.md_ksys)
    MyDetailTextView yunshuk;
    @BindView(R.id.md_jsys)
    MyDetailTextView yunshuj;
    @BindView(R.id.ll_cyladd_ra)
    LinearLayout ll;
    @BindView(R.id.ll_time_youxiao)
    LinearLayout ll_time_youxiao;

    /**
     * Other-requirements entry, sent with infoType 13 for type 1 and filled by the md_cdlx picker.
     */
    private CYLAddBean.InfotypesList infotype2;
    /**
     * Trade-type entry, sent with infoType 14 for type 1 and filled by the md_mmlx picker;
     * submitGxdd falls back to the second trade type when backupField1 is still empty.
     */
    private CYLAddBean.InfotypesList infotype3;


    /**
     * Scratch flag for the duplicate scans. It is set when any existing entry matches and reset to
     * false whenever a duplicate is reported, so each scan starts clear.
     */
    private boolean isDuplicate;
    private int type = 0;


    /**
     * Sets the BaseActivity display flags before calling super.onCreate, binds the views, reads
     * the listing type (0 when the extra is missing) and creates the empty bean that initView
     * starts filling.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isGrayStatus = true;
        isTranslation = false;
        isBlackBarText = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_add);
        ButterKnife.bind(this);
        // The type selects the catalogue request, the visible fields, the title and the submit
        // method. Values outside 0 to 4 leave the form without a catalogue request, and a submit
        // tap then does nothing.
        type = getIntent().getIntExtra("type", 0);
        bean = new CYLAddBean();
        initView();
    }

    /**
     * Creates the helpers, prefills the contact fields, sets default validity dates, starts the
     * catalogue request and adapts the form to the type. The HttpManager made here is reused for
     * every request, with this activity receiving all replies.
     */
    private void initView() {
        photoUtils = new ChosePhotoHorizontalUtils(rcv_photo, this, this);
        httpManager = new HttpManager(this, this);
        bean.userId = getMyUserId();
        bean.companyName = getMyFullName();

        // Reads the cached login JSON. When it parses and holds a user, the phone number prefills
        // the contact phone; a missing phone becomes an empty string, and any other failure leaves
        // the field empty for the user to type.
        SPUtils.getInstance(ShareAddqianActivity.this);
        String json = (String) SPUtils.get("loginjson", "");
        if(!TextUtils.isEmpty(json)) {
            LoginBean loginBean = JsonBinder.paseJsonToObj(json, LoginBean.class);
            if (loginBean != null) {
                if(loginBean.getEcUser()!=null) {
                    md_lxdh.setValue(TextUtils.isEmpty(loginBean.getEcUser().getPhonenumber()) ? "" : loginBean.getEcUser().getPhonenumber());
                }
            }
        }
        tv_photo_title.setTextColor(getResources().getColor(R.color.gray_key));
        md_lxr.setIsEdit();
        md_lxr.setValueHint("请填写");
        md_lxr.setValue(TextUtils.isEmpty(bean.contacts) ? "" : bean.contacts);
        md_lxr.setValue(getMyFullName());
        md_lxdh.setIsEdit();
        md_lxdh.setValueHint("请填写");

        md_title.setValueHint("请填写");
        md_addr.setValueHint("请填写");
        md_bz.setValueHint("请填写");

        // Validity dates are picker-only fields, defaulted to today and ten days ahead, both as
        // yyyy-MM-dd; upLoadImages later rejects an end earlier than the start.
        md_kssj.setIsTextView("请选择", R.mipmap.biaodan_date_yellow);
        md_jssj.setIsTextView("请选择", R.mipmap.biaodan_date_yellow);
        md_kssj.setValue(getCurrentStartTime());
        md_jssj.setValue(getCurrentEndTime());

        md_kssj_xz.setIsTextView("请选择", R.mipmap.biaodan_date_yellow);
        md_jssj_xz.setIsTextView("请选择", R.mipmap.biaodan_date_yellow);

        // Only types 0 to 3 have a catalogue request; for type 4 factoryStepOneApi stays null, no
        // loading indicator is shown and the step pickers are hidden further down.
        switch (type) {
            case 0:
                //工序工厂
                factoryStepOneApi = new NewCylApi(11, getMyUserId());
                break;
            case 1:
                //订单
                factoryStepOneApi = new NewCylApi(14, getMyUserId());
                break;
            case 2:
                //闲置
                factoryStepOneApi = new NewCylApi(17, getMyUserId());
                break;
            case 3:
                //后道加工
                factoryStepOneApi = new NewCylApi(18, getMyUserId());
                break;
        }

        if (factoryStepOneApi != null) {
            showLoadingUtil();
            httpManager.doHttpDeal(factoryStepOneApi);
        }
        // Created once here so the md_cdlx and md_mmlx pickers can fill them at any time before
        // submitGxdd reads them.
        infotype2 = new CYLAddBean.InfotypesList();
        infotype3 = new CYLAddBean.InfotypesList();

        switch (type){
            case 0:
                initToorBarBackGray("发布共享工厂");
                md_jx.setVisibility(View.GONE);
                md_dz.setVisibility(View.GONE);
                md_sl.setVisibility(View.GONE);
                md_je.setVisibility(View.GONE);
                break;
            // Type 1 shows quantity and price, turns md_jx into a delivery-date picker and shows
            // the trade-type and other-requirements pickers.
            case 1:
                initToorBarBackGray("发布共享订单");
                md_sl.setVisibility(View.VISIBLE);
                md_je.setVisibility(View.VISIBLE);
                md_sl.setValueHint("请填写");
                md_je.setKey("单价（元）  *");
                md_je.setValueHint("请填写");
                md_jx.setKey("交货日期");
                md_jx.setIsTextView("请选择", R.mipmap.biaodan_date_yellow);

                mdMmlx.setKey("贸易类型");
                mdMmlx.setVisibility(View.VISIBLE);
                mdMmlx.setIsTextView("请选择", R.mipmap.biaodan_list);
                mdCdlx.setKey("其他要求");
                mdCdlx.setVisibility(View.VISIBLE);
                mdCdlx.setIsTextView("请选择", R.mipmap.biaodan_list);
                break;
            // Type 2 shows quantity, price and the idle-period block, and hides the delivery date.
            case 2:
                initToorBarBackGray("发布闲置产能");
                md_sl.setVisibility(View.VISIBLE);
                md_je.setVisibility(View.VISIBLE);
                ll_time_xianzhi.setVisibility(View.VISIBLE);
                md_jssj_xz.setValueHint("请选择");
                md_kssj_xz.setValueHint("请选择");
                md_sl.setValueHint("请填写");
                md_je.setKey("单价（元）  *");
                md_je.setValueHint("请填写");
                md_jx.setVisibility(View.GONE);
                break;
            // Type 3 is laid out like type 1 without the trade and requirement pickers, and
            // renames the step title.
            case 3:
                initToorBarBackGray("发布后道加工");
                md_sl.setVisibility(View.VISIBLE);
                md_je.setVisibility(View.VISIBLE);
                tvStepTitle.setText("后道工序");
                md_sl.setValueHint("请填写");
                md_je.setKey("单价（元）  *");
                md_je.setValueHint("请填写");
                md_jx.setKey("交货日期");
                md_jx.setIsTextView("请选择", R.mipmap.biaodan_date_yellow);
                break;
            // Type 4 shows the transport-range row, hides address and delivery date, and hides the
            // step title and first step picker, so no process combination can be chosen for it.
            case 4:
                initToorBarBackGray("发布专车拼单");
                md_sl.setVisibility(View.VISIBLE);
                md_je.setVisibility(View.VISIBLE);
                ll.setVisibility(View.VISIBLE);
                md_jx.setVisibility(View.GONE);
                md_addr.setVisibility(View.GONE);
                md_sl.setValueHint("请填写");
                md_sl.setKey("运力（吨）  *");
                md_je.setKey("单价（元）  *");
                md_je.setValueHint("请填写");
                yunshuj.setIsEdit();
                yunshuj.setValueHint("请填写");
                yunshuk.setIsEdit();
                yunshuk.setValueHint("请填写");

                tvStepTitle.setVisibility(View.GONE);
                tvStepOne.setVisibility(View.GONE);
                break;

        }

        // The chosen combinations scroll horizontally; child clicks inside an entry come back to
        // onItemChildClick, which deletes that entry.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvData.setLayoutManager(layoutManager);
        technologyAdapter = new TechnologyAdapter(data, this);
        rcvData.setAdapter(technologyAdapter);
        technologyAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Today's date as yyyy-MM-dd in the device's default time zone, used as the default validity
     * start.
     */
    private String getCurrentStartTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        return format.format(date);
    }

    /**
     * Adds ten days through Calendar, which rolls over month and year ends, so the 25th of a
     * 30-day month becomes the 5th of the next month.
     */
    private String getCurrentEndTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar ca = Calendar.getInstance();
        //设置时间为后十天
        ca.add(Calendar.DAY_OF_MONTH, 10);
        return format.format(ca.getTime());
    }

    /**
     * Routes the submit button to the type's submit method and opens date pickers for the date
     * fields. Types 1 and 3 share submitGxdd, which chooses supplyType from the type.
     */
    @OnClick({R.id.tv_submit, R.id.md_kssj, R.id.md_jssj, R.id.md_jx, R.id.md_kssj_xz, R.id.md_jssj_xz})
    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            switch (type) {
                case 0:
                    //工序工厂
                    Log.d("测试", "onViewClick: 准备提交！");
                    submitGxgc();
                    break;
                case 1:
                    //订单
                    submitGxdd();
                    break;
                case 2:
                    //闲置
                    submitXzcn();
                    break;
                case 3:
                    //后道加工
                    submitGxdd();
                    break;
                case 4:
                    //专车拼单
                    submitZcpd();
                    break;
            }

        } else if (v.getId() == R.id.md_kssj) {
            // Each date picker starts from the field's current value and writes the chosen date
            // back into the same field.
            new DateTimePickDialogUtil(this, md_kssj.getValue()).dateTimePicKDialog(md_kssj, false);
        } else if (v.getId() == R.id.md_jssj) {

            new DateTimePickDialogUtil(this, md_jssj.getValue()).dateTimePicKDialog(md_jssj, false);
        } else if (v.getId() == R.id.md_jx) {
            switch (type) {

                // For types 1 to 3, md_jx opens a date picker like the validity dates.
                case 1:
                case 2:
                case 3:
                    new DateTimePickDialogUtil(this, md_jx.getValue()).dateTimePicKDialog(md_jx, false);
                    break;
                case 9:
                    final String[] options = {"国产", "进口"};
                    OptionsPickerUtils.optionPicker(options, this, new OptionsPickerUtils.OncheckPositionListener() {
                        @Override
                        public void checkPosition(int position) {
                            md_jx.setValue(options[position]);
                            md_jx.setTag(position + "");
                        }
                    });
                    break;
            }

        } else if (v.getId() == R.id.md_kssj_xz) {
            new DateTimePickDialogUtil(this, md_kssj_xz.getValue()).dateTimePicKDialog(md_kssj_xz, false);
        } else if (v.getId() == R.id.md_jssj_xz) {
            new DateTimePickDialogUtil(this, md_jssj_xz.getValue()).dateTimePicKDialog(md_jssj_xz, false);
        }
    }

    //工序工厂-提交
    private void submitGxgc(){
        // Copies the form into bean and checks the required fields in order; the chain stops at
        // the first empty one and toasts its message. Address and remarks are optional.
        bean.businessType = "1";//共享
        bean.supplyType = "10";
        Log.d("测试", "submitGxgc: userid是："+bean.userId+"fuuname是："+bean.companyName);
        bean.title = md_title.getValue();
        bean.contacts = md_lxr.getValue();
        bean.contactsTel = md_lxdh.getValue();
        bean.beginValidDate = md_kssj.getValue();
        bean.endValidDate = md_jssj.getValue();
        bean.locate = md_addr.getValue();
        bean.synopsis = md_bz.getValue();

        if (checkEmpty(bean.title, "标题不能为空")
                && checkEmpty(bean.contacts, "联系人不能为空")
                && checkEmpty(bean.contactsTel, "联系电话不能为空")
                && checkEmpty(bean.beginValidDate, "请选择有效开始时间")
                && checkEmpty(bean.endValidDate, "请选择有效结束时间")
                ) {
            // Builds the add request from the intent's type extra, which is the same value as
            // type, then attaches the chosen combinations in two encodings each: getGxStr and
            // getTypeData join entries with commas, their E variants with semicolons, while
            // getDataCode is used for both.
            cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0), bean);
            if (technologyAdapter != null) {
                cylAddApi.setBackupField1(getGxStr());
                cylAddApi.setDataCode(getDataCode());
                cylAddApi.setTypeData(getTypeData());
                cylAddApi.setEbackupField1(getGxStrE());
                cylAddApi.setEdataCode(getDataCode());
                cylAddApi.setEtypeData(getTypeDataE());
            }
            // Only builds the request; the phone and date checks, the confirmation and the sending
            // all follow from upLoadImages.
            upLoadImages();

        }
    }

    /**
     * Encodes each combination's ids as id1_id2_id3, dropping an empty second or third level, and
     * joins entries with semicolons. For example, entries (1,6,20) and (1,7,29) give
     * 1_6_20;1_7_29, and an empty list gives an empty string.
     */
    private String getTypeDataE() {
        String s = "";
        if (technologyAdapter.getData() != null) {
            for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                String ss = "";
                if (TextUtils.isEmpty(ss)) {
                    ss = technologyAdapter.getData().get(i).id1;
                } else {
                    ss = "_" + technologyAdapter.getData().get(i).id1;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).id2)) {
                    ss += "_" + technologyAdapter.getData().get(i).id2;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).id3)) {
                    ss += "_" + technologyAdapter.getData().get(i).id3;
                }
                if (TextUtils.isEmpty(s)) {
                    s = ss;
                } else {
                    s += ";" + ss;
                }
            }
        }
        return s;
    }
    /**
     * Same id encoding as getTypeDataE, but entries are joined with commas, so (1,6,20) and
     * (1,7,29) give 1_6_20,1_7_29.
     */
    private String getTypeData() {
        String s = "";
        if (technologyAdapter.getData() != null) {
            for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                String ss = "";
                if (TextUtils.isEmpty(ss)) {
                    ss = technologyAdapter.getData().get(i).id1;
                } else {
                    ss = "_" + technologyAdapter.getData().get(i).id1;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).id2)) {
                    ss += "_" + technologyAdapter.getData().get(i).id2;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).id3)) {
                    ss += "_" + technologyAdapter.getData().get(i).id3;
                }
                if (TextUtils.isEmpty(s)) {
                    s = ss;
                } else {
                    s += "," + ss;
                }
            }
        }
        return s;
    }

    /**
     * Flattens every level's code of every entry into one comma list with no marker between
     * entries. For example, codes (GX10,GX1010,GX101010) and (GX10,GX1011) give
     * GX10,GX1010,GX101010,GX10,GX1011.
     */
    private String getDataCode() {
        String s = "";
        if (technologyAdapter.getData() != null) {
            for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                if (i == 0) {
                    s = technologyAdapter.getData().get(i).code1;
                } else {
                    s += "," + technologyAdapter.getData().get(i).code1;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).code2)) {
                    s += "," + technologyAdapter.getData().get(i).code2;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).code3)) {
                    s += "," + technologyAdapter.getData().get(i).code3;
                }
            }
        }
        return s;
    }

    /**
     * 获取工序名称
     */

    private String getGxStrE() {
        // Joins each entry's names as name1,name2,name3, dropping empty levels, and separates
        // entries with semicolons. For example, 编织/单针/60N and 编织/双针/54N give 编织,单针,60N;编织,双针,54N.
        String s = "";
        if (technologyAdapter.getData() != null) {
            for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                String ss = "";
                if (TextUtils.isEmpty(ss)) {
                    ss = technologyAdapter.getData().get(i).name1;
                } else {
                    ss = "," + technologyAdapter.getData().get(i).name1;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).name2)) {
                    ss += "," + technologyAdapter.getData().get(i).name2;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).name3)) {
                    ss += "," + technologyAdapter.getData().get(i).name3;
                }
                if (TextUtils.isEmpty(s)) {
                    s = ss;
                } else {
                    s += ";" + ss;
                }
            }
        }
        return s;
    }

    /**
     * Same as getGxStrE, but entries are also joined with commas, so the two entries above give
     * 编织,单针,60N,编织,双针,54N.
     */
    private String getGxStr() {
        String s = "";
        if (technologyAdapter.getData() != null) {
            for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                String ss = "";
                if (TextUtils.isEmpty(ss)) {
                    ss = technologyAdapter.getData().get(i).name1;
                } else {
                    ss = "," + technologyAdapter.getData().get(i).name1;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).name2)) {
                    ss += "," + technologyAdapter.getData().get(i).name2;
                }
                if (!TextUtils.isEmpty(technologyAdapter.getData().get(i).name3)) {
                    ss += "," + technologyAdapter.getData().get(i).name3;
                }
                if (TextUtils.isEmpty(s)) {
                    s = ss;
                } else {
                    s += "," + ss;
                }
            }
        }
        return s;
    }

    //订单&后道加工提交
    private void submitGxdd() {
        // Fills bean for an order (type 1) or a post-processing listing (type 3); the unit is
        // fixed to pairs, and md_jx supplies the delivery date.
        bean.businessType = "1";//共享
        //订单传8，后道加工传11
        if (type==1){
            bean.supplyType = "8";
        }else {
            bean.supplyType = "11";
        }
        Log.d("测试", "submitGxdd: supplyType是："+bean.supplyType);
        bean.title = md_title.getValue();//标题
        bean.contacts = md_lxr.getValue();//联系人
        bean.contactsTel = md_lxdh.getValue();//联系人电话
        bean.beginValidDate = md_kssj.getValue();//开始时间
        bean.endValidDate = md_jssj.getValue();//结束时间
        bean.locate = md_addr.getValue();//交货地点
        bean.synopsis = md_bz.getValue();//备注
        bean.deliveryCycle = md_jx.getValue();//交货周期(交货周期)
        bean.num = md_sl.getValue();//数量数量
        bean.price = md_je.getValue();//单位金额
        bean.unit = "双";//单位

        // Builds the infotype list that is sent as JSON. The process entry (infoType 10) is always
        // included, with the type as its businessType; type 1 adds the other-requirements and
        // trade-type entries. The list is rebuilt on every tap, before validation.
        List<CYLAddBean.InfotypesList> ecUcInfotypesList = new ArrayList<>();
        CYLAddBean.InfotypesList infotypesList1 = new CYLAddBean.InfotypesList();
        if (technologyAdapter != null) {
            infotypesList1.backupField1 = getGxStrE();
            infotypesList1.dataCode = getDataCode();
            infotypesList1.typeData = getTypeDataE();
        }
        infotypesList1.businessType = ""+type;
        infotypesList1.infoType = "10";
        ecUcInfotypesList.add(infotypesList1);
        if (type == 1) {
            infotype2.businessType = ""+type;
            infotype2.infoType = "13";
            // When no trade type was picked, the second entry of ecBsTradetypeList is used, the
            // same one onNext shows for type 1. This requires the catalogue reply to have arrived
            // with at least two trade types.
            if(TextUtils.isEmpty(infotype3.backupField1)){
                infotype3.backupField1 = factoryStepOneBean.ecBsTradetypeList.get(1).name;
                infotype3.dataCode = factoryStepOneBean.ecBsTradetypeList.get(1).code;
                infotype3.typeData = factoryStepOneBean.ecBsTradetypeList.get(1).id+"";
            }
            infotype3.businessType = ""+type;
            infotype3.infoType = "14";
            ecUcInfotypesList.add(infotype2);
            ecUcInfotypesList.add(infotype3);
        }
        if (checkEmpty(bean.title, "标题不能为空")
                && checkEmpty(bean.num, "数量不能为空")
                && checkEmpty(bean.price, "单价不能为空")
                && checkEmpty(bean.contacts, "联系人不能为空")
                && checkEmpty(bean.contactsTel, "联系电话不能为空")
                && checkEmpty(bean.beginValidDate, "请选择有效开始时间")
                && checkEmpty(bean.endValidDate, "请选择有效结束时间")
                ) {
            DateUtils.compareTime(bean.beginValidDate, bean.endValidDate);

            // Unlike submitGxgc and submitXzcn, the process data travels inside the JSON infotype
            // list rather than through the separate setters.
            cylAddApi = new CylAddApi(type, bean);
            cylAddApi.setEcUcInfotypesList(JsonBinder.toJson(ecUcInfotypesList));
            upLoadImages();
        }
    }
    private List<TechnologyBean.EcUcInfotypeListBean> getTestJson(){
        List<TechnologyBean.EcUcInfotypeListBean> list = new ArrayList<>();
        TechnologyBean.EcUcInfotypeListBean bean = new TechnologyBean.EcUcInfotypeListBean();
        bean.infoType ="10";
        bean.businessType = "1";
        bean.typeData = "1_6_20;1_7_29";
        bean.backupField1 = "编织,单针,60N;编织,双针,54N";
        bean.dataCode = "GX10,GX1010,GX101010,GX10,GX1011,GX101110";

        TechnologyBean.EcUcInfotypeListBean bean2 = new TechnologyBean.EcUcInfotypeListBean();
        bean2.infoType ="13";
        bean2.businessType = "1";
        bean2.typeData = "3";
        bean2.backupField1 ="开票";
        bean2.dataCode = "QT12";

        TechnologyBean.EcUcInfotypeListBean bean3 = new TechnologyBean.EcUcInfotypeListBean();
        bean3.infoType ="14";
        bean3.businessType = "1";
        bean3.typeData = "2";
        bean3.backupField1 ="内销";
        bean3.dataCode = "002";
        list.add(bean);
        list.add(bean2);
        list.add(bean3);
        return list;
    }

    //闲置产能提交
    private void submitXzcn() {
        // Fills bean for idle capacity (type 2), including the idle-period dates from md_kssj_xz
        // and md_jssj_xz, with the unit fixed to pairs.
        bean.businessType = "1";//共享
        bean.supplyType = "1";//闲置产能

        bean.title = md_title.getValue();
        bean.contacts = md_lxr.getValue();
        bean.contactsTel = md_lxdh.getValue();
        bean.beginValidDate = md_kssj.getValue();
        bean.endValidDate = md_jssj.getValue();
        bean.locate = md_addr.getValue();
        bean.synopsis = md_bz.getValue();
        bean.deliveryCycle = md_jx.getValue();
        bean.num = md_sl.getValue();
        bean.price = md_je.getValue();
        bean.unit = "双";
        bean.beginNoworkDate = md_kssj_xz.getValue();
        bean.endNoworkDate = md_jssj_xz.getValue();

        if (checkEmpty(bean.title, "标题不能为空")
                && checkEmpty(bean.num, "数量不能为空")
                && checkEmpty(bean.price, "单价不能为空")
                && checkEmpty(bean.contacts, "联系人不能为空")
                && checkEmpty(bean.contactsTel, "联系电话不能为空")
                && checkEmpty(bean.beginValidDate, "请选择有效开始时间")
                && checkEmpty(bean.endValidDate, "请选择有效结束时间")
                ) {
            // Idle dates are not in the required list, but a positive compareTime, meaning the
            // idle start is after its end, stops submission here, before the validity-date check
            // in upLoadImages.
            long time = DateUtils.compareTime(bean.beginNoworkDate, bean.endNoworkDate);
            if (time>0){
                showToast("闲置结束时间不能小于开始时间");
                return;
            }
            // Built with type and given the same two process encodings as submitGxgc.
            cylAddApi = new CylAddApi(type, bean);
            if (technologyAdapter != null) {
                cylAddApi.setBackupField1(getGxStr());
                cylAddApi.setDataCode(getDataCode());
                cylAddApi.setTypeData(getTypeData());
                cylAddApi.setEbackupField1(getGxStrE());
                cylAddApi.setEdataCode(getDataCode());
                cylAddApi.setEtypeData(getTypeDataE());
            }
            upLoadImages();
        }
    }

    //专车拼单
    private void submitZcpd() {
        // Fills bean for the transport listing (type 4). The quantity is capacity in tonnes, both
        // transport-range fields are required, and no process data is attached because the step
        // picker is hidden for this type.
        bean.businessType = "1";//共享
        bean.supplyType = "3";//专车拼单
        Log.d("测试", "submitGxdd: supplyType是："+bean.supplyType);
        bean.title = md_title.getValue();//标题
        bean.contacts = md_lxr.getValue();//联系人
        bean.contactsTel = md_lxdh.getValue();//联系人电话
        bean.beginValidDate = md_kssj.getValue();//开始时间
        bean.endValidDate = md_jssj.getValue();//结束时间
        bean.locate = md_addr.getValue();//交货地点
        bean.synopsis = md_bz.getValue();//备注
        bean.num = md_sl.getValue();//数量数量
        bean.price = md_je.getValue();//单位金额
        bean.unit = "吨";//单位
        bean.transportRange1 = yunshuk.getValue();
        bean.transportRange2 = yunshuj.getValue();

        if (checkEmpty(bean.title, "标题不能为空")
                && checkEmpty(bean.num, "运力不能为空")
                && checkEmpty(bean.price, "单价不能为空")
                && checkEmpty(bean.transportRange1, "运输地点不能为空")
                && checkEmpty(bean.transportRange2, "运输地点不能为空")
                && checkEmpty(bean.contacts, "联系人不能为空")
                && checkEmpty(bean.contactsTel, "联系电话不能为空")
                && checkEmpty(bean.beginValidDate, "请选择有效开始时间")
                && checkEmpty(bean.endValidDate, "请选择有效结束时间")
                ) {
            cylAddApi = new CylAddApi(type, bean);

            upLoadImages();

        }

    }


    /**
     * Runs the checks shared by every type, then asks for confirmation. Photos are not sent here:
     * a Yes starts doVerify, and the upload and the add request follow from onNext and submit.
     */
    private void upLoadImages() {
        // Numbers shorter than 11 characters are rejected and longer ones pass. contactsTel is
        // non-null here because every caller has already passed it through checkEmpty.
        if (bean.contactsTel.length() < 11) {
            showToast("联系电话必须11位!");
            return;
        }

        // Only a positive result stops submission, so a start after the end is refused while any
        // other result continues.
        long compareTime = DateUtils.compareTime(bean.beginValidDate, bean.endValidDate);//开始时间大于结束时间
        if (compareTime>0){
            showToast("有效结束时间不能小于开始时间");
            return;
        }

        // Loading is shown only after the user confirms. Dismissing the dialog leaves bean and
        // cylAddApi built but unsent, and the next submit tap rebuilds them.
        showDialog("温馨提示", "是否提交?", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(MyDialog dialog) {
                dialog.dismiss();

                showLoadingUtil();
                doVerify();
            }
        });


    }

    /**
     * Second half of the send. With photos selected, they are uploaded first and the add request
     * follows from the upload reply in onNext's last branch; with none, the add request goes out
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
     * Sends a verification request for the current user and type. Only a successful reply
     * continues to submit; a failure just shows the server message.
     */
    private void doVerify() {
        verifyApi = new NewCylApi(10, getMyUserId(), type + "");
        httpManager.doHttpDeal(verifyApi);
    }


    /**
     * Returns false and toasts the hint for null or empty text, so callers chain it with && and
     * report only the first missing field.
     */
    private boolean checkEmpty(String value, String hint) {
        if (TextUtils.isEmpty(value)) {
            showToast(hint);
            return false;
        }
        return true;
    }

    /**
     * Single callback for every request; flag 0 means success. A reply is claimed by the first
     * stored request, in the order below, whose method name matches, and any unmatched success is
     * taken to be the photo upload.
     */
    @Override
    public void onNext(String response, String message, String mothed, int flag) {
        hideLoadingUtil();
        if (flag == 0) {
            // The add request succeeded: the server message is shown, result code 100 goes back to
            // the calling screen and the activity closes.
            if (cylAddApi != null && mothed.equals(cylAddApi.getMothed())) {
                showToast(message);
                setResult(100);
                this.finish();
            } else if (factoryStepOneApi != null && factoryStepOneApi.getMothed().equals(mothed)) {
                // Catalogue reply. For type 1 it presets the trade-type field to the second trade
                // type, the same default submitGxdd uses, and it clears and hides the second and
                // third step pickers.
                factoryStepOneBean = JsonBinder.paseJsonToObj(response, FactoryStepOneBean.class);
                if (type == 1) {
                    mdMmlx.setValue(factoryStepOneBean.ecBsTradetypeList.get(1).name);
                }
                tvStepTwo.setVisibility(View.GONE);
                tvStepTwo.setText("");
                tvStepTwo.setHint("请选择");
                tvStepThree.setHint("请选择");
                tvStepThree.setText("");
                tvStepThree.setVisibility(View.GONE);
            } else if (factoryStepTwoApi != null && factoryStepTwoApi.getMothed().equals(mothed)) {

                // Second-level reply; types 0 and 2 read technology and types 1 and 3 read list,
                // matching the lookup in the tv_step_two picker.
                factoryStepTwoBean = JsonBinder.paseJsonToObj(response, FactoryStepOneBean.class);

                List<FactoryStepOneBean.TechnologyListBean> list = new ArrayList<>();
                switch (type) {
                    case 0:
                    case 2:
                        list = factoryStepTwoBean.technology;
                        break;
                    case 1:
                    case 3:
                        list = factoryStepTwoBean.list;
                        break;
                }
                stepTwoData.clear();
                tvStepTwo.setText("");
                tvStepTwo.setHint("请选择");
                tvStepThree.setHint("请选择");
                tvStepThree.setText("");
                tvStepThree.setVisibility(View.GONE);
                // No second level means the one-level pick is final. It is added unless an
                // existing entry's joined name equals name1, which is what getName returns for a
                // one-level entry.
                if (list.size() == 0) {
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
                    // Otherwise the names fill stepTwoData and the second picker becomes visible
                    // for the next choice.
                    tvStepTwo.setVisibility(View.VISIBLE);
                    for (int i = 0; i < list.size(); i++) {
                        stepTwoData.add(list.get(i).name);
                    }
                }
            } else if (factoryStepThreeApi != null && factoryStepThreeApi.getMothed().equals(mothed)) {
                // Third-level reply, read by type in the same way as the second level.
                factoryStepThreeBean = JsonBinder.paseJsonToObj(response, FactoryStepOneBean.class);
                List<FactoryStepOneBean.TechnologyListBean> list = new ArrayList<>();
                switch (type) {
                    case 0:
                    case 2:
                        list = factoryStepThreeBean.technology;
                        break;
                    case 1:
                    case 3:
                        list = factoryStepThreeBean.list;
                        break;
                }

                tvStepThree.setText("");
                tvStepThree.setHint("请选择");
                // No third level means the two-level pick is final. The duplicate test compares
                // "step one,step two" from the picker texts, such as 编织,单针, with getName, which
                // joins the same names with commas.
                if (list.size() == 0) {
                    tvStepThree.setVisibility(View.GONE);
                    String currentBean = tvStepOne.getText().toString() + "," + tvStepTwo.getText().toString();
                    for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                        Log.d("lixuan", "technologyAdapter2 pos " + i + "=" + getName(i));
                        Log.d("lixuan", "currentBean= " + currentBean);
                        if (currentBean.equals(getName(i))) {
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
                    tvStepThree.setVisibility(View.VISIBLE);
                    stepThreeData.clear();
                    for (int i = 0; i < list.size(); i++) {
                        stepThreeData.add(list.get(i).name);
                    }
                }

            } else if (verifyApi != null && verifyApi.getMothed().equals(mothed)) {
                // Verification passed, so the photos or the add request can now be sent.
                submit();
            } else {
                // Any other successful reply is treated as the photo upload: a non-empty response
                // is parsed for its key, which goes into bean.img, and the add request is then
                // sent with loading shown again.
                if (!TextUtils.isEmpty(response)) {
                    ImageResultBean imageResultBean = JsonBinder.paseJsonToObj(response, ImageResultBean.class);
                    bean.img = imageResultBean.key;
                }
                showLoadingUtil();
                httpManager.doHttpDeal(cylAddApi);
            }

        } else {
            // A non-zero flag shows the server's message; the loading indicator was already hidden
            // at the top.
            showToast(message);
        }
    }

    /**
     * Joins an entry's non-empty names with commas, so 编织, 单针 and an empty third name give 编织,单针.
     * The duplicate checks compare this with the picker texts.
     */
    private String getName(int pos) {
        String n1 = technologyAdapter.getData().get(pos).name1;
        String n2 = technologyAdapter.getData().get(pos).name2;
        String n3 = technologyAdapter.getData().get(pos).name3;
        if (!TextUtils.isEmpty(n2)) {
            n1 += "," + n2;
        }
        if (!TextUtils.isEmpty(n3)) {
            n1 += "," + n3;
        }
        return n1;
    }

    /**
     * A failed request hides loading and shows the exception message. Nothing is retried and no
     * stored request is cleared, so the user can tap again.
     */
    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
        showToast(e.getMessage());
    }

    /**
     * A tap on any photo slot opens the Boxing picker with request code 0x14, which
     * onActivityResult handles.
     */
    @Override
    public void onItemClick(int pos) {
        Boxing.of(BoxingConfigUtils.getConfig(0)).withIntent(this, BoxingActivity.class).start(this, 0x14);
    }

    /**
     * For the photo request, it returns early when no Intent came back; otherwise it hands the
     * paths of all picked media to photoUtils.orderAgains. For other request codes only super
     * runs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 0x14) {

            if (data == null) {
                return;
            }


            ArrayList<BaseMedia> result = Boxing.getResult(data);
            ArrayList<String> imgList = new ArrayList<>();
            for (BaseMedia media : result) {
                imgList.add(media.getPath());
            }

            photoUtils.orderAgains(imgList);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles the catalogue pickers. Each builds its option list from the stored replies, so all
     * of them need factoryStepOneBean, or the later step replies, to be present.
     */
    @OnClick({R.id.tv_step_one, R.id.tv_step_two, R.id.tv_step_three, R.id.md_mmlx, R.id.md_cdlx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A leading 全部 entry is added. Choosing it fills infotype2 with the first two
            // OtherList entries joined by commas, so names a and b give a,b; it needs at least two
            // entries. Any other position maps to the single entry at position-1.
            case R.id.md_cdlx: {
                final ArrayList<String> data = new ArrayList<>();
                data.add("全部");
                for (int i = 0; i < factoryStepOneBean.OtherList.size(); i++) {
                    data.add(factoryStepOneBean.OtherList.get(i).name);
                }
                OptionsPickerUtils.optionPicker(data, this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        mdCdlx.setValue(data.get(position));
                        // position 0 is the leading "全部" entry, so list items are offset by one
                        mdCdlx.setTag(factoryStepOneBean.OtherList.get(position == 0 ? 0 : position - 1).id + "");
                        if (position ==  0) {
                            infotype2.backupField1 = factoryStepOneBean.OtherList.get(0).name+","+factoryStepOneBean.OtherList.get(1).name;//备用字段1
                            infotype2.dataCode = factoryStepOneBean.OtherList.get(0).code+","+factoryStepOneBean.OtherList.get(1).code;
                            infotype2.typeData = factoryStepOneBean.OtherList.get(0).id+","+factoryStepOneBean.OtherList.get(1).id;
                        }else {
                            infotype2.backupField1 = factoryStepOneBean.OtherList.get(position-1).name;//备用字段1
                            infotype2.dataCode = factoryStepOneBean.OtherList.get(position-1).code;
                            infotype2.typeData = factoryStepOneBean.OtherList.get(position-1).id+"";
                        }
                    }
                });
                break;
            }
            case R.id.md_mmlx:
                // Positions map one to one onto ecBsTradetypeList. A pick overwrites infotype3, so
                // submitGxdd no longer applies its default.
                final ArrayList<String> trading = new ArrayList<>();
                for (int i = 0; i < factoryStepOneBean.ecBsTradetypeList.size(); i++) {
                    trading.add(factoryStepOneBean.ecBsTradetypeList.get(i).name);
                }
                OptionsPickerUtils.optionPicker(trading, this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        mdMmlx.setValue(trading.get(position));
                        mdMmlx.setTag(factoryStepOneBean.ecBsTradetypeList.get(position).id + "");
                        infotype3.backupField1 = factoryStepOneBean.ecBsTradetypeList.get(position).name;//备用字段1
                        infotype3.dataCode = factoryStepOneBean.ecBsTradetypeList.get(position).code;
                        infotype3.typeData = factoryStepOneBean.ecBsTradetypeList.get(position).id+"";

                    }
                });
                break;
            case R.id.tv_step_one:

                // Choosing a first level starts a new TechnologyBean and requests the second level
                // for that id, with the request variant for the type; the previous bean is not
                // touched.
                final ArrayList<String> stepOneData = new ArrayList<>();
                for (int i = 0; i < factoryStepOneBean.technologyList.size(); i++) {
                    stepOneData.add(factoryStepOneBean.technologyList.get(i).name);
                }
                OptionsPickerUtils.optionPicker(stepOneData, this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        tvStepOne.setText(stepOneData.get(position));
                        tvStepOne.setTag(factoryStepOneBean.technologyList.get(position).id + "");
                        technologyBean = new TechnologyBean();
                        technologyBean.id1 = factoryStepOneBean.technologyList.get(position).id + "";
                        technologyBean.code1 = factoryStepOneBean.technologyList.get(position).code;
                        technologyBean.name1 = factoryStepOneBean.technologyList.get(position).name;
                        if (!TextUtils.isEmpty(tvStepOne.getTag() + "")) {
                            switch (type) {
                                case 0:
                                case 2:
                                    factoryStepTwoApi = new NewCylApi(12, tvStepOne.getTag() + "");
                                    break;
                                case 1:
                                    factoryStepTwoApi = new NewCylApi(15, tvStepOne.getTag() + "");
                                    break;
                                case 3:
                                    factoryStepTwoApi = new NewCylApi(19, tvStepOne.getTag() + "");
                                    break;
                            }
                            if (factoryStepTwoApi != null) {
                                httpManager.doHttpDeal(factoryStepTwoApi);
                            }
                            showLoadingUtil();
                        }
                    }
                });
                break;
            case R.id.tv_step_two:
                // The new bean copies level one from the previous one, so a combination already in
                // data keeps its values. The tag holds the raw id, and the third level is then
                // requested with it.
                OptionsPickerUtils.optionPicker(stepTwoData, this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        tvStepTwo.setText(stepTwoData.get(position));
                        TechnologyBean temp = technologyBean;
                        technologyBean = new TechnologyBean();
                        technologyBean.id1 = temp.id1;
                        technologyBean.code1 = temp.code1;
                        technologyBean.name1 = temp.name1;
                        switch (type) {
                            case 0:
                            case 2:
                                tvStepTwo.setTag(factoryStepTwoBean.technology.get(position).id);
                                technologyBean.id2 = factoryStepTwoBean.technology.get(position).id + "";
                                technologyBean.code2 = factoryStepTwoBean.technology.get(position).code;
                                technologyBean.name2 = factoryStepTwoBean.technology.get(position).name;
                                break;
                            case 1:
                            case 3:
                                tvStepTwo.setTag(factoryStepTwoBean.list.get(position).id);
                                technologyBean.id2 = factoryStepTwoBean.list.get(position).id + "";
                                technologyBean.code2 = factoryStepTwoBean.list.get(position).code;
                                technologyBean.name2 = factoryStepTwoBean.list.get(position).name;
                                break;
                        }
                        if (!TextUtils.isEmpty(tvStepTwo.getTag() + "")) {
                            switch (type) {
                                case 0:
                                case 2:
                                    factoryStepThreeApi = new NewCylApi(13, tvStepTwo.getTag() + "");
                                    break;
                                case 1:
                                    factoryStepThreeApi = new NewCylApi(16, tvStepTwo.getTag() + "");
                                    break;
                                case 3:
                                    factoryStepThreeApi = new NewCylApi(20, tvStepTwo.getTag() + "");
                                    break;
                            }
                            if (factoryStepThreeApi != null) {
                                httpManager.doHttpDeal(factoryStepThreeApi);
                            }
                        }
                    }
                });
                break;
            case R.id.tv_step_three:
                // Completes a three-level combination: it copies levels one and two, adds the
                // third from the type's list, then adds the bean unless an identical joined name
                // already exists.
                OptionsPickerUtils.optionPicker(stepThreeData, this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        tvStepThree.setText(stepThreeData.get(position));
                        TechnologyBean temp = technologyBean;
                        technologyBean = new TechnologyBean();
                        technologyBean.id1 = temp.id1;
                        technologyBean.code1 = temp.code1;
                        technologyBean.name1 = temp.name1;
                        technologyBean.id2 = temp.id2;
                        technologyBean.code2 = temp.code2;
                        technologyBean.name2 = temp.name2;
                        switch (type) {
                            case 0:
                            case 2:
                                tvStepThree.setTag(factoryStepThreeBean.technology.get(position).id);
                                technologyBean.id3 = factoryStepThreeBean.technology.get(position).id + "";
                                technologyBean.code3 = factoryStepThreeBean.technology.get(position).code;
                                technologyBean.name3 = factoryStepThreeBean.technology.get(position).name;
                                break;
                            case 1:
                            case 3:
                                tvStepThree.setTag(factoryStepThreeBean.list.get(position).id);
                                technologyBean.id3 = factoryStepThreeBean.list.get(position).id + "";
                                technologyBean.code3 = factoryStepThreeBean.list.get(position).code;
                                technologyBean.name3 = factoryStepThreeBean.list.get(position).name;
                                break;
                        }
                        // Built from the displayed texts, which are the same names getName joins,
                        // such as 编织,单针,60N.
                        String currentBean = tvStepOne.getText().toString() + "," + tvStepTwo.getText().toString() + "," + tvStepThree.getText().toString();
                        for (int i = 0; i < technologyAdapter.getData().size(); i++) {
                            if (currentBean.equals(getName(i))) {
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
                });
                break;
        }
    }

    /**
     * A child click in an entry removes that entry from data and refreshes the adapter. The
     * encoding methods read the adapter, so the next submit no longer includes it.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        data.remove(position);
        technologyAdapter.setNewData(data);
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
    }
}
