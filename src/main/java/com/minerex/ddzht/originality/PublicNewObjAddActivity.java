/*
 * Lets the user fill in a form for a new work (a name, a choice between two source options, a
 * category and a description), pick several photos and a cover, then upload them. onViewClick
 * opens the pickers or the image chooser, and onActivityResult feeds the chosen paths back:
 * request code 20 goes to the photo strip managed by photoUtils, and code 30 sets the cover.
 * submitGxgc validates the inputs in order, fills bean and hands the photos, cover and bean to
 * UploadImageUtils under code 15. The outcome arrives in onNext or onError, which hide the loading
 * indicator; a success for the "UpLoad" method returns result code 15 and closes the screen.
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
import com.minerex.ddzht.bean.UploadImageUtils;
import com.minerex.ddzht.bean.apibean.CylAddApi;
import com.minerex.ddzht.entity.LookCaseTypeEntity;
import com.minerex.ddzht.utils.ChosePhotoHorizontalUtils;
import com.minerex.ddzht.utils.OptionsPickerUtils;
import com.minerex.module.app.baseui.BaseActivity;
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

public class PublicNewObjAddActivity extends BaseActivity implements HttpOnNextListener, ChosePhotoHorizontalUtils.RcvItemClickListener {
    @BindView(R.id.md_name)
    MyDetailTextView md_name;

    @BindView(R.id.md_isyc)
    MyDetailTextView md_isyc;

    @BindView(R.id.md_type)
    MyDetailTextView md_type;

    @BindView(R.id.md_info)
    MyDetailTextView md_info;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.tv_photo_title)
    TextView tv_photo_title;

    @BindView(R.id.rcv_photo)
    RecyclerView rcv_photo;

    @BindView(R.id.iv_fengmian)
    ImageView iv_fengmian;

    private ChosePhotoHorizontalUtils photoUtils;

    /**
     * The chosen index, not the label, is what submitGxgc stores as categoryType.
     */
    private String[]  types = {"袜子设计","包装设计", "LOGO设计", "其他"};
    /**
     * The same index rule applies here: the chosen position becomes sourceType.
     */
    private String[]  isyc = {"原创", "转转分享"};
    private int imgType = 0;
    String pictures;
    /**
     * Set only by a code 30 image-chooser result; submitGxgc refuses to upload while it is empty.
     */
    String coverPicPath;

    private CYLAddBean bean;
    private CylAddApi cylAddApi;
    private LookCaseTypeEntity typeEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_newobj_add);
        // Binding has to come before initView, which configures the bound views.
        ButterKnife.bind(this);
        bean = new CYLAddBean();

        initView();
    }

    private void initView(){
        // Passing this as the listener routes taps on photo items to onItemClick, which opens the
        // multi-image chooser.
        photoUtils = new ChosePhotoHorizontalUtils(rcv_photo, this, this);
        initToorBarBackGray("上传作品");
        // httpManager is not declared in this class, so it is inherited; this activity is its
        // listener and receives onNext and onError.
        httpManager = new HttpManager(this, this);

        md_name.setIsEdit();
        md_name.setValueHint("请填写作品名称");

        md_isyc.setValueHint("请选择是否原创");

        md_type.setValueHint("请选择作品类型");

        md_info.setIsEdit(5);
        md_info.setValueHint("请填写作品简介");

        tv_photo_title.setText("作品上传");

    }

    @OnClick({R.id.iv_fengmian,R.id.md_isyc,R.id.md_type,R.id.tv_submit})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.md_type:
                OptionsPickerUtils.optionPicker(types, PublicNewObjAddActivity.this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        // The label and the index are stored together; submitGxgc reads the index
                        // back from the tag, so picking the third type stores "2".
                        md_type.setValue(types[position]);
                        md_type.setTag("" + position);
                    }
                });
                break;
            case R.id.md_isyc:
                OptionsPickerUtils.optionPicker(isyc, PublicNewObjAddActivity.this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        // Picking the second option shows its label and stores tag "1", which
                        // becomes sourceType.
                        md_isyc.setValue(isyc[position]);
                        md_isyc.setTag("" + position);
                    }
                });
                break;
            case R.id.iv_fengmian:
                // Request code 30 marks a cover pick, which onActivityResult handles separately
                // from the photo strip.
                Boxing.of(BoxingConfigUtils.getConfig(0)).withIntent(this, BoxingActivity.class).start(this, 30);
                break;
            case R.id.tv_submit:
                submitGxgc();
                break;
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows its own toast and returns, so each
     * tap shows at most one message. The tag reads below rely on md_type and md_isyc getting their
     * values from the pickers, which set the tags at the same moment.
     */
    private void submitGxgc(){
        String name = md_name.getValue();
        String desc = md_info.getValue();

        if(!checkEmpty(name,"请填写作品名称")){
            return;
        }
        if(!checkEmpty(md_isyc.getValue(),"请选择是否原创")){
            return;
        }
        if(!checkEmpty(md_type.getValue(),"请选择作品分类")){
            return;
        }
        if(!checkEmpty(desc,"请填写作品简介")){
            return;
        }
        if(photoUtils.getComitPhotoData() == null || photoUtils.getComitPhotoData().size() == 0){
            showToast("请选择图片");
            return;
        }
        if(TextUtils.isEmpty(coverPicPath)){
            showToast("请选择封面");
            return;
        }

        bean.productTitle = name;
        bean.categoryType = md_type.getTag().toString();
        bean.sourceType = md_isyc.getTag().toString();
        bean.productDesc = desc;
        bean.userId = getMyUserId();

        // The indicator stays up until onNext or onError hides it.
        showLoadingUtil();

        List<String> listCoverPic = new ArrayList<String>();
        listCoverPic.add(coverPicPath);
        if(photoUtils.getComitPhotoData().size()>0){
            // Code 15 identifies this upload-and-commit request; the cover list holds the single
            // path checked above.
            UploadImageUtils.UpLoadImagesAndComit(photoUtils.getComitPhotoData(), listCoverPic,httpManager,15,bean);
        }



    }


    /**
     * Shows hit and returns false when value is null or empty, so each caller needs only one check
     * to stop.
     */
    private boolean checkEmpty(String value, String hit){
        if(TextUtils.isEmpty(value)){
            showToast(hit);
            return false;
        }
        return true;
    }


    @Override
    public void onNext(String resulton, String msg, String method, int what) {
        // Hidden first so the indicator clears whatever the outcome.
        hideLoadingUtil();
        MyLog.e("",resulton);
        MyLog.e("",msg);

        // Only what 0 together with method "UpLoad" counts as a finished upload; any nonzero what
        // shows the server message and keeps the form open for another try.
        if(what == 0){
            if (method.equals("UpLoad")){
                showToast(msg);

                // Result code 15 goes back to the calling screen before this one closes.
                setResult(15);
                finish();
            }
        }else {
            showToast(msg);
        }
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        // Every failure, whatever the method, shows the same network-error string.
        showToast(getResources().getString(R.string.open_network));
    }



    /**
     * Uploads only the chosen photos under code 11 and resets imgType; no cover and no bean are
     * sent.
     */
    private void upLoadImages(){
        if(photoUtils.getComitPhotoData().size() > 0){
            imgType = 0;
            UploadImageUtils.UpLoadImages(photoUtils.getComitPhotoData(),httpManager,11);
        }
    }



    @Override
    public void onItemClick(int position) {
        // The tapped position is not used; every tap opens the chooser under request code 20.
        Boxing.of(BoxingConfigUtils.getConfig(1)).withIntent(this, BoxingActivity.class).start(this, 20);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if(requestCode == 20){
            // Without data there are no paths to read, so the current photos stay as they are.
            if(data == null) return;
            List<BaseMedia> medias = Boxing.getResult(data);
            // Paths are collected in the order the chooser returned them and passed to photoUtils,
            // whose getComitPhotoData is what submitGxgc uploads.
            ArrayList<String> list = new ArrayList<>();
            for(BaseMedia baseMedia : medias){
                list.add(baseMedia.getPath());
            }

            photoUtils.orderAgains(list);
        }else if (requestCode == 30){
            if(data == null) return;
            List<BaseMedia> medias = Boxing.getResult(data);
            ArrayList<String> list = new ArrayList<>();
            for(BaseMedia baseMedia : medias){
                list.add(baseMedia.getPath());
            }
            // Only the first returned path becomes the cover, and the same path is loaded into
            // iv_fengmian as a preview.
            coverPicPath = list.get(0);

            Glide.with(this).load(list.get(0)).into(iv_fengmian);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
