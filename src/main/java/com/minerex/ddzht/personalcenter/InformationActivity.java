/*
 * Shows and edits the signed-in user's profile. onCreate sends a profile fetch, and onNext fills
 * the form from the reply. The user can edit name, phone and email, pick a gender, and pick a new
 * avatar image, which is uploaded at once. submit validates the form and sends an update. onNext
 * tells replies apart by method name, and after an upload or a save it patches the login JSON
 * cached in SPUtils so other screens see the change. After a save it sets result code 10 and
 * closes.
 */
package com.minerex.ddzht.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.LoginBean;
import com.minerex.ddzht.bean.PersonInfoBean;
import com.minerex.ddzht.bean.UploadImageUtils;
import com.minerex.ddzht.bean.apibean.PersonInfoApi;
import com.minerex.ddzht.utils.OptionsPickerUtils;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.StatusBarTextUtils;
import com.minerex.module.utils.box.BoxingConfigUtils;
import com.minerex.module.utils.glidetf.GlideCircleTransform;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 个人信息
 */

public class InformationActivity extends BaseActivity implements HttpOnNextListener {


    @BindView(R.id.iv_circle_icon)
    ImageView ivCircleIcon;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.fl_toolbar)
    FrameLayout flToolbar;
    @BindView(R.id.fl_bg)
    FrameLayout flBg;
    @BindView(R.id.tv_username)
    EditText tvUsername;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_email)
    EditText tvEmail;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_loginname)
    TextView tvLoginname;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    /**
     * Profile fetch, sent once from onCreate; its method name routes the reply to initData in
     * onNext.
     */
    private PersonInfoApi getInfoApi;
    /**
     * Update request; it stays null until submit passes validation, so before that no reply can
     * match the save branch in onNext.
     */
    private PersonInfoApi personInfoApi;
    /**
     * Avatar path returned by the last upload, or null when no image was uploaded on this screen;
     * it is copied into the bean built after a save.
     */
    private String picUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        // Binding must follow setContentView, because it looks the annotated views up in the
        // inflated layout.
        ButterKnife.bind(this);
        StatusBarTextUtils.setImmersiveStatusBar(this, true);
        // This activity is its own listener, so every reply or failure for the fetch, the update
        // and the upload arrives in onNext or onError, which hide the loading view shown below.
        httpManager = new HttpManager(this,this);
        getInfoApi = new PersonInfoApi(getMyUserId());
        httpManager.doHttpDeal(getInfoApi);
        showLoadingUtil();
    }

    private void initData(PersonInfoBean bean) {
        // The avatar value is appended to a fixed base address. skipMemoryCache stops Glide from
        // serving a copy held in memory, and the placeholder also stands in when the load fails.
        Glide.with(this).load("https://app.example/profile/avatar/"+bean.getAvatar()).placeholder(R.mipmap.avatar).error(R.mipmap.avatar).skipMemoryCache(true).transform(new GlideCircleTransform(this)).into(ivCircleIcon);
        tvUsername.setText(bean.getUserName());
        tvPhone.setText(bean.getPhonenumber());
        tvEmail.setText(TextUtils.isEmpty(bean.getEmail())?"":bean.getEmail());
        // Empty or "0" shows 男 and any other code shows 女. The tag keeps the raw code, or "0" when
        // empty, because submit and onNext send the tag, not the label. For example, sex "1" shows
        // 女 with tag "1".
        tvGender.setText(TextUtils.isEmpty(bean.getSex())||bean.getSex().equals("0")?"男":"女");
        tvGender.setTag(TextUtils.isEmpty(bean.getSex())?"0":bean.getSex());
        tvLoginname.setText(bean.getLoginName());
        tvStartTime.setText(bean.getCreateTime() );
    }

    @OnClick({R.id.iv_circle_icon, R.id.iv_back, R.id.tv_gender,R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_circle_icon:
                // Request code 30 is the one onActivityResult checks to pick up the chosen image.
                Boxing.of(BoxingConfigUtils.getConfig(0)).withIntent(this, BoxingActivity.class)
                        .start(InformationActivity.this, 30);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_gender:
                final String[] xbList = {"男", "女"};
                OptionsPickerUtils.optionPicker(xbList, this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        tvGender.setText(xbList[position]);
                        // The picker position doubles as the gender code: 0 gives 男 with tag "0",
                        // and 1 gives 女 with tag "1", matching what initData reads.
                        tvGender.setTag(position+"");
                    }
                });
                break;
            case R.id.tv_submit:
              submit();
                break;
        }
    }

    private void submit() {
        // Checks run in order and stop at the first failure: name not empty, phone by isPhone,
        // then email only when one was typed. Only the email is trimmed before it is checked and
        // sent.
        String email = tvEmail.getText().toString().trim();
        if(TextUtils.isEmpty(tvUsername.getText().toString())){
            showToast("用户名不能为空");
        }else if(!isPhone(tvPhone.getText().toString())){
            showToast("请填写正确的手机号码");
        }else if(!TextUtils.isEmpty(email)&&!isEmail(email)){
            showToast("请填写正确的邮箱号码");
        }else {
            showLoadingUtil();
            // A blank email is sent as a single space rather than empty, and gender is sent as the
            // code stored in the tag.
            personInfoApi = new PersonInfoApi(getMyUserId(),"1",tvUsername.getText().toString(),
                    TextUtils.isEmpty(email)?" ":email
                    ,tvPhone.getText().toString(),tvGender.getTag().toString());
            httpManager.doHttpDeal(personInfoApi);
        }
    }

    /**
     * 判断邮箱是否合法
     */
    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}"))
            return false;
        return email.matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}");
    }

    /**
     * Accepts exactly 11 digits starting 13 to 19. For example, "13812345678" matches 1[3-9]
     * followed by 9 digits. Spaces or a leading "+86" fail.
     */
    public static boolean isPhone(String phone) {
        if (TextUtils.isEmpty("^1[3-9]\\d{9}$"))
            return false;
        return phone.matches("^1[3-9]\\d{9}$");
    }

    @Override
    public void onNext(String resulte, String tag, String method, int code) {
        hideLoadingUtil();
        // Replies are routed by method name: the save branch is tested first, then the fetch, then
        // the upload.
        if (personInfoApi != null && personInfoApi.getMothed().equals(method)) {
               showToast("修改成功!");
                // The cached login JSON is patched with the saved fields so screens that read it
                // show the new values without a fetch. If nothing is cached, or the cache has no
                // user, only the server copy changes.
                SPUtils.getInstance(this);
                String loginjson = (String) SPUtils.get("loginjson", "");
            if(!TextUtils.isEmpty(loginjson)){
                LoginBean bean = JsonBinder.paseJsonToObj(loginjson, LoginBean.class);
                if(bean!=null&&bean.getEcUser()!=null){
                    bean.getEcUser().setUserName(tvUsername.getText().toString());
                    bean.getEcUser().setSex(tvGender.getTag().toString());
                    bean.getEcUser().setEmail(tvEmail.getText().toString());
                    bean.getEcUser().setPhonenumber(tvPhone.getText().toString());
                    SPUtils.getInstance(this);
                    SPUtils.put("loginjson", JsonBinder.toJson(bean));
                }
            }

               PersonInfoBean bean=new PersonInfoBean();
                bean.setUserName(tvUsername.getText().toString());
                bean.setSex(tvGender.getTag().toString());
                bean.setEmail(tvEmail.getText().toString());
                bean.setPhonenumber(tvPhone.getText().toString());
                bean.setAvatar(picUrl);
                Intent intent = new Intent();
                intent.putExtra("bean",bean);
                // PersonalCenterActivity fetches the profile again only when it sees this result
                // code 10 together with its request code 10.
                setResult(10);
               finish();
        }else if(getInfoApi!=null&&getInfoApi.getMothed().equals(method)){
            // Fetch reply: the body is parsed into a PersonInfoBean and shown in the form.
            initData(JsonBinder.paseJsonToObj(resulte, PersonInfoBean.class));
        }
        else if (method.equals("UpLoad")) {
            MyLog.d( "--","result=" + resulte);
            // An empty reply is ignored, leaving picUrl and the shown avatar as they were.
            // Otherwise the new path is stored in the cached login JSON, which
            // PersonalCenterActivity reads in onResume.
            if (!TextUtils.isEmpty(resulte)) {
                this.picUrl = resulte;
                SPUtils.getInstance(this);
                String loginjson = (String) SPUtils.get("loginjson", "");
                if(!TextUtils.isEmpty(loginjson)){
                    LoginBean bean = JsonBinder.paseJsonToObj(loginjson, LoginBean.class);
                    if(bean!=null&&bean.getEcUser()!=null){
                        bean.getEcUser().setAvatar(resulte);
                        SPUtils.getInstance(this);
                        SPUtils.put("loginjson", JsonBinder.toJson(bean));
                    }
                }
                Glide.with(this).load("https://app.example/profile/avatar/"+resulte).placeholder(R.mipmap.avatar).error(R.mipmap.avatar).skipMemoryCache(true).transform(new GlideCircleTransform(this)).into(ivCircleIcon);
            }
        }
    }

    @Override
    public void onError(Throwable e, String tag) {
        hideLoadingUtil();
        showToast("网络请求失败");
        // The gender tag is set only by initData or the picker, so a null tag means the profile
        // never loaded and submit has no gender code to send; the screen closes instead.
        if (tvGender.getTag() == null) {
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 30) {
            // A cancelled pick delivers no data, and this returns before super.onActivityResult is
            // reached.
            if (data == null) {
                return;
            }
            // Only the first chosen item is uploaded, and its reply comes back in onNext under the
            // method "UpLoad".
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            ArrayList<String> pathList=new ArrayList<>();
            if(medias!=null&&medias.size()>0){
                showLoadingUtil("上传中...");
                pathList.add(medias.get(0).getPath());
                UploadImageUtils.UpLoadHeadImage(medias.get(0).getPath(),httpManager,16,getMyUserId());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
