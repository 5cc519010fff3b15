/*
 * Drives login by phone number and SMS code. The get-code tap checks the network and the number
 * format, sends a code request and starts a 60-second countdown on the button at once. The login
 * tap validates the inputs and sends a second LoginApi request. onNext tells the two replies apart
 * by method name. A successful login stores the user data with the saved credentials cleared,
 * returns result 10 to the calling screen and finishes. A failed code request resets the countdown
 * early.
 */
package com.minerex.ddzht;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.bean.LoginBean;
import com.minerex.ddzht.bean.apibean.LoginApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.NetworkUtil;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginMobileActivity extends BaseActivity implements HttpOnNextListener {
    private static final String TAG = "LoginMobileActivity";
    @BindView(R.id.bt_login)
    Button btLogin;
    private LoginApi loginApi;
    @BindView(R.id.username_et)
    EditText usernameEt;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.tv_get_sms)
    TextView tv_get_sms;
    @BindView(R.id.cb_ys)
    CheckBox cb_ys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isGrayStatus = true;
        isTranslation = false;
        isBlackBarText = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_mobile);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Only one countdown may run at a time: countDown cancels any previous timer before starting a
     * new one, and onDestroy cancels the last one.
     */
    CountDownTimer timer = null;
    private void initData() {
        initToorBarBackGray("登录");
        httpManager = new HttpManager(this, this);

    }

    public String getAccount() {
        return usernameEt.getText().toString().trim();
    }

    public String getPassword() {
        return code_et.getText().toString().trim();
    }


    /**
     * 登录
     */
    private void login() {
        // The agreement checkbox has no default set in this class, so its state comes from the
        // layout.
        if (!yzPhone(getAccount())) {
            showToast("请输入正确的手机号！");
            return;
        } else if (getPassword().isEmpty()) {
            showToast("验证码不能为空！");
            return;
        } else if (!cb_ys.isChecked()) {
            showToast("请阅读并同意《用户协议》及《隐私政策》");
            return;
        }
        // Sends the number and the code with the three-argument constructor and "1". The code
        // request in onViewClicked uses the two-argument form with "2" instead.
        loginApi = new LoginApi(getAccount(), getPassword(), "1");
        httpManager.doHttpDeal(loginApi);
        showLoadingUtil("登录中...");
    }

    // 校验手机号格式
    private boolean yzPhone(String phone) {
        // Requires exactly 11 digits, a leading 1 and a second digit from 3 to 9. "13812345678"
        // matches. "12812345678" fails on the second digit, and "1381234567" fails because it has
        // only 10 digits.
        String regex = "^1[3-9]\\d{9}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    @Override
    public void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(LoginMobileActivity.this, msg, Toast.LENGTH_SHORT).show();//展示短时间的Toast
            }

        });

    }

    private LoginApi codeApi;

    @OnClick({R.id.bt_login, R.id.tv_get_sms, R.id.tv_ys, R.id.tv_zc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                login();
                break;
            case R.id.tv_get_sms:
                // The network check runs before the number check. Offline, no format message
                // appears, and no request or countdown starts.
                if (!NetworkUtil.isConn(LoginMobileActivity.this)) {
                    showToast(getResources().getString(R.string.open_network));
                } else if (!yzPhone(getAccount())) {
                    showToast("请输入正确的手机号！");
                    return;
                } else {
                    showLoadingUtil();
                    codeApi = new LoginApi(getAccount(), "2");
                    httpManager.doHttpDeal(codeApi);
                    // The countdown starts as soon as the request is sent, before any reply. A
                    // failed reply in onNext undoes it.
                    countDown();
                }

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

    private void countDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Runs 60 seconds with one-second ticks. A tick with 42500 ms left shows 42, because the
        // division truncates.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button stays disabled while ticking, so no second code request can start
                // until onFinish re-enables it.
                tv_get_sms.setEnabled(false);
                tv_get_sms.setText("已发送(" + millisUntilFinished / 1000 + ")");
                tv_get_sms.setTextColor(getResources().getColor(R.color.gray));
            }

            @Override
            public void onFinish() {
                tv_get_sms.setEnabled(true);
                tv_get_sms.setText("获取验证码");
                tv_get_sms.setTextColor(getResources().getColor(R.color.red));
            }
        }.start();

    }


    @Override
    public void onNext(String resulte, String msg, String mothed, int retCode) {
        hideLoadingUtil();
        // Login replies are checked first. If both requests reported the same method name, only
        // this branch would run.
        if (loginApi != null && loginApi.getMothed().equals(mothed)) {
            //登陆
            if (retCode == 0) {
                MyLog.d("--", "result=" + resulte);
                if (resulte != null) {
                    // SMS login always clears the remember flag and the stored account and
                    // password below. The password screen then opens with empty fields next time.
                    SPUtils.put("remember", false);
                    LoginBean loginBean = JsonBinder.paseJsonToObj(resulte, LoginBean.class);
                    if (loginBean != null) {
                        SPUtils.getInstance(this);
                        SPUtils.put("userid", String.valueOf(loginBean.getEcUser().getUserId()));
                        SPUtils.getInstance(this);

                        SPUtils.put("fullName", loginBean.getEnterpriseByUser() != null && !TextUtils.isEmpty(loginBean.getEnterpriseByUser().fullName) ? loginBean.getEnterpriseByUser().fullName : loginBean.getEcUser().getUserName());
                        SPUtils.getInstance(this);
                        SPUtils.put("loginname", "");
                        SPUtils.getInstance(this);
                        SPUtils.put("LOGINPWD", "");
                        SPUtils.getInstance(this);
                        SPUtils.put("loginjson", resulte);
                        SPUtils.put("isLogin", true);
                        // LoginActivity's onActivityResult reacts to result code 10 by opening
                        // MainActivity2.
                        setResult(10);
                        finish();
                    }
                }
            } else {
                showToast(msg);
            }
        } else if (codeApi != null && codeApi.getMothed().equals(mothed)) {
            MyLog.d("--", "msg=" + msg);
            if (retCode == 0) {
                showToast("短信已发送!");
            } else {
                // An empty server message falls back to a generic failure text.
                showToast(msg.isEmpty() ? "发送失败" : msg);
                // onFinish is called directly to restore the button text, colour and enabled state
                // at once. cancel then stops further ticks from overwriting it.
                timer.onFinish();
                timer.cancel();
            }
        }

    }

    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
        // Unlike a code failure in onNext, this path leaves any running countdown alone.
        showToast(getResources().getString(R.string.open_net));
        Log.d(TAG, "onError=" + e.getMessage());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its ticks no longer update views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
