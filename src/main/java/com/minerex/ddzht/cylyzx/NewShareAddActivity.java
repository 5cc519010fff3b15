/*
 * Form for publishing one listing, either part-time translation (intent extra type 12) or
 * short-haul logistics (type 13). The type decides which field group is shown, which fields are
 * required and which request is built. The button runs commit, which validates the form, asks for
 * confirmation, builds addCylApi and sends a verify request. A successful verify response calls
 * submit, which uploads any chosen photos first; the upload response adds the image key and only
 * then sends addCylApi. Every response reaches onNext, which tells them apart by comparing the
 * method name with each stored request, so those request fields carry the state between steps.
 */
package com.minerex.ddzht.cylyzx;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.ImageResultBean;
import com.minerex.ddzht.bean.LanguageBean;
import com.minerex.ddzht.bean.LoginBean;
import com.minerex.ddzht.bean.UploadImageUtils;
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

public class NewShareAddActivity extends BaseActivity implements HttpOnNextListener, ChosePhotoHorizontalUtils.RcvItemClickListener {

    /**
     * Read from the intent in onCreate and defaults to 0. Only 12 and 13 are branched on; for the
     * title and the visible groups, every value other than 12 is treated as logistics.
     */
    private int type;
    @BindView(R.id.md_gxlx)
    MyDetailTextView mdGxlx;
    @BindView(R.id.md_jsfs)
    MyDetailTextView mdJsfs;
    @BindView(R.id.md_start_address)
    MyDetailTextView mdStartAddress;
    @BindView(R.id.md_end_address)
    MyDetailTextView mdEndAddress;
    @BindView(R.id.md_dtwl_unit)
    MyDetailTextView mdDtwlUnit;
    @BindView(R.id.group_dtwl)
    Group groupDtwl;
    @BindView(R.id.group_jzfy)
    Group groupJzfy;
    @BindView(R.id.md_title)
    MyDetailTextView mdTitle;
    /**
     * Set only when the language field is tapped. onNext tests it first and sends a matching
     * response to the language picker.
     */
    private NewCylApi languageApi;
    @BindView(R.id.md_language)
    MyDetailTextView mdLanguage;
    @BindView(R.id.md_time_period)
    MyDetailTextView mdTimePeriod;
    @BindView(R.id.md_price)
    MyDetailTextView mdPrice;
    @BindView(R.id.md_contacts)
    MyDetailTextView mdContacts;
    @BindView(R.id.md_kssj)
    MyDetailTextView mdKssj;
    @BindView(R.id.md_jssj)
    MyDetailTextView mdJssj;
    @BindView(R.id.tv_photo_title)
    TextView tvPhotoTitle;
    @BindView(R.id.rcv_photo)
    RecyclerView rcvPhoto;
    @BindView(R.id.md_bz)
    MyDetailTextView mdBz;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.md_address)
    MyDetailTextView mdAddress;
    @BindView(R.id.md_phone)
    MyDetailTextView mdPhone;
    @BindView(R.id.ll_time_youxiao)
    LinearLayout llTimeYouxiao;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_time_unit)
    TextView tvTimeUnit;
    private ChosePhotoHorizontalUtils photoUtils;
    /**
     * Built inside the confirm dialog in commit and sent last, after verification and any upload.
     * The upload branch of onNext calls setImg on it before sending it.
     */
    private NewCylApi addCylApi;
    /**
     * Stays null until an upload succeeds. On a first attempt addCylApi is therefore built with a
     * null image, which setImg replaces later.
     */
    private String uploadImgs;
    private NewCylApi verifyApi;
    /**
     * Each picker shows these labels and stores the chosen index as a string in the view's tag,
     * which is what the request sends. For example, picking 供应 from gxlx stores the tag "1".
     */
    final String[] jsfs = new String[]{"日结", "月结"};
    final String[] gxlx = new String[]{"需求", "供应"};
    final String[] timeUnit = new String[]{"小时", "天"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_share_add);
        ButterKnife.bind(this);
        // Decides the toolbar title here and, in initView, the layout.
        type = getIntent().getIntExtra("type", 0);
        initToorBarBackGray(type == 12 ? "发布兼职翻译" : "发布短途物流");
        initView();
    }

    private void initView() {
        httpManager = new HttpManager(this, this);
        // The two groups are mutually exclusive. Type 12 shows the translation group and hides
        // logistics; any other type does the reverse.
        groupDtwl.setVisibility(type == 12 ? View.GONE : View.VISIBLE);
        groupJzfy.setVisibility(type == 12 ? View.VISIBLE : View.GONE);
        photoUtils = new ChosePhotoHorizontalUtils(rcvPhoto, this, this);
        mdTitle.setValueHint("请填写");
        mdDtwlUnit.setValueHint("请填写");
        mdGxlx.setValueHint("请选择");
        mdJsfs.setValueHint("请选择");
        mdLanguage.setValueHint("请选择");
        mdTimePeriod.setValueHint("请填写");
        // The star marks the price as required only for logistics, matching the type 13 price
        // check in commit.
        mdPrice.setKey(type == 12 ? "单价(元)" : "单价(元) *");
        mdPrice.setValueHint("请填写");
        mdContacts.setValueHint("请填写");
        mdPhone.setValueHint("请填写");
        mdKssj.setIsTextView("请选择", R.mipmap.biaodan_date_yellow);
        mdJssj.setIsTextView("请选择", R.mipmap.biaodan_date_yellow);
        // The validity period defaults to the span from today to ten days from now, so both date
        // checks in commit pass unless the user changes them.
        mdKssj.setValue(getCurrentStartTime());//默认当前开始时间
        mdJssj.setValue(getCurrentEndTime());//默认从开始时间开始10天后
        mdStartAddress.setValueHint("请填写");
        mdEndAddress.setValueHint("请填写");
        mdAddress.setValueHint("请填写");
        mdBz.setValueHint("请填写");
        //根据SP设置联系人电话联系人为自己
        SPUtils.getInstance(this);
        // Contact name and phone are prefilled from the stored login JSON. If that JSON is empty
        // or yields no user, both fields stay empty for the user to fill in.
        String json = (String) SPUtils.get("loginjson", "");
        if (!TextUtils.isEmpty(json)) {
            LoginBean loginJson = JsonBinder.paseJsonToObj(json, LoginBean.class);
            if (loginJson != null && loginJson.getEcUser() != null) {
                mdPhone.setValue(TextUtils.isEmpty(loginJson.getEcUser().getPhonenumber()) ? "" : loginJson.getEcUser().getPhonenumber());
                mdContacts.setValue(getMyFullName());
            }
        }
    }

    /**
     * 获取当前系统日期
     */
    private String getCurrentStartTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return sdf.format(curDate);
    }


    /**
     * 获取当前系统日期10天后的日期
     */
    private String getCurrentEndTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year boundaries. For example, adding 10 to the 25th of
        // a 30-day month gives the 5th of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, 10);
        return sdf.format(calendar.getTime());
    }

    @OnClick({R.id.md_gxlx, R.id.md_jsfs, R.id.md_kssj, R.id.md_jssj, R.id.md_language, R.id.tv_btn, R.id.tv_time_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.md_gxlx:
                OptionsPickerUtils.optionPicker(gxlx,this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int index) {
                        mdGxlx.setValue(gxlx[index]);
                        mdGxlx.setTag(index + "");
                    }
                });
                break;
            case R.id.md_jsfs:
                OptionsPickerUtils.optionPicker(jsfs,this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int index) {
                        mdJsfs.setValue(jsfs[index]);
                        mdJsfs.setTag(index + "");
                    }
                });
                break;
            case R.id.md_kssj:
                // The dialog is seeded with the field's current text and is given the same view to
                // fill.
                DateTimePickDialogUtil kssjDialogUtil = new DateTimePickDialogUtil(NewShareAddActivity.this, mdKssj.getValue());
                kssjDialogUtil.dateTimePicKDialog(mdKssj, false);
                break;
            case R.id.md_jssj:
                DateTimePickDialogUtil jssjDialogUtil = new DateTimePickDialogUtil(NewShareAddActivity.this, mdJssj.getValue());
                jssjDialogUtil.dateTimePicKDialog(mdJssj, false);
                break;
            case R.id.md_language:
                // A fresh list request is sent on every tap. The list arrives in onNext, which
                // then opens the picker.
                languageApi = new NewCylApi(2, getMyUserId(), "12", "0");
                httpManager.doHttpDeal(languageApi);
                break;
            case R.id.tv_btn:
                commit();
                break;
            case R.id.tv_time_unit:
                OptionsPickerUtils.optionPicker(timeUnit,this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int index) {
                        // The unit exists only as this text. getUnit reads it back when the
                        // translation request is built.
                        tvTimeUnit.setText(timeUnit[index]);
                    }
                });
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so the user sees one
     * problem at a time. Logistics-only checks are guarded by type == 13, and translation-only
     * checks sit in the type 12 block.
     */
    private void commit() {
        if (TextUtils.isEmpty(mdTitle.getValue())) {
            showToast("请先填写标题!");
            return;
        }
        if (type == 13 && TextUtils.isEmpty(mdDtwlUnit.getValue())) {
            showToast("请先填写运力!");
            return;
        }
        if (type == 13 && TextUtils.isEmpty(mdPrice.getValue())) {
            showToast("请先填写单价!");
            return;
        }
        if (type==12){
            if (TextUtils.isEmpty(mdGxlx.getValue())) {
                showToast("请先选择供需类型!");
                return;
            }
            if (TextUtils.isEmpty(mdJsfs.getValue())) {
                showToast("请先选择结算方式!");
                return;
            }
            if (TextUtils.isEmpty(mdTimePeriod.getValue())) {
                showToast("请先填写时长!");
                return;
            }
        }

        if (TextUtils.isEmpty(mdContacts.getValue())) {
            showToast("请先填写联系人!");
            return;
        }
        if (TextUtils.isEmpty(mdPhone.getValue())) {
            showToast("请先填写联系电话!");
            return;
        }
        // Only the length is checked, so any 11-character value passes and a 10-digit number is
        // rejected.
        if (mdPhone.getValue().length()!=11){
            showToast("联系电话格式错误");
            return;
        }
        if (TextUtils.isEmpty(mdKssj.getValue())) {
            showToast("请先选择有效期开始时间!");
            return;
        }
        if (TextUtils.isEmpty(mdJssj.getValue())) {
            showToast("请先选择有效期结束时间!");
            return;
        }
        // Going by the message, a positive result means the start date lies after the end date.
        // Equal dates pass.
        if (DateUtils.compareTime(mdKssj.getValue(), mdJssj.getValue()) > 0) {
            showToast("有效结束时间不能小于开始时间");
            return;
        }
        if (type == 13 && TextUtils.isEmpty(mdStartAddress.getValue())) {
            showToast("请先填写运输始发点!");
            return;
        }
        if (type == 13 && TextUtils.isEmpty(mdEndAddress.getValue())) {
            showToast("请先填写运输目的地!");
            return;
        }
        // Nothing is sent until the user confirms. The yes handler builds the publish request but
        // sends only the verify request, and the verify response then triggers submit.
        showDialog("温馨提示", "是否提交?", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(MyDialog myDialog) {
                myDialog.dismiss();
                showLoadingUtil();
                if (type == 12) {//兼职翻译
                    // getImg returns uploadImgs, which is still null at this point on a first
                    // attempt. The real key is set on this object in the upload branch of onNext.
                    addCylApi = new NewCylApi(4, getMyUserId(), type + "", getBusinessType(),getUserName(),mdTitle.getValue(),"1",getJsfsId(),"2",
                            "14","",getLanguageName(),getLanguageId(),mdTimePeriod.getValue(),getUnit(),
                            mdPrice.getValue(),mdContacts.getValue(),mdPhone.getValue(),mdKssj.getValue(),mdJssj.getValue(),mdAddress.getValue(),"2",mdBz.getValue(),getImg());
                } else if (type == 13) {//短途物流
                    if(TextUtils.isEmpty(mdDtwlUnit.getValue())){
                        showToast("请先填写运力");
                        return;}
                    addCylApi = new NewCylApi(5, getMyUserId(), type + "",getBusinessType(),getUserName(),mdTitle.getValue(),"1","2",
                            mdDtwlUnit.getValue(),"吨",mdPrice.getValue(),getAddress(),mdContacts.getValue(),mdPhone.getValue(),mdKssj.getValue(),mdJssj.getValue(),"2",mdBz.getValue(),getImg());
                }
                doVerify();
            }
        });
    }

    /**
     * Called only from a successful verify response. With photos, it uploads them under tag 1111
     * and lets the UpLoad response send addCylApi; without photos, it sends addCylApi directly, so
     * exactly one path ends in the publish request.
     */
    private void submit() {
        // Loading is shown again because onNext hid it when the verify response arrived.
        showLoadingUtil();
        if (photoUtils.getComitPhotoData().size() > 0) {
            UploadImageUtils.UpLoadImages(photoUtils.getComitPhotoData(), httpManager, 1111);
        } else {
            httpManager.doHttpDeal(addCylApi);
        }
    }

    private void doVerify() {
        verifyApi = new NewCylApi(10, getMyUserId(), type + "");
        httpManager.doHttpDeal(verifyApi);
    }

    private String getBusinessType() {
        // For translation this is the supply/demand tag, "0" or "1", which commit has already
        // required. Logistics always sends "1".
        return type == 12? mdGxlx.getTag() + "":"1";
    }

    private String getUserName() {
        SPUtils.getInstance(this);
        return  (String) SPUtils.get("fullName", "");
    }

    private String getImg() {
        return uploadImgs;
    }

    private String getLanguageName() {
        return  "";
    }

    private String getLanguageId() {
        // Returns the id stored by the language picker in onNext. If nothing has been picked, the
        // null tag becomes the text "null".
        return mdLanguage.getTag() + "";
    }

    private String getUnit() {
        return tvTimeUnit.getText().toString();
    }

    private String getJsfsId() {
        return mdJsfs.getTag() + "";
    }

    private String getAddress() {
        // Both endpoints travel in one string joined by a comma; start A and end B give "A,B".
        return mdStartAddress.getValue() + "," + mdEndAddress.getValue();
    }

    @Override
    public void onItemClick(int position) {
        // Any tapped photo slot opens the gallery with request code 20, the code onActivityResult
        // matches.
        Boxing.of(BoxingConfigUtils.getConfig(0)).withIntent(NewShareAddActivity.this, BoxingActivity.class).start(this, 20);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 20) {//照片
            // With no result data the method returns early, which also skips the super call.
            if (data == null) {
                return;
            }
            final ArrayList<BaseMedia> medias = Boxing.getResult(data);
            final ArrayList<String> newDatas = new ArrayList<String>();
            for (BaseMedia media : medias) {
                newDatas.add(media.getPath());
            }
            // The chosen paths go to the photo helper, whose getComitPhotoData later decides in
            // submit whether an upload happens.
            photoUtils.orderAgains(newDatas);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNext(String resulte, String msg, String mothed, int code) {
        // Loading is hidden for every response. A nonzero code only shows the server message, so
        // the chain stops at whichever step failed.
        hideLoadingUtil();
        if (code == 0) {
            // Branches are tried in order: language list, upload, publish, verify. A response goes
            // to the first branch whose stored request reports its method name.
            if (languageApi != null && languageApi.getMothed().equals(mothed)) {
                final ArrayList<String> dataLanguage = new ArrayList<>();
                final LanguageBean langBean = JsonBinder.paseJsonToObj(resulte, LanguageBean.class);
                // Names are collected in list order, so a picker position indexes the same entry
                // in ecBsRawmaterialsList, whose id becomes the tag.
                for (int i = 0; i < langBean.ecBsRawmaterialsList.size(); i++) {
                    dataLanguage.add(langBean.ecBsRawmaterialsList.get(i).name);
                }
                OptionsPickerUtils.optionPicker(dataLanguage,this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        mdLanguage.setValue(dataLanguage.get(position));
                        mdLanguage.setTag(langBean.ecBsRawmaterialsList.get(position).id + "");
                    }
                });
            } else if (mothed.equals("UpLoad")) {//上传图片
                // An empty upload result still sends addCylApi, just without an image key.
                if (!TextUtils.isEmpty(resulte)) {
                    ImageResultBean imgBean = JsonBinder.paseJsonToObj(resulte, ImageResultBean.class);
                    uploadImgs = imgBean.key;
                    addCylApi.setImg(uploadImgs);
                }
                httpManager.doHttpDeal(addCylApi);
            } else if (addCylApi != null && addCylApi.getMothed().equals(mothed)) {
                showToast("发布成功");
                // Result code 10 tells the calling screen that a listing was published before this
                // one closes.
                setResult(10);
                finish();
            } else if (verifyApi != null && verifyApi.getMothed().equals(mothed)) {
                submit();
            }
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
        // Transport failures from any step end here, so the chain stops and the user sees the
        // exception message.
        showErrorLoading(e.getMessage());
    }
}
