/*
 * Shows the user's own page. onCreate fetches the profile and shows the avatar and name, and each
 * onResume reloads the avatar from the login JSON cached in SPUtils, which InformationActivity
 * rewrites after an upload. Tapping the info row opens InformationActivity with request code 10,
 * and a result code of 10 triggers a fresh fetch. The other rows open the password, settings and
 * about screens, and the exit row asks for confirmation before logging out.
 */
package com.minerex.ddzht.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.MainActivity2;
import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.LoginBean;
import com.minerex.ddzht.bean.PersonInfoBean;
import com.minerex.ddzht.bean.apibean.PersonInfoApi;
import com.minerex.module.app.ExitApplication;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.ui.MyDialog;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.StatusBarTextUtils;
import com.minerex.module.utils.glidetf.GlideCircleTransform;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.network.utils.ScreenUtils;
import com.bumptech.glide.Glide;

/**
 * 我的
 */

public class PersonalCenterActivity extends BaseActivity implements HttpOnNextListener {
    @BindView(R.id.iv_circle_icon)
    ImageView ivCircleIcon;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.fl_toolbar)
    FrameLayout flToolbar;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.tv_sys_settings)
    TextView tvSysSettings;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.fl_bg)
    FrameLayout flBg;
    private PersonInfoApi personInfoApi;
    /**
     * Last profile received, or null until the first fetch returns; it is passed to
     * InformationActivity and patched with the cached avatar on resume.
     */
    private PersonInfoBean personInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_personal);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, before the fetch has replied, so the avatar
        // first comes from the cache and personInfoBean may still be null, hence the check below.
        SPUtils.getInstance(this);
        String loginjson = (String) SPUtils.get("loginjson", "");
        if (!TextUtils.isEmpty(loginjson)) {
            LoginBean bean = JsonBinder.paseJsonToObj(loginjson, LoginBean.class);
            if (bean != null && bean.getEcUser() != null) {
                Glide.with(this).load("https://app.example/profile/avatar/" + bean.getEcUser().getAvatar()).placeholder(R.mipmap.avatar).error(R.mipmap.avatar).skipMemoryCache(true).transform(new GlideCircleTransform(this)).into(ivCircleIcon);
                if (personInfoBean!=null)
                personInfoBean.setAvatar(bean.getEcUser().getAvatar());
            }
        }
    }

    private void initData() {
        showLoadingUtil();
        httpManager = new HttpManager(this, this);
        personInfoApi = new PersonInfoApi(getMyUserId());
        httpManager.doHttpDeal(personInfoApi);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The toolbar is pushed down by the status bar height, so with the immersive status bar
        // set next it is not drawn behind the status bar. For example, a 72 px status bar gives a
        // 72 px top margin.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        flToolbar.setLayoutParams(layoutParams);
        StatusBarTextUtils.setImmersiveStatusBar(this, true);
    }

    @OnClick({R.id.iv_back, R.id.tv_info, R.id.tv_password, R.id.tv_sys_settings, R.id.tv_about, R.id.tv_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_info:
                // personInfoBean is sent even if the fetch has not replied yet, in which case the
                // extra is null.
                Intent intent = new Intent(PersonalCenterActivity.this, InformationActivity.class);
                intent.putExtra("personInfo", personInfoBean);
                startActivityForResult(intent, 10);
                break;
            case R.id.tv_password:
                startActivity(ChangePswActivity.class);
                break;
            case R.id.tv_sys_settings:
                startActivity(SettingsActivity.class);
                break;
            case R.id.tv_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.tv_exit:
                showDialog("", "确定退出登录?", "取消", new MyDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(MyDialog dialog) {
                        // Logout clears the login flag, runs ExitApplication's exit, then opens
                        // MainActivity2 and closes this screen.
                        SPUtils.put("isLogin",false);
                        ExitApplication.getInstance().exit();

                        Intent intent = new Intent(PersonalCenterActivity.this, MainActivity2.class);
                        startActivity(intent);
                        finish();
                    }


                });
                break;
        }
    }

    @Override
    public void onNext(String resulte, String tag, String method, int code) {
        hideLoadingUtil();
        // Only the profile fetch is handled here; a reply for any other method just hides the
        // loading view.
        if (personInfoApi != null && personInfoApi.getMothed().equals(method)) {
            personInfoBean = JsonBinder.paseJsonToObj(resulte, PersonInfoBean.class);
            Glide.with(this).load("https://app.example/profile/avatar/" + personInfoBean.getAvatar()).placeholder(R.mipmap.avatar).error(R.mipmap.avatar).skipMemoryCache(true).transform(new GlideCircleTransform(this)).into(ivCircleIcon);
            tvUsername.setText(personInfoBean.getUserName());
        }
    }


    @Override
    public void onError(Throwable e, String tag) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Both codes must be 10, so pressing back in InformationActivity returns without result 10
        // and causes no refetch.
        if (requestCode == 10 && resultCode == 10) {
            showLoadingUtil();
            // The same fetch request is sent again, and onNext repaints the avatar and name from
            // the reply.
            httpManager.doHttpDeal(personInfoApi);
            if (data != null)
                personInfoBean = (PersonInfoBean) data.getSerializableExtra("bean");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
