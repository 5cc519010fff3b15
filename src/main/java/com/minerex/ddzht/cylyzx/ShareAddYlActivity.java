/*
 * Collects a shared-raw-material listing (type 6, read from the launching intent) from a form of
 * detail views, checks it, and posts it through a chain of network calls. A submit click runs
 * submitGxyl, which validates fields and copies them into bean. upLoadImages then re-checks the
 * phone and dates and asks for confirmation, and doVerify sends a verification request. Each reply
 * reaches onNext, which tells the calls apart by method name: verification success triggers
 * submit, an image upload reply stores the image key and then sends the listing, and the listing
 * reply closes the screen. onActivityResult feeds picked photos and selected categories back into
 * the form and bean.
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
import com.minerex.ddzht.bean.KcMSelectListBean;
import com.minerex.ddzht.bean.LoginBean;
import com.minerex.ddzht.bean.UploadImageUtils;
import com.minerex.ddzht.bean.apibean.CylAddApi;
import com.minerex.ddzht.bean.apibean.NewCylApi;
import com.minerex.ddzht.utils.ChosePhotoHorizontalUtils;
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

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ShareAddYlActivity extends BaseActivity implements HttpOnNextListener,ChosePhotoHorizontalUtils.RcvItemClickListener {
    @BindView(R.id.md_title)
    MyDetailTextView md_title;
    @BindView(R.id.md_mmlx)
    MyDetailTextView md_mmlx;
    @BindView(R.id.md_cdlx)
    MyDetailTextView md_cdlx;
    @BindView(R.id.md_gxlx)
    MyDetailTextView md_gxlx;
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
    @BindView(R.id.md_jx)
    MyDetailTextView md_jx;
    @BindView(R.id.md_bz)
    MyDetailTextView md_bz;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.rcv_photo)
    RecyclerView rcv_photo;
    @BindView(R.id.md_dz)
    MyDetailTextView md_dz;
    @BindView(R.id.tv_photo_title)
    TextView tv_photo_title;
    @BindView(R.id.md_glhf)
    MyDetailTextView md_glhf;

    /**
     * Shared form model: it gets the user id and company name at start, category selections in
     * onActivityResult, form values in submitGxyl and the uploaded image key in onNext, and is
     * then sent as the body of cylAddApi.
     */
    private CYLAddBean bean;
    private ChosePhotoHorizontalUtils photoUtils;
    /**
     * Created from the intent type alone in initView so onNext can match its method name, then
     * rebuilt with bean in submitGxyl before anything is sent.
     */
    private CylAddApi cylAddApi;
    /**
     * Stays null until doVerify runs, so before then onNext cannot take another reply for a
     * verification reply.
     */
    private NewCylApi verifyApi;

    private int type = 0;//6 共享原料

    /**
     * Passed to the selection screen and replaced by its returned list, so reopening that screen
     * shows the previous choices.
     */
    private List<KcMSelectListBean.RowsBean> glhfDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isGrayStatus = true;
        isTranslation = false;
        isBlackBarText = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_add_yl);
        ButterKnife.bind(this);
        isGrayStatus = true;
        // Defaults to 0 when the extra is absent; only 6 is handled by the switches below, so any
        // other value leaves cylAddApi null and submit clicks do nothing.
        type = getIntent().getIntExtra("type",0);
        initView();
    }

    private void initView() {

        tv_photo_title.setTextColor(getResources().getColor(R.color.gray_key));
        bean = new CYLAddBean();
        bean.userId = getMyUserId();
        bean.companyName = getMyFullName();


        SPUtils.getInstance(this);
        // The phone field is prefilled only when stored login JSON exists and parses with a user;
        // otherwise it stays empty for the user to type.
        String loginjson = (String) SPUtils.get("loginjson", "");
        if (!TextUtils.isEmpty(loginjson)) {
            LoginBean loginBean = JsonBinder.paseJsonToObj(loginjson, LoginBean.class);
            if (loginBean != null && loginBean.getEcUser() != null) {
                md_lxdh.setValue(TextUtils.isEmpty(loginBean.getEcUser().getPhonenumber()) ? "" : loginBean.getEcUser().getPhonenumber());
            }
        }
        md_lxr.setValue(getMyFullName());
        httpManager = new HttpManager(this, this);
        photoUtils = new ChosePhotoHorizontalUtils(rcv_photo, this,this);

        md_title.setValueHint("请填写");
        md_lxr.setValueHint("请填写");
        md_lxdh.setValueHint("请填写");

        md_sl.setValueHint("请填写");
        md_je.setKey("单价(元) ");
        md_je.setValueHint("请填写");
        md_addr.setIsEdit();
        md_addr.setKey("地点");
        md_addr.setValueHint("请输入");
        md_bz.setIsEdit();
        md_bz.setValueHint("请填写");


        md_kssj.setIsTextView("请选择", R.mipmap.biaodan_date_yellow );
        md_jssj.setIsTextView("请选择", R.mipmap.biaodan_date_yellow);
        md_ccrq.setIsTextView("请选择", R.mipmap.biaodan_date_yellow );
        // Validity dates start as today and ten days later, so the default range already passes
        // the start-before-end check.
        md_kssj.setValue(getCurrentStartTime());
        md_jssj.setValue(getCurrentEndTime());

        switch (type) {
            case 6://共享原料
                initToorBarBackGray("发布共享原料");
                cylAddApi = new CylAddApi(getIntent().getIntExtra("type",0));
                md_sl.setKey("数量(吨)  *");
                md_sl.setValueType(2);
                md_sl.setValueHint("请填写");
                md_sl.setVisibility(View.VISIBLE);
                md_je.setVisibility(View.VISIBLE);
                md_ccrq.setVisibility(View.GONE);
                md_jx.setVisibility(View.GONE);
                md_glhf.setValueHint("请选择");
                break;
        }
    }

    private String getCurrentStartTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }

    /**
     * Adds 10 calendar days to the current local date and formats it in the same yyyy-MM-dd
     * pattern as the start date; Calendar rolls over month and year ends.
     */
    private String getCurrentEndTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 10);
        return sdf.format(calendar.getTime());
    }

    @OnClick({R.id.md_kssj, R.id.md_jssj, R.id.md_ccrq, R.id.tv_submit, R.id.md_glhf})
    public void onViewClick(View view) {
        // Runs for every handled click, before dispatching on the view id.
        hide(tv_submit);
        if (view.getId() == R.id.tv_submit) {
            switch (type) {
                case 6:
                    submitGxyl();
                    break;
            }
        } else if (view.getId() == R.id.md_kssj) {
            new DateTimePickDialogUtil(this, md_kssj.getValue()).dateTimePicKDialog(md_kssj, false);
        } else if (view.getId() == R.id.md_jssj) {
            new DateTimePickDialogUtil(this, md_jssj.getValue()).dateTimePicKDialog(md_jssj, false);
        } else if (view.getId() == R.id.md_ccrq) {
            switch (type) {
                case 9:
                case 8:
                case 5:
                case 6:
                    // The delivery date picker is seeded with the start date's value rather than
                    // its own.
                    new DateTimePickDialogUtil(this, md_kssj.getValue()).dateTimePicKDialog(md_ccrq, false);
                    break;
            }

        } else if (view.getId() == R.id.md_glhf) {
            if (type == 6) {//共享原料
                Intent intent = new Intent(this, KcMSelectListActivity.class);
                intent.putExtra("datas", (Serializable) glhfDatas);
                intent.putExtra("title", "种类划分列表");
                intent.putExtra("type", 0);
                intent.putExtra("addAll", true);
                // Request code 12 is matched, together with result code 10, in onActivityResult.
                startActivityForResult(intent, 12);
            }
        }
    }

    private void submitGxyl() {
        String name = md_title.getValue();
        String num = md_sl.getValue();
        String price = md_je.getValue();
        String contact = md_lxr.getValue();
        String contactTel = md_lxdh.getValue();
        String beginValidDate = md_kssj.getValue();
        String endValidDate = md_jssj.getValue();
        String deliveryTime = md_ccrq.getValue();
        String address = md_addr.getValue();
        String remark = md_bz.getValue();
        // The && chain stops at the first empty field, so only one toast is shown, in this order;
        // unit price, address, delivery date and remark are optional.
        if (checkEmpty(name, "标题不能为空") &&
                checkEmpty(num, "数量不能为空") &&
                checkEmpty(contact, "联系人不能为空") &&
                checkEmpty(contactTel, "联系电话不能为空") &&
                checkEmpty(beginValidDate, "请选择有效开始时间") &&
                checkEmpty(endValidDate, "请选择有效结束时间")) {
            bean.contacts = contact;
            bean.title = name;
            bean.num = num;
            bean.contactsTel = contactTel;
            bean.beginValidDate = beginValidDate;
            bean.endValidDate = endValidDate;
            bean.locate = address;
            bean.deliveryCycle = deliveryTime;
            bean.synopsis = remark;
            bean.price = price;
            // The request object is rebuilt here so it carries the freshly filled bean.
            cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0), bean);
            // The range is checked here and again in upLoadImages; a positive compareTime result
            // means the start lies after the end, and submission stops with a toast.
            if (DateUtils.compareTime(beginValidDate, endValidDate) > 0) {
                showToast("结束时间不能小于开始时间");
            } else {
                upLoadImages();
            }
        }
    }

    private void upLoadImages() {
        // Only numbers shorter than 11 characters are rejected; longer ones pass. contactsTel is
        // non-empty here because submitGxyl already checked it.
        if(bean.contactsTel.length()<11){
            showToast("联系电话必须11位!");
            return;
        }
        if (DateUtils.compareTime(bean.beginValidDate, bean.endValidDate) > 0) {
            showToast("有效结束时间不能小于开始时间");
        } else {
            showDialog("温馨提示", "是否提交?", new MyDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(MyDialog dialog) {
                    dialog.dismiss();
                    doVerify();
                }
            });
        }
    }

    private void doVerify(){
        showLoadingUtil();
        // The verification request carries the code 10, the user id and the form type as a string;
        // its successful reply in onNext is what calls submit.
        verifyApi = new NewCylApi(10, getMyUserId(),""+type);
        httpManager.doHttpDeal(verifyApi);
    }

    private void submit() {
        showLoadingUtil();
        // With photos, the upload reply arrives first and onNext sends cylAddApi afterwards;
        // without photos the listing is sent straight away.
        if (photoUtils.getComitPhotoData().size() > 0) {
            UploadImageUtils.UpLoadImages(photoUtils.getComitPhotoData(), httpManager, 1111);
        } else {
            httpManager.doHttpDeal(cylAddApi);
        }
    }


    private boolean checkEmpty(String content, String hint) {
        if (TextUtils.isEmpty(content)) {
            showToast(hint);
            return false;
        }
        return true;
    }

    @Override
    public void onNext(String resulttf, String message, String methodname, int code) {
        hideLoadingUtil();
        if (code == 0) {
            if (cylAddApi != null && methodname.equals(cylAddApi.getMothed())) {
                showToast("发布共享原料成功!");
                finish();
            } else if(verifyApi!=null&&verifyApi.getMothed().equals(methodname)) {
                submit();
            }else{
                if (!TextUtils.isEmpty(resulttf)) {
                    ImageResultBean bb = JsonBinder.paseJsonToObj(resulttf, ImageResultBean.class);
                    // Stores the key from the upload response so the listing request sent next
                    // includes the image.
                    bean.img = bb.key;
                }
                // The loading indicator was hidden at the top of this method, so it is shown again
                // while the listing request is still pending.
                showLoadingUtil();
                httpManager.doHttpDeal(cylAddApi);
            }
        } else {
            showToast(message);
        }
    }

    @Override
    public void onError(Throwable e, String message) {
        hideLoadingUtil();
        showToast(getResources().getString(R.string.open_network));
    }

    @Override
    public void onItemClick(int position) {
        // Any photo slot click opens the picker with request code 20, which onActivityResult
        // handles.
        Boxing.of(BoxingConfigUtils.getConfig(0)).withIntent(this, BoxingActivity.class)
                .start(this, 20);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 20) {
            // A null result, such as when the picker is closed without choosing, leaves the
            // current photos unchanged.
            if (data == null) {
                return;
            }
            final ArrayList<BaseMedia> medias = Boxing.getResult(data);
            ArrayList<String> selectPhotos = new ArrayList<>();
            for (BaseMedia baseMedia : medias) {
                selectPhotos.add(baseMedia.getPath());
            }
            photoUtils.orderAgains(selectPhotos);
        } else if (resultCode == 10 && requestCode == 12) {
            // Only results with result code 10 for request 12 are read here.
            List<KcMSelectListBean.RowsBean> listDatas = (List<KcMSelectListBean.RowsBean>) data.getSerializableExtra("datas");
            if (listDatas != null) {
                glhfDatas.clear();
                glhfDatas.addAll(listDatas);
                bean.v7 = "";
                bean.v8 = "";
                bean.v9 = "";
                // Selected rows are joined in list order: codes and ids with commas, names with
                // semicolons. For example, two selected rows with codes A and B, names x and y,
                // and ids 1 and 2 end as "A,B", "x;y" and "1,2" after trimming.
                for (KcMSelectListBean.RowsBean bb : glhfDatas) {//把用户选中的项存起来
                    if (bb.isSelect()) {
                        bean.v7 = bean.v7 + bb.getCode() + ",";
                        bean.v8 = bean.v8 + bb.getName() + ";";
                        bean.v9 = bean.v9 + bb.getId() + ",";
                    }
                }
                // Every selected row adds one separator to each string, so a non-empty v8 means
                // each of the three ends with a separator that can be cut; with no selection all
                // three stay empty.
                if(!TextUtils.isEmpty(bean.v8)) {//表示选中的了
                    bean.v7 = bean.v7.substring(0, bean.v7.length() - 1);
                    bean.v8 = bean.v8.substring(0, bean.v8.length() - 1);
                    bean.v9 = bean.v9.substring(0, bean.v9.length() - 1);
                }

                md_glhf.setValue(bean.v8);
            }
        }
        // The base class receives every result, including those handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
