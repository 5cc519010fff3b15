/*
 * Runs the phone-number registration form, with a personal mode and an enterprise mode. The user
 * requests an SMS code, fills the fields and presses the button. registerCheck validates the
 * fields, checks that the name is unique on the server if that has not been done, and then calls
 * register. Every request is stored in loginApi and sent through httpManager, with this activity
 * as listener. onNext sorts each reply by its method string: "0"/"1" are registration replies,
 * "2"/"3" are name checks and "4" is the SMS send. A successful check can carry a pending
 * registration on into register.
 */
package com.minerex.ddzht;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.bean.apibean.RegisterApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.NetworkUtil;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, HttpOnNextListener {

    private static final String TAG = "RegisterActivity";
    private CountDownTimer countDownTimer;
    @BindView(R.id.radio_gr)
    RadioButton radio_gr;
    @BindView(R.id.radio_qy)
    RadioButton radio_qy;
    @BindView(R.id.et_login_num)
    EditText et_login_num;//登录号码
    @BindView(R.id.et_nick_name)
    EditText et_nick_name;//昵称
    @BindView(R.id.et_user_name)
    EditText et_user_name;//姓名
    @BindView(R.id.et_login_pwd)
    EditText et_login_pwd;
    @BindView(R.id.et_pwd_agin)
    EditText et_pwd_agin;
    @BindView(R.id.et_sms)
    EditText et_sms;
    @BindView(R.id.et_qiqc)
    TextView et_qiqc;
    @BindView(R.id.et_zfpwd)
    EditText et_zfpwd;
    @BindView(R.id.tv_get_sms)
    TextView tv_get_sms;
    @BindView(R.id.ll_qyqc)
    LinearLayout ll_qyqc;
    @BindView(R.id.ll_grkfqq)
    LinearLayout ll_grkfqq;
    @BindView(R.id.et_qq)
    EditText et_qq;
    @BindView(R.id.ll_qykfqq)
    LinearLayout ll_qykfqq;
    @BindView(R.id.ll_zfmm)
    LinearLayout ll_zfmm;
    @BindView(R.id.et_qyqq)
    EditText et_qyqq;
    @BindView(R.id.view_qyqc)
    View view_qyqc;
    @BindView(R.id.tv_loginname_hint)
    TextView tv_loginname_hint;
    @BindView(R.id.bt_login)
    Button btLogin;
    /**
     * Becomes true once a name check reply says the name is usable. After that, registerCheck
     * calls register directly instead of checking again.
     */
    private Boolean isCheckLoginName=false;
    /**
     * Set false when the latest name check reports the name unusable; SMS requests are then
     * refused and the hint text is shown as a toast. It starts true, so a code can be requested
     * before any check has run.
     */
    private Boolean isCheckFaild=true;
    /**
     * The most recently sent request. Each new request replaces it, and onNext and onError drop
     * replies whose method differs from its method.
     */
    private RegisterApi loginApi;
    /**
     * Marks that the user pressed the button while a name check was still needed, so that a
     * successful check reply goes on into register(). Any registration reply or any error clears
     * it.
     */
    private Boolean isRigster=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        isTranslation=false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        initToorBarBackGray("注册");
        httpManager = new HttpManager(RegisterActivity.this,this );
        // Checked means personal mode: the enterprise-name row is hidden and the payment-password
        // row is shown. Unchecked reverses this for enterprise mode.
        radio_gr.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ll_qyqc.setVisibility(View.GONE);
                view_qyqc.setVisibility(View.GONE);
                ll_grkfqq.setVisibility(View.VISIBLE);
                ll_qykfqq.setVisibility(View.GONE);
                ll_zfmm.setVisibility(View.VISIBLE);
            }else{
                ll_qyqc.setVisibility(View.VISIBLE);
                view_qyqc.setVisibility(View.VISIBLE);
                ll_grkfqq.setVisibility(View.GONE);
                ll_qykfqq.setVisibility(View.VISIBLE);
                ll_zfmm.setVisibility(View.GONE);
            }
        });
        // Leaving a non-empty number field starts a login-name check. Its result is shown through
        // tv_loginname_hint.
        et_login_num.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus&&!et_login_num.getText().toString().isEmpty()){
                checkLoginName();
            }
        });
        et_login_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Shows the hint whenever the text is not a valid mobile number (see yzPhone). It is
            // re-evaluated on every edit.
            @Override
            public void afterTextChanged(Editable s) {
                if (yzPhone(s.toString())) {
                    tv_loginname_hint.setVisibility(View.GONE);
                } else {
                    tv_loginname_hint.setText("请输入正确的手机号");
                    tv_loginname_hint.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * The checks run in order and only the first failure is shown. The last two compare against
     * state saved when the SMS reply arrived. The number must equal the one the code was sent to,
     * and the typed code must equal the reply message stored on et_sms. Editing the number after
     * requesting a code therefore forces a new request.
     */
    private void registerCheck() {
        if(!NetworkUtil.isConn(this)){
            showToast(getResources().getString(R.string.open_network));
            return;
        }
        if (!yzPhone(et_login_num.getText().toString())) {
            showToast("请输入正确的手机号码!");
        } else if (TextUtils.isEmpty(et_nick_name.getText().toString())) {
            showToast("输入的昵称不能为空！");
        } else if (TextUtils.isEmpty(et_user_name.getText().toString())) {
            showToast("输入的真实姓名不能为空！");
        } else if (TextUtils.isEmpty(et_login_pwd.getText().toString())) {
            showToast("登录密码不能为空！");
        } else if (TextUtils.isEmpty(et_pwd_agin.getText().toString())) {
            showToast("确认登录密码不能为空！");
        } else if (!et_login_pwd.getText().toString().equals(et_pwd_agin.getText().toString())) {
            showToast("输入的登录密码不一致！");
        } else if (radio_qy.isChecked() && TextUtils.isEmpty(et_qiqc.getText().toString())) {
            showToast("企业名称不能为空！");
        } else if (!radio_qy.isChecked() && TextUtils.isEmpty(et_zfpwd.getText().toString())) {
            showToast("支付密码不能为空！");
        } else if (TextUtils.isEmpty(et_sms.getText().toString())) {
            showToast("验证码不能为空！");
        } else if (tv_get_sms.getTag() == null || !tv_get_sms.getTag().toString().equals(et_login_num.getText().toString())) {
            showToast("请重新获取验证码");
        } else if (et_sms.getTag() == null || !et_sms.getTag().toString().equals(et_sms.getText().toString())) {
            showToast("验证码错误！");
        } else {
            // The choice of check follows the mode: personal mode checks the login name and
            // enterprise mode checks the full name. In both cases onNext calls register once the
            // check succeeds.
            isRigster=true;
            if(!isCheckLoginName){
                if(radio_gr.isChecked()) {
                    checkLoginName();
                }else{
                    checkFullNameUnique();
                }
                showLoadingUtil();
            }else{
                register();
            }
        }
    }

    /**
     * Accepts exactly 11 digits starting with 1 and then 3 to 9. For example, "13812345678"
     * passes, while "12812345678" and a 10-digit number fail.
     */
    private boolean yzPhone(String text) {
        String regExp = "^1[3-9]\\d{9}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(text);
        return m.matches();
    }
    public void checkFullNameUnique() {
         // The request is built from the login number and the type "3", not from the enterprise
         // name field.
         loginApi = new RegisterApi(et_login_num.getText().toString(), "3");
        httpManager.doHttpDeal(loginApi);
    }
    public void checkLoginName() {
        loginApi = new RegisterApi(et_login_num.getText().toString(),"2");
        httpManager.doHttpDeal(loginApi);
    }
    /**
     * Enterprise mode sends type "1" and adds the enterprise name through setFullName. Personal
     * mode sends type "0" together with the payment password. Each mode passes a different QQ
     * field.
     */
    public void register() {
        if (radio_qy.isChecked()) {
            loginApi = new RegisterApi(et_login_num.getText().toString(), et_nick_name.getText().toString(), et_user_name.getText().toString(), et_login_pwd.getText().toString(),"1", et_qq.getText().toString(), et_sms.getText().toString());
        } else {
            loginApi = new RegisterApi(et_login_num.getText().toString(), et_nick_name.getText().toString(), et_user_name.getText().toString(), et_login_pwd.getText().toString(),"0", et_qyqq.getText().toString(), et_zfpwd.getText().toString(),et_sms.getText().toString());

        }

        if (radio_qy.isChecked()) {
            loginApi.setFullName(et_qiqc.getText().toString());
        }
        httpManager.doHttpDeal(loginApi);
        showLoadingUtil("注册中...");
    }

    @Override
    public void showToast(final String msg) {
        // Posted to the UI thread so that network callbacks can call it whatever thread they run
        // on.
        runOnUiThread(() -> Toast.makeText(RegisterActivity.this, msg, Toast.LENGTH_SHORT).show());
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Saves the checkbox state under the preference key "remember".
        switch (buttonView.getId()) {
            case R.id.cb_remember_password:

                SPUtils.put("remember", isChecked);
                break;


        }
    }

    @OnClick({R.id.tv_get_sms, R.id.bt_login, R.id.ll_qyqc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_sms:
                if(!NetworkUtil.isConn(this)){
                    showToast(getResources().getString(R.string.open_network));
                    return;
                }
                // After a failed name check the failure text is repeated and no code is sent.
                if (!isCheckFaild) {
                    showToast(tv_loginname_hint.getText().toString());
                    return;
                }
                // An empty number does nothing.
                if (TextUtils.isEmpty(et_login_num.getText().toString())) {
                } else {
                    showLoadingUtil();
                    loginApi = new RegisterApi(et_login_num.getText().toString());
                    httpManager.doHttpDeal(loginApi);
                    // Counts 60 s in 1 s steps and keeps the button disabled meanwhile. For
                    // example, a tick at 45300 ms remaining shows "(45)". onFinish enables the
                    // button again.
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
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
                    };
                    countDownTimer.start();
                }
                break;
            case R.id.bt_login:
                registerCheck();
                break;
            case R.id.ll_qyqc:
                // Opens the enterprise picker with the current name. Request code 10 is matched in
                // onActivityResult.
                Intent intent=new Intent(this,EnterpriseListActivity.class);
                intent.putExtra("name",et_qiqc.getText().toString());
                startActivityForResult(intent,10);
                break;
        }
    }


    @Override
    public void onNext(String result, String message, String method,  int code) {
        hideLoadingUtil();
        MyLog.d("--","result="+result+",message="+message+"code="+code);
        // Since loginApi is replaced by each request, this drops the replies to earlier requests.
        // For example, a late reply to a name check that arrives after an SMS request has been
        // sent is ignored.
        if(loginApi==null||!loginApi.getMothed().equals(method)){
            return;
        }
        switch (loginApi.getMothed()){
            case "0"://注册
            case "1"://注册
                isRigster=false;
                if(code==0){
                    // Success requires code 0 and result "1". Code 0 with any other result shows
                    // nothing and leaves the form open.
                    if(!TextUtils.isEmpty(result)&&result.equals("1")){
                        showToast("注册成功");
                        finish();
                    }
                }else{
                    showToast(message.isEmpty()?"注册失败":message);
                }
                break;
            case "2":
            case "3":
                // An empty result or "1" means the name is unusable. When the server gave no
                // message, the fallback text depends on whether the network is connected.
                if(TextUtils.isEmpty(result)||"1".equals(result)){
                    isCheckFaild=false;
                    tv_loginname_hint.setText(message.isEmpty()?(NetworkUtil.isConn(this)?"用户名不可用":"请检查网络是否已连接 "):message);
                    tv_loginname_hint.setVisibility(View.VISIBLE);
                }else{
                    isCheckFaild=true;
                    tv_loginname_hint.setVisibility(View.GONE);
                    isCheckLoginName=true;
                    // Continues a registration that was waiting for this check.
                    if(isRigster){
                        register();
                    }
                }
                break;
            case "4":
                if(code==0){
                    showToast("短信已发送!");
                    // Both tags are read by registerCheck: et_sms keeps the reply message used to
                    // verify the code, and tv_get_sms keeps the number the code was sent to.
                    et_sms.setTag(message);
                    tv_get_sms.setTag(loginApi.getLoginName());
                }else{
                    showToast(message.isEmpty()?"发送失败":message);
                }
                break;
        }

    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        // Every error shows the network toast and clears the pending registration before the
        // method is compared.
        showToast(getResources().getString(R.string.open_net));
        Log.d(TAG, "onError=" + e.getMessage());
        isRigster=false;
        if(loginApi==null||!loginApi.getMothed().equals(method)){
            return;
        }
        // Switches on the last character of the method. For example, "1" gives "1". Only the
        // registration cases change state.
        switch (loginApi.getMothed().substring(loginApi.getMothed().length()-1,loginApi.getMothed().length())){
            case "0":
            case "1":
                isRigster=false;
                break;
            case "2":
            case "3":
            case "4":
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker must finish with result code 10 and a "name" extra for the enterprise name to
        // be filled in.
        if(requestCode==10&&resultCode==10&&data!=null){
            et_qiqc.setText(data.getStringExtra("name"));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any further onTick or onFinish callbacks from touching views after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
