/*
 * Collects a new case (title, type, description, gallery photos and one cover image) and publishes
 * it. onCreate loads the case types for the picker. Submitting validates the form and then runs a
 * chain of three requests: the gallery upload, then the cover upload, then the publish request
 * built from bean. All responses come back through onNext, which tells them apart by method name,
 * with imgType recording which upload is pending. Both image pickers return through
 * onActivityResult, told apart by request codes 20 and 30.
 */
package com.minerex.ddzht.originality;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.CYLAddBean;
import com.minerex.ddzht.bean.ImageResultBean;
import com.minerex.ddzht.bean.UploadImageUtils;
import com.minerex.ddzht.bean.apibean.CylAddApi;
import com.minerex.ddzht.entity.LookCaseTypeEntity;
import com.minerex.ddzht.entity.api.LookCaseTypeApi;
import com.minerex.ddzht.utils.ChosePhotoHorizontalUtils;
import com.minerex.ddzht.utils.OptionsPickerUtils;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.box.BoxingConfigUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.view.MyDetailTextView;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

//上传案例
public class LookCaseAddActivity extends BaseActivity implements HttpOnNextListener, ChosePhotoHorizontalUtils.RcvItemClickListener {


    @BindView(R.id.md_title)
    MyDetailTextView md_title;
    @BindView(R.id.md_allx)
    MyDetailTextView md_allx;
    @BindView(R.id.md_info)
    MyDetailTextView md_info;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.rcv_photo)
    RecyclerView rcv_photo;
    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;

    private ChosePhotoHorizontalUtils photoUtils;
    /**
     * Stays null until both uploads have finished; onNext compares response method names against
     * it, hence the null check there.
     */
    private CylAddApi cylAddApi;
    /**
     * Accumulates the form values and the uploaded image keys until the publish request is built.
     */
    private CYLAddBean bean;
    /**
     * Id of the chosen case type, taken from the type response at the picked position; this id,
     * not the shown name, is what gets submitted.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.look_case_add);
        ButterKnife.bind(this);
        bean = new CYLAddBean();
        initView();
        getTypeData();
    }

    private void initView() {
        photoUtils = new ChosePhotoHorizontalUtils(rcv_photo, this, this);
        initToorBarBackGray("上传案例");
        httpManager = new HttpManager(this, this);

        md_title.setIsEdit();
        md_title.setValueHint("请填写案列标题(必填)");
        md_info.setIsEdit(5);
        md_info.setValueHint("请填写案列说明(必填)");
        md_allx.setValueHint("请选择案列类型");
    }

    @OnClick({R.id.tv_submit, R.id.md_allx, R.id.iv_fengmian})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submitGxgc();
                break;
            case R.id.md_allx:
                OptionsPickerUtils.optionPicker(typeList, this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        // The position indexes both typeList and demandTypeList. They line up
                        // because typeList is filled from demandTypeList in the same order.
                        md_allx.setValue(typeList.get(position));
                        md_allx.setTag(position + "");
                        type = typeEntity.demandTypeList.get(position).id;
                    }
                });
                break;
            case R.id.iv_fengmian:
                //选择图片
                Boxing.of(BoxingConfigUtils.getConfig(0)).withIntent(this, BoxingActivity.class).start(this, 30);

                break;

        }
    }

    private LookCaseTypeApi typeApi;
    private LookCaseTypeEntity typeEntity;
    /**
     * Filled by the type response; before that response arrives, the picker has no options.
     */
    private ArrayList<String> typeList = new ArrayList<>();

    private void getTypeData() {
        typeApi = new LookCaseTypeApi(getMyUserId());
        httpManager.doHttpDeal(typeApi);
    }

    private void submitGxgc() {
        String title = md_title.getValue();
        String info = md_info.getValue();

        // The checks run in order, and the first missing field shows its own toast and stops the
        // submit.
        if (TextUtils.isEmpty(title)) {
            showToast("请输入案例标题");
            return;
        }
        if (TextUtils.isEmpty(md_allx.getValue())) {
            showToast("请选择案例类型");
            return;
        }
        if (TextUtils.isEmpty(info)) {
            showToast("请输入案例说明");
            return;
        }
        if (photoUtils.getComitPhotoData() == null || photoUtils.getComitPhotoData().size() == 0) {
            showToast("请选择图片");
            return;
        }
        // checkEmpty returns true when the path has content, so this branch runs only once a cover
        // has been chosen.
        if (checkEmpty(coverPicPath, "请选择封面")) {
            //获取图片
            bean.caseTitle = title;
            bean.casetypeId = type;
            bean.caseContent = info;
            bean.userId = getMyUserId();
            showLoadingUtil();
            upLoadImages();
        }
    }

    private boolean checkEmpty(String s, String hint) {
        if (TextUtils.isEmpty(s)) {
            showToast(hint);
            return false;
        } else
            return true;
    }

    /**
     * Here the second argument is shown as the toast for a non-zero return code, and the third is
     * the method name that decides which request answered.
     */
    @Override
    public void onNext(String result, String msg, String mothead, int return_code) {
        MyLog.e("", result);
        hideLoadingUtil();
        if (return_code == 0) {
            if (typeApi != null && mothead.equals(typeApi.getMothed())) {//案列类型接口
                typeEntity = JsonBinder.paseJsonToObj(result, LookCaseTypeEntity.class);
                // Type names are appended to typeList; a null or empty list leaves the picker
                // empty.
                if (typeEntity != null && typeEntity.demandTypeList != null && typeEntity.demandTypeList.size() > 0) {
                    for (LookCaseTypeEntity.DemandTypeBean bean : typeEntity.demandTypeList) {
                        typeList.add(bean.domainname);
                    }
                }
            } else if (mothead.equals("UpLoad")) { //图片上传接口
                ImageResultBean fileBean = null;
                if (!TextUtils.isEmpty(result)) {
                    fileBean = JsonBinder.paseJsonToObj(result, ImageResultBean.class);
                }
                if (fileBean == null) {
                    showToast("图片上传失败");
                    return;
                }

                // Stage 0 is the gallery response. Its key goes to pictures1, and the cover path
                // is sent as a one-item upload, whose response arrives here again in stage 1.
                if (imgType == 0) {
                    bean.pictures1 = fileBean.key;
                    imgType = 1;

                    List<String> filePaths = new ArrayList<>();
                    filePaths.add(coverPicPath);
                    UploadImageUtils.UpLoadImages(filePaths, httpManager, 11);

                } else {
                    bean.coverPicPath = fileBean.key;
                    // A key containing a comma loses its last character; for example, "k1,"
                    // becomes "k1".
                    if (fileBean.key.indexOf(",") != -1) {
                        bean.coverPicPath = fileBean.key.substring(0, fileBean.key.length() - 1);
                    }
                    MyLog.e("", bean.toString());
                    cylAddApi = new CylAddApi(11, bean);
                    httpManager.doHttpDeal(cylAddApi);
                }
            } else if (cylAddApi != null && mothead.equals(cylAddApi.getMothed())) {
                showToast("案列发布完毕");
                hideLoadingUtil();
                this.setResult(1);
                this.finish();
            }
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onError(Throwable e, String errMsg) {
        hideLoadingUtil();
        // A failure at any stage leaves imgType as it is. The next submit resets it to 0 through
        // upLoadImages and starts again with the gallery.
        showToast(getResources().getString(R.string.open_network));
    }

    /**
     * Set to 0 while the gallery upload is pending and 1 while the cover upload is pending.
     */
    private int imgType = 0;

    private void upLoadImages() {
        List<String> filePaths = photoUtils.getComitPhotoData();
        // submitGxgc has already rejected an empty gallery, so this branch is the normal path.
        if (filePaths.size() > 0) {
            imgType = 0;
            UploadImageUtils.UpLoadImages(filePaths, httpManager, 11);
        }
    }

    @Override
    public void onItemClick(int pos) {//需求图集
        // The clicked position is not used; every click opens the gallery picker with request code
        // 20.
        Boxing.of(BoxingConfigUtils.getConfig(1)).withIntent(this, BoxingActivity.class).start(this, 20);
    }

    /**
     * coverPicPath holds the local cover file picked by the user, and its uploaded key ends up in
     * bean.coverPicPath.
     */
    String coverPicPath, pictures;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 20) {
            // A cancelled picker returns no data, and this early return also skips the super call.
            if (data == null) {
                return;
            }
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            ArrayList<String> paths = new ArrayList<>();
            for (BaseMedia media : medias) {
                paths.add(media.getPath());
            }

            // The selected paths go to the photo strip, whose getComitPhotoData supplies the
            // gallery upload.
            photoUtils.orderAgains(paths);
        } else if (requestCode == 30) {
            if (data == null) {
                return;
            }
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            ArrayList<String> paths = new ArrayList<>();
            for (BaseMedia media : medias) {
                paths.add(media.getPath());
            }
            // Only the first selected item becomes the cover, and it is shown at once in
            // iv_fengmian.
            coverPicPath = paths.get(0);
            Glide.with(this).load(paths.get(0)).into(iv_fengmian);


        }
        super.onActivityResult(requestCode, resultCode, data);

    }
}
