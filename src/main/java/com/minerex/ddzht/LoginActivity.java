/*
 * Drives the account-and-password login screen. On start it restores the saved account (and the
 * saved password when the "remember" preference is true) from SPUtils, and it persists the
 * remember checkbox on every toggle. A login tap validates the inputs, sends a LoginApi request
 * through HttpManager and shows a loading dialog. The response arrives in onNext or onError, which
 * hide the dialog. A successful login stores the user data, then opens MainActivity2 and finishes.
 * A successful SMS login started from here also comes back through onActivityResult and leads to
 * the same screen.
 */
package com.minerex.ddzht;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.bean.LoginBean;
import com.minerex.ddzht.bean.apibean.LoginApi;
import com.minerex.module.app.ExitApplication;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

public class LoginActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, HttpOnNextListener {
    private static final String TAG = "LoginActivity";
    @BindView(R.id.username_et)
    EditText usernameEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.iv_see_password)
    ImageView ivSeePassword;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.cb_remember_password)
    CheckBox cbRememberPassword;
    @BindView(R.id.bt_login)
    Button btLogin;
    /**
     * Holds the latest login request. onNext compares its method name with the response's to pick
     * out login replies. It stays null until a login passes validation, so any response arriving
     * before that is ignored.
     */
    private LoginApi loginApi;
    @BindView(R.id.cb_ys)
    CheckBox cb_ys;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isGrayStatus = true;
        isTranslation = false;
        isBlackBarText = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView so the views exist, and initData must follow binding
        // because it touches the bound fields.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        initToorBarBackGray("登录");
        // These setChecked calls run before the change listener is attached at the end of
        // initData, so they never write the "remember" preference back.
        cbRememberPassword.setChecked(true);
        cb_ys.setChecked(true);
        // Whether the saved password is refilled depends only on the stored "remember" flag. The
        // saved account name is restored in both branches.
        if (rememberPassword()) {
            cbRememberPassword.setChecked(true);
            setTextNameAndPassword();
        } else {
            cbRememberPassword.setChecked(false);
            setTextName();
        }
        // Attached last so that restoring the checkbox state above does not count as a user
        // toggle.
        cbRememberPassword.setOnCheckedChangeListener(this);
        // This activity is passed as both the context and the listener, so every request sent
        // through httpManager reports back to onNext or onError below.
        httpManager = new HttpManager(this, this);
        // A selected state means the password is currently masked. setPasswordVisibility reads and
        // flips this flag on each tap.
        ivSeePassword.setSelected(true);

    }

    private void setTextName() {
        // getLocalName falls back to "" when nothing is stored. In that case the field is set
        // empty and the caret goes to position 0.
        if (getLocalName() != null) {
            usernameEt.setText("" + getLocalName());
            usernameEt.setSelection(getLocalName().length());
            passwordEt.setText("");
        }

    }

    private void setTextNameAndPassword() {
        if (getLocalName() != null && getLocalPassword() != null) {//有缓存 记住密码
            usernameEt.setText("" + getLocalName());
            passwordEt.setText("" + getLocalPassword());
            // Puts the caret after the restored text. For a stored name "alice" the selection
            // index is 5.
            usernameEt.setSelection(getLocalName().length());//光标设置到最后
            passwordEt.setSelection(getLocalPassword().length());
        }
    }

    /**
     * 获取本地密码
     */

    private String getLocalPassword() {
        SPUtils.getInstance(this);
        // Written by onNext after every successful password login, whether or not remember is
        // checked. The remember flag only decides whether it is read back here.
        return (String) SPUtils.get("LOGINPWD", "");
    }

    /**
     * 获取本地用户名
     */

    private String getLocalName() {
        SPUtils.getInstance(this);
        return (String) SPUtils.get("loginname", "");
    }

    /**
     * 获取是否记住密码
     */
    private boolean rememberPassword() {
        // Defaults to false, so with no stored flag initData takes the name-only branch.
        return (boolean) SPUtils.get("remember", false);
    }

    private void setPasswordVisibility() {
        // Works as a toggle. Starting from initData's selected=true, the first tap shows the
        // plain-text icon and input type and clears the flag. The next tap masks the field again
        // and sets the flag.
        if (ivSeePassword.isSelected()) {
            ivSeePassword.setImageResource(R.mipmap.pwd_w_login);
            //设置EditText的显示方式为可见的
            passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            ivSeePassword.setSelected(false);
        } else {
            ivSeePassword.setImageResource(R.mipmap.pwd_c_login);
            passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivSeePassword.setSelected(true);
        }
    }

    public String getAccount() {
        // Trimmed, so "  alice " is sent and stored as "alice". A field holding only spaces counts
        // as empty in login().
        return usernameEt.getText().toString().trim();
    }

    public String getPassword() {
        return passwordEt.getText().toString().trim();
    }


    /**
     * 登录
     */
    private void login() {
        // Checks run in a fixed order: empty account, then empty password, then the agreement
        // checkbox. Only the first failing check shows a toast, and no request is sent.
        if (getAccount().isEmpty()) {
            showToast("输入的账号不能为空！");
            return;
        } else if (getPassword().isEmpty()) {
            showToast("输入的密码不能为空！");
            return;
        }else if (!cb_ys.isChecked()){
            showToast("请阅读并同意《使用条款和隐私政策》");
            return;
        }
        // The remember checkbox state at tap time is sent as part of the request.
        loginApi = new LoginApi(getAccount(), getPassword(), cbRememberPassword.isChecked());
        httpManager.doHttpDeal(loginApi);
        // The loading dialog opened here is closed by onNext or onError, whichever arrives.
        showLoadingUtil("登录中...");
    }

    private void setLoginBtnClickable(boolean clickable) {
        btLogin.setClickable(clickable);
    }

    @Override
    public void showToast(final String msg) {
        // Posts to the UI thread, so it can be called from network callbacks as well.
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();//展示短时间的Toast
            }

        });

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (compoundButton.getId()) {
            case R.id.cb_remember_password:
                // Saved the moment the box is toggled, independent of whether a login later
                // succeeds.
                SPUtils.put("remember", checked);
                break;
        }

    }


    @OnClick({R.id.iv_see_password, R.id.tv_forget_password, R.id.bt_login, R.id.tv_register, R.id.cb_mobile_login, R.id.tv_ys, R.id.tv_zc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_see_password:
                setPasswordVisibility();
                break;
            case R.id.tv_forget_password:

                break;
            case R.id.bt_login:
                login();
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));

                break;
            case R.id.cb_mobile_login:
                // Request code 10 is matched in onActivityResult. LoginMobileActivity sets result
                // 10 after a successful SMS login.
                startActivityForResult(new Intent(this, LoginMobileActivity.class), 10);
                break;
            case R.id.tv_ys:
                Intent ysintent = new Intent(this, DsjzxActivity.class);
                ysintent.putExtra("content", "https://legal.example/ServiceLicense");
                ysintent.putExtra("title", "用户协议");
                startActivity(ysintent);
                break;
            case R.id.tv_zc:
                Intent yszintent = new Intent(this, DsjzxActivity.class);
                yszintent.putExtra("content", "https://legal.example/DTWY");
                yszintent.putExtra("title", "隐私政策");
                startActivity(yszintent);
                break;
        }
    }



    @Override
    public void onNext(String resulte, String msg, String mothed, int retCode) {
        hideLoadingUtil();
        // Only responses whose method name matches the current login request are handled. Anything
        // else is dropped after the dialog is hidden.
        if (loginApi != null && loginApi.getMothed().equals(mothed)) {
            //登陆
            if (retCode == 0) {
                MyLog.d("--","result="+resulte);
                if (resulte != null) {
                    LoginBean loginBean = JsonBinder.paseJsonToObj(resulte, LoginBean.class);
                    if (loginBean != null) {
                        SPUtils.getInstance(this);
                        SPUtils.put("userid",String.valueOf(loginBean.getEcUser().getUserId()));
                        SPUtils.getInstance(this);

                        // Prefers the enterprise fullName when an enterprise is present and its
                        // name is non-empty. Otherwise it uses the user name. With enterprise
                        // fullName "" and user name "bob", "bob" is stored.
                        SPUtils.put("fullName",loginBean.getEnterpriseByUser()!=null&&!TextUtils.isEmpty(loginBean.getEnterpriseByUser().fullName)?loginBean.getEnterpriseByUser().fullName:loginBean.getEcUser().getUserName());
                        SPUtils.getInstance(this);
                        // The typed account and password are read again from the fields at
                        // response time, not from the request object.
                        SPUtils.put("loginname",getAccount());
                        SPUtils.getInstance(this);
                        SPUtils.put("LOGINPWD",getPassword());
                        SPUtils.getInstance(this);
                        SPUtils.put("loginjson",resulte);
                        SPUtils.put("isLogin",true);
                        // The ExitApplication exit call runs before MainActivity2 is started, and
                        // this screen then finishes itself.
                        ExitApplication.getInstance().exit();
                        startActivity(new Intent(this, MainActivity2.class));
                        finish();
                    }
                }
            } else {
                // A non-zero retCode shows the message from the response. If the body parses to
                // null, nothing is shown beyond hiding the dialog.
                showToast(msg);
            }
        }

    }

    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
        // Every transport failure shows the same network string. The exception message only goes
        // to the log.
        showToast(getResources().getString(R.string.open_net));
        Log.d(TAG, "onError=" + e.getMessage());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 10. A back press from the SMS screen returns another result code, so
        // the user stays here.
        if (requestCode==10&&resultCode==10){
            startActivity(new Intent(this, MainActivity2.class));
            finish();
        }
    }
}
