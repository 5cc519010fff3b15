/*
 * Lets a signed-in user change the password. commit checks the three inputs in a fixed order and
 * stops with a toast at the first failure; if all pass, it sends an UpdatePswApi with the user id
 * and the old and new passwords. onNext treats request type 0 as success: it calls
 * ExitApplication's exit, opens the login screen and stores the new password under "LOGINPWD". Any
 * other type shows the returned message instead.
 */
package com.minerex.ddzht.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.LoginActivity;
import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.apibean.UpdatePswApi;
import com.minerex.module.app.ExitApplication;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.StatusBarTextUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.network.utils.ScreenUtils;

public class ChangePswActivity extends BaseActivity implements HttpOnNextListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.fl_toolbar)
    FrameLayout flToolbar;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.et_old_psw)
    EditText etOldPsw;
    @BindView(R.id.fl_old_psw)
    FrameLayout flOldPsw;
    @BindView(R.id.et_new_psw)
    EditText etNewPsw;
    @BindView(R.id.et_repeat_psw)
    EditText etRepeatPsw;
    @BindView(R.id.fl_new_psw)
    FrameLayout flNewPsw;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    private static final String PSW_PATTERN = "^(?![0-9]+$)(?![a-zA-Z]+$)(?![~!@#$^&|*-_+=.?,]+$)[0-9A-Za-z~!@#$^&|*-_+=.?,]{6,16}$";

    private UpdatePswApi updatePswApi;     //密码修改Api

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_psw);
        ButterKnife.bind(this);
        // The toolbar gets a top margin equal to the status bar height, so it sits below the
        // immersive status bar.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        flToolbar.setLayoutParams(layoutParams);
        StatusBarTextUtils.setImmersiveStatusBar(this, true);
        //初始化httpManger实现类
        httpManager = new HttpManager(this, this);
    }



    @OnClick({R.id.iv_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                commit();
                break;
        }
    }

    /**
     * All inputs are trimmed before checking. Example: old "abc123" with new and repeat "abc12"
     * passes the empty and match checks and differs from the old one, then fails the length check
     * at 5 characters; a new value of "abc123" would instead fail the equality check.
     */
    private void commit() {
        if (getOldPsw().length() == 0) {
            showToast("请输入旧密码！");
            return;
        }
        if (TextUtils.isEmpty(getNewPsw())) {
            showToast("请输入新密码!");
            return;
        }
        if (TextUtils.isEmpty(getRepeatPsw())) {
            showToast("请输入确认密码!");
            return;
        }
        if (!getNewPsw().equals(getRepeatPsw())) {
            showToast("两次输入密码不匹配！");
            return;
        }
        if (getOldPsw().equals(getNewPsw())) {
            showToast("输入的新密码与原始密码不能相同!");
            return;
        }
        if (getNewPsw().length() < 6 || getNewPsw().length() > 16) {
            showToast("新密码字符不能小于6个字符，大于16个字符~");
            return;
        }
        // The old password must match the one saved under "LOGINPWD" before any request is sent,
        // so a wrong entry never produces a network call.
        if (!getOldPsw().equals(SPUtils.get("LOGINPWD", ""))) {
            showToast("密码错误!");
            return;
        }
        showLoadingUtil();
        updatePswApi = new UpdatePswApi(getMyUserId(), getOldPsw(), getNewPsw());
        httpManager.doHttpDeal(updatePswApi);
    }

    private String getLocalPassword() {
        return (String) SPUtils.get("LOGINPWD", "");
    }

    private String getNewPsw() {
        return etNewPsw.getText().toString().trim();
    }

    private String getOldPsw() {
        return etOldPsw.getText().toString().trim();
    }

    private String getRepeatPsw() {
        return etRepeatPsw.getText().toString().trim();
    }

    @Override
    public void onNext(String result, String resultName, String TAG, int requestType) {
        hideLoadingUtil();
        // A non-zero requestType counts as a failure, and resultName is shown as its message; the
        // loading state is cleared in both cases.
        if (requestType != 0) {
            showToast(resultName);
            return;
        }
        showToast("密码修改成功");
        ExitApplication.getInstance().exit();
        startActivity(new Intent(this, LoginActivity.class));
        // Saves the new password locally, so the check in commit compares against it on the next
        // change.
        SPUtils.put("LOGINPWD", getNewPsw());
        this.finish();
    }

    @Override
    public void onError(Throwable throwable, String requestType) {
        hideLoadingUtil();
        // Failures show the throwable's message through showErrorLoading.
        showErrorLoading(throwable.getMessage());
    }

}
