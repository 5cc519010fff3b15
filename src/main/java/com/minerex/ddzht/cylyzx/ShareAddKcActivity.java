/*
 * Collects a stock-sharing form, checks it, and sends it to the server in a fixed chain of
 * requests: a check request first, then an optional image upload, then the add request. Clicks on
 * the submit row, the two date rows and the three selector rows all arrive in onViewClick. Photos
 * are picked through the Boxing picker, and the selector rows through KcMSelectListActivity; both
 * results come back in onActivityResult. The shared CYLAddBean collects contact data, form values
 * and selector codes until submit. onNext tells the chained responses apart by comparing each
 * response's method name with the API objects it holds.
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

/**
 * 共享库存发布
 */
public class ShareAddKcActivity extends BaseActivity implements HttpOnNextListener
        , ChosePhotoHorizontalUtils.RcvItemClickListener {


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
    @BindView(R.id.md_addr)
    MyDetailTextView md_addr;
    @BindView(R.id.md_bz)
    MyDetailTextView md_bz;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.rcv_photo)
    RecyclerView rcv_photo;
    @BindView(R.id.tv_photo_title)
    TextView tv_photo_title;
    @BindView(R.id.md_sl)
    MyDetailTextView md_sl;
    @BindView(R.id.md_je)
    MyDetailTextView md_je;
    /**
     * The three selector rows below are filled from KcMSelectListActivity results rather than
     * typed in.
     */
    @BindView(R.id.md_ylhf)// 原料划分
            MyDetailTextView md_ylhf;
    @BindView(R.id.md_cphf)// 产品划分
            MyDetailTextView md_cphf;
    @BindView(R.id.md_glhf)// 功能划分
            MyDetailTextView md_glhf;

    /**
     * Owns the horizontal photo list; getComitPhotoData is what decides whether an upload step
     * runs before the add request.
     */
    private ChosePhotoHorizontalUtils photoUtils;
    /**
     * Stays null until either type is 5 in initView or submitGxkc rebuilds it with the filled
     * bean, and onNext relies on that null check.
     */
    private CylAddApi cylAddApi;
    /**
     * Accumulates every field sent by the add request: user data in initView, form values in
     * submitGxkc, selector strings in onActivityResult and the image key in onNext.
     */
    private CYLAddBean bean;
    /**
     * Read from the "type" extra; only the value 5 configures the title, labels and hints in
     * initView, and the value is also sent as text in the check request.
     */
    private int type = 0;

    /**
     * Held so that onNext can recognise the check response by its method name and go on to submit.
     */
    private NewCylApi verifyApi;

    /**
     * Each list is replaced by whatever the selector returns and is passed back to it on the next
     * open, so earlier selection flags survive reopening.
     */
    private List<KcMSelectListBean.RowsBean> ylhfDatas = new ArrayList<>();
    private List<KcMSelectListBean.RowsBean> cphfDatas = new ArrayList<>();
    private List<KcMSelectListBean.RowsBean> glhfDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These flags are assigned before super.onCreate so they are already set when the base
        // class's onCreate runs.
        isGrayStatus = true;
        isTranslation = false;
        isBlackBarText = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_add_kc);
        ButterKnife.bind(this);
        isGrayStatus = true;
        // Must be read before initView, which branches on it.
        type = getIntent().getIntExtra("type", 0);
        initView();
    }

    private void initView() {
        tv_photo_title.setTextColor(getResources().getColor(R.color.gray_key));
        bean = new CYLAddBean();
        bean.userId = getMyUserId();
        bean.companyName = getMyFullName();
        // getInstance is called with this context before the static get that reads the saved login
        // JSON.
        SPUtils.getInstance(this);
        String json = (String) SPUtils.get("loginjson", "");
        if (!TextUtils.isEmpty(json)) {
            LoginBean beans = JsonBinder.paseJsonToObj(json, LoginBean.class);
            if (beans != null && beans.getEcUser() != null) {
                // The phone field is prefilled only when the saved JSON parses and holds a user; a
                // null or empty number becomes an empty string.
                md_lxdh.setValue(TextUtils.isEmpty(beans.getEcUser().getPhonenumber())
                        ? "" : beans.getEcUser().getPhonenumber());
            }
        }
        md_lxr.setValue(getMyFullName());
        httpManager = new HttpManager(this, this);
        photoUtils = new ChosePhotoHorizontalUtils(rcv_photo, this, this);
        md_title.setValueHint("请填写");
        md_lxr.setValueHint("请填写");
        md_lxdh.setValueHint("请填写");
        md_sl.setValueHint("请填写");
        md_je.setKey("单价(元)");
        md_je.setValueHint("请填写");
        md_addr.setIsEdit();
        md_addr.setKey("地点");
        md_addr.setValueHint("请输入");
        md_bz.setIsEdit();
        md_bz.setValueHint("请填写");
        md_kssj.setIsTextView("请选择", R.mipmap.biaodan_date_yellow);
        md_jssj.setIsTextView("请选择", R.mipmap.biaodan_date_yellow);
        md_kssj.setValue(getCurrentStartTime());
        md_jssj.setValue(getCurrentEndTime());
        // For any other type the add API is not created here and is only built later in
        // submitGxkc.
        if (type == 5) {
            initToorBarBackGray("发布共享库存");
            cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0));
            md_sl.setKey("数量(双)  *");
            md_sl.setVisibility(View.VISIBLE);
            md_je.setVisibility(View.VISIBLE);
            md_glhf.setValueHint("请选择");// 功能划分
            md_cphf.setValueHint("请选择");// 产品划分
            md_ylhf.setValueHint("请选择");// 原料划分
        }
    }

    /**
     * Returns today's date as yyyy-MM-dd; it is used as the default value of md_kssj.
     */
    private String getCurrentStartTime() {
        Date date = new Date(System.currentTimeMillis()); // 获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd"); // 格式化当前系统日期
        String dateTime = formatter.format(date);
        return dateTime;
    }

    /**
     * Adds ten calendar days to today, so the month or year rolls over when needed, and formats
     * the result as yyyy-MM-dd; it is used as the default value of md_jssj.
     */
    private String getCurrentEndTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd"); // 格式化当前系统日期
        Calendar cd = Calendar.getInstance();
        cd.add(Calendar.DAY_OF_MONTH, 10);// 增加十天
        String dateTime = formatter.format(cd.getTime());
        return dateTime;
    }

    @OnClick({R.id.tv_submit, R.id.md_jssj, R.id.md_kssj, R.id.md_ylhf
            , R.id.md_cphf, R.id.md_glhf})
    public void onViewClick(View view) {
        // hide is called with tv_submit for each of the six bound views before the branch is
        // chosen.
        hide(tv_submit);
        if (view.getId() == R.id.tv_submit) {
            submitGxkc();
        } else if (view.getId() == R.id.md_kssj) {
            DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this,
                    md_kssj.getValue());
            dateTimePicKDialog.dateTimePicKDialog(md_kssj, false);
        } else if (view.getId() == R.id.md_jssj) {
            // md_jssj opens its picker only when md_kssj already has a value; otherwise a toast is
            // shown.
            if (TextUtils.isEmpty(md_kssj.getValue())) {
                showToast("请选择开始时间");
                return;
            }
            DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(this,
                    md_jssj.getValue());
            dateTimePicKDialog.dateTimePicKDialog(md_jssj, false);
        } else if (view.getId() == R.id.md_ylhf) {
            // Request codes 10, 11 and 12 map to the ylhf, cphf and glhf lists and bean fields in
            // onActivityResult; the "type" extra 0, 1 or 2 is what the selector receives.
            Intent intent = new Intent(this, KcMSelectListActivity.class);
            intent.putExtra("datas", (Serializable) ylhfDatas);
            intent.putExtra("type", 0);
            intent.putExtra("addAll", true);
            intent.putExtra("title", "请选择原料划分列表");
            startActivityForResult(intent, 10);
        } else if (view.getId() == R.id.md_cphf) {
            Intent intent = new Intent(this, KcMSelectListActivity.class);
            intent.putExtra("datas", (Serializable) cphfDatas);
            intent.putExtra("type", 1);
            intent.putExtra("addAll", true);
            intent.putExtra("title", "请选择产品划分列表");
            startActivityForResult(intent, 11);
        } else if (view.getId() == R.id.md_glhf) {
            Intent intent = new Intent(this, KcMSelectListActivity.class);
            intent.putExtra("datas", (Serializable) glhfDatas);
            intent.putExtra("addAll", true);
            intent.putExtra("title", "请选择功能划分列表");
            intent.putExtra("type", 2);
            startActivityForResult(intent, 12);
        }
    }

    /**
     * Checks the required fields in order and stops at the first empty one with its own toast;
     * md_addr, md_bz and md_je may be empty.
     */
    private void submitGxkc() {
        String title = md_title.getValue();
        String sl = md_sl.getValue();
        String je = md_je.getValue();
        String lxr = md_lxr.getValue();
        String lxdh = md_lxdh.getValue();
        String kssj = md_kssj.getValue();
        String jssj = md_jssj.getValue();
        String addr = md_addr.getValue();
        String bz = md_bz.getValue();
        if (!checkEmpty(title, "标题不能为空")) {
            return;
        }
        if (!checkEmpty(sl, "数量不能为空")) {
            return;
        }
        if (!checkEmpty(lxr, "联系人不能为空")) {
            return;
        }
        if (!checkEmpty(lxdh, "联系电话不能为空")) {
            return;
        }
        if (!checkEmpty(kssj, "请选择有效开始时间")) {
            return;
        }
        if (!checkEmpty(jssj, "请选择有效结束时间")) {
            return;
        }
        // A positive result from DateUtils.compareTime(kssj, jssj) rejects the form before
        // anything is written into the bean.
        if (DateUtils.compareTime(kssj, jssj)
                > 0) {
            showToast("结束时间不能小于开始时间");
            return;
        }
        bean.contacts = lxr;
        bean.title = title;
        bean.num = sl;
        bean.contactsTel = lxdh;
        bean.beginValidDate = kssj;
        bean.endValidDate = jssj;
        bean.locate = addr;
        bean.synopsis = bz;
        bean.price = je;
        // The add API is rebuilt here with the filled bean for every type, which replaces any
        // instance created in initView.
        cylAddApi = new CylAddApi(getIntent().getIntExtra("type", 0), bean);
        upLoadImages();
    }

    private void upLoadImages() {
        // A number shorter than 11 characters is rejected, while 11 or more characters pass; the
        // date order is then checked again on the bean values.
        if (bean.contactsTel.length() < 11) {
            showToast("联系电话必须11位!");
            return;
        } else if (DateUtils.compareTime(
                bean.beginValidDate,
                bean.endValidDate)
                > 0) {
            showToast("有效结束时间不能小于开始时间");
            return;
        }
        // No request is sent until the user confirms in the dialog, and the check request starts
        // only from the yes handler.
        showDialog("温馨提示", "是否提交?", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(MyDialog myDialog) {
                myDialog.dismiss();
                doVerify();
            }
        });
    }

    private void doVerify() {
        showLoadingUtil();
        // The check request carries 10, the user id and the type as text; its success response
        // leads to submit through onNext.
        verifyApi = new NewCylApi(10, getMyUserId(), "" + type);
        httpManager.doHttpDeal(verifyApi);
    }

    private void submit() {
        showLoadingUtil();
        // With at least one photo, the upload goes first using tag 1111, and its response sends
        // the add request from onNext; with no photos, the add request is sent directly.
        if (photoUtils.getComitPhotoData().size() > 0) {
            UploadImageUtils.UpLoadImages(photoUtils.getComitPhotoData(),
                    httpManager, 1111);
        } else {
            httpManager.doHttpDeal(cylAddApi);
        }
    }


    /**
     * Returns false and shows msg when str is null or empty, so each caller returns at the first
     * failed field.
     */
    private boolean checkEmpty(String str, String msg) {
        if (TextUtils.isEmpty(str)) {
            showToast(msg);
            return false;
        }
        return true;
    }

    @Override
    public void onNext(String resulte, String code, String mothead, int status) {
        hideLoadingUtil();
        if (status == 0) {
            // Checked in this order: the add response closes the screen, the check response starts
            // submit, and any other successful response is treated as the image upload result.
            if (cylAddApi != null && mothead.equals(cylAddApi.getMothed())) {
                showToast("发布共享库存成功!"); // 添加成功
                finish();
            } else if (verifyApi != null && verifyApi.getMothed().equals(mothead)) {
                submit();
            } else {
                // The upload's key is stored as bean.img before the add request is sent; an empty
                // result sends the add request without setting it.
                if (!TextUtils.isEmpty(resulte)) {
                    ImageResultBean imageResultBean = JsonBinder.
                            paseJsonToObj(resulte, ImageResultBean.class);
                    bean.img = imageResultBean.key;
                }
                showLoadingUtil();
                httpManager.doHttpDeal(cylAddApi);
            }
        } else
            showToast(code);
    }

    @Override
    public void onError(Throwable ex, String ismodel) {
        hideLoadingUtil();
        // Every failure, whatever the request, shows the same network message and leaves the form
        // as it is.
        showToast(getResources().getString(R.string.open_network));
    }

    @Override
    public void onItemClick(int position) {
        // Every item position opens the same picker with request code 20, which onActivityResult
        // handles.
        Boxing.of(BoxingConfigUtils.getConfig(0)).
                withIntent(this, BoxingActivity.class).
                start(this, 20);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker returns null data and is ignored; otherwise the picked paths, in
        // picker order, are handed to photoUtils.orderAgains.
        if (requestCode == 20) {
            if (data == null) {
                return;
            }
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            ArrayList<String> paths = new ArrayList<>();
            for (BaseMedia baseMedia : medias) {
                paths.add(baseMedia.getPath());
            }
            photoUtils.orderAgains(paths);
        } else if (resultCode == 10) {
            if (requestCode == 10 || requestCode == 11 || requestCode == 12) {
                List<KcMSelectListBean.RowsBean> rowsBeanList = (List<KcMSelectListBean.RowsBean>)
                        data.getSerializableExtra("datas");
                if (rowsBeanList != null) {
                    if (requestCode == 10) {
                        ylhfDatas.clear();
                        ylhfDatas.addAll(rowsBeanList);
                        // The three strings are reset before the loop, so an earlier choice never
                        // leaks into the new one.
                        bean.v4 = "";
                        bean.v5 = "";
                        bean.v6 = "";
                        // Each selected row adds its code plus ",", its name plus ";" and its id
                        // plus ","; for example, selected rows (A, x, 1) and (B, y, 2) give
                        // "A,B,", "x;y;" and "1,2,".
                        for (KcMSelectListBean.RowsBean rowsBean : ylhfDatas) {
                            if (rowsBean.isSelect()) {
                                bean.v4 += (rowsBean.getCode() + ",");
                                bean.v5 += (rowsBean.getName() + ";");
                                bean.v6 += (rowsBean.getId() + ",");
                            }
                        }
                        // The name string is non-empty exactly when at least one row was selected,
                        // because each selected row adds a ";", so the last separator is cut from
                        // all three strings, giving "A,B", "x;y" and "1,2"; with no selection all
                        // three stay "".
                        if (!TextUtils.isEmpty(bean.v5)) {
                            bean.v5 = bean.v5.substring(0, bean.v5.length() - 1);
                            bean.v4 = bean.v4.substring(0, bean.v4.length() - 1);
                            bean.v6 = bean.v6.substring(0, bean.v6.length() - 1);
                        }
                        // The row shows the joined names, or an empty value when nothing is
                        // selected.
                        md_ylhf.setValue(bean.v5);
                    } else if (requestCode == 11) {
                        cphfDatas.clear();
                        cphfDatas.addAll(rowsBeanList);
                        // The same reset, join and trim as the request 10 branch, writing into v1
                        // to v3.
                        bean.v1 = "";
                        bean.v2 = "";
                        bean.v3 = "";
                        for (KcMSelectListBean.RowsBean rowsBean : cphfDatas) {
                            if (rowsBean.isSelect()) {
                                bean.v1 += (rowsBean.getCode() + ",");
                                bean.v2 += (rowsBean.getName() + ";");
                                bean.v3 += (rowsBean.getId() + ",");
                            }
                        }
                        if (!TextUtils.isEmpty(bean.v2)) {
                            bean.v1 = bean.v1.substring(0, bean.v1.length() - 1);
                            bean.v2 = bean.v2.substring(0, bean.v2.length() - 1);
                            bean.v3 = bean.v3.substring(0, bean.v3.length() - 1);
                        }
                        md_cphf.setValue(bean.v2);
                    } else {
                        glhfDatas.clear();
                        glhfDatas.addAll(rowsBeanList);
                        // The same reset, join and trim, writing into v7 to v9 for request code
                        // 12.
                        bean.v7 = "";
                        bean.v8 = "";
                        bean.v9 = "";
                        for (KcMSelectListBean.RowsBean rowsBean : glhfDatas) {
                            if (rowsBean.isSelect()) {
                                bean.v7 += (rowsBean.getCode() + ",");
                                bean.v8 += (rowsBean.getName() + ";");
                                bean.v9 += (rowsBean.getId() + ",");
                            }
                        }
                        if (!TextUtils.isEmpty(bean.v8)) {
                            bean.v7 = bean.v7.substring(0, bean.v7.length() - 1);
                            bean.v8 = bean.v8.substring(0, bean.v8.length() - 1);
                            bean.v9 = bean.v9.substring(0, bean.v9.length() - 1);
                        }
                        md_glhf.setValue(bean.v8);
                    }
                }
            }
        }
        // Called after the handling above for every request code, including code 20.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
