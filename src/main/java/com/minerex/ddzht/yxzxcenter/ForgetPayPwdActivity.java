/*
 * Resets the user's payment password in two steps on one screen. The phone number comes from the
 * cached login JSON, and tapping tv_get_sms requests an SMS code and starts a 60-second resend
 * lockout. A successful SMS response stores the returned code in et_sms's tag. bt_login first
 * compares the typed code with that tag, and a match checks radio_qy to move to the password step.
 * The same button then validates the two password fields and sends the reset request. onNext tells
 * the responses apart by method name, and the countdown is cancelled in onDestroy.
 */
package com.minerex.ddzht.yxzxcenter;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.LoginBean;
import com.minerex.ddzht.bean.apibean.RegisterApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.NetworkUtil;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

public class ForgetPayPwdActivity extends BaseActivity implements HttpOnNextListener{
    private static final String TAG = ForgetPayPwdActivity.class.getSimpleName();

    @BindView(R.id.radio_gr)
    RadioButton radio_gr;

    @BindView(R.id.radio_qy)
    RadioButton radio_qy;

    @BindView(R.id.et_login_num)
    TextView et_login_num;

    @BindView(R.id.et_user_name)
    TextView et_user_name;

    @BindView(R.id.et_phone)
    TextView et_phone;

    @BindView(R.id.et_sms)
    EditText et_sms;

    @BindView(R.id.tv_get_sms)
    TextView tv_get_sms;

    @BindView(R.id.bt_login)
    Button btLogin;

    @BindView(R.id.et_zfmm)
    EditText et_zfmm;

    @BindView(R.id.et_qrzfmm)
    EditText et_qrzfmm;

    @BindView(R.id.ll_qr)
    LinearLayout ll_qr;

    @BindView(R.id.ll_cz)
    LinearLayout ll_cz;

    /**
     * Each request object is created only when its action runs, so both stay null until then;
     * onNext relies on this to skip a branch whose request was never sent.
     */
    private RegisterApi forgetPayPwd;
    private RegisterApi getCodeApi;
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        isGrayStatus=true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pay_pwd);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        initToorBarBackGray("重置支付密码");
        httpManager = new HttpManager(this,this);
        // radio_gr's checked state drives everything about the step: checked shows ll_qr and hides
        // ll_cz, unchecked does the reverse, and onViewClicked uses the same state to choose code
        // check or reset.
        radio_gr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    ll_qr.setVisibility(View.VISIBLE);
                    ll_cz.setVisibility(View.GONE);
                } else {
                    ll_qr.setVisibility(View.GONE);
                    ll_cz.setVisibility(View.VISIBLE);
                }
            }
        });

        // The singleton is obtained before the static get below is called.
        SPUtils.getInstance(this);
        String loginjson = (String) SPUtils.get("loginjson", "");
        // Prefills the read-only identity fields; an empty cache, unparsable JSON or a missing
        // ecUser leaves them blank.
        if (!TextUtils.isEmpty(loginjson)) {
            LoginBean loginBean = JsonBinder.paseJsonToObj(loginjson, LoginBean.class);
            if (loginBean != null) {
                if (loginBean.getEcUser() != null) {
                    et_login_num.setText(loginBean.getEcUser().getLoginName());
                    et_user_name.setText(loginBean.getEcUser().getUserName());
                    // Concatenating with "" turns the value into a String whatever its declared
                    // type.
                    et_phone.setText(loginBean.getEcUser().getPhonenumber() + "");
                }
            }
        }
    }

    /**
     * Runs only while radio_gr is checked; a null tag, meaning no successful SMS response yet, is
     * reported the same as a wrong code.
     */
    private void checkSysCode() {
        if (!NetworkUtil.isConn(this)) {
            showToast(getResources().getString(R.string.open_network));
            return;
        }
        if (TextUtils.isEmpty(et_sms.getText().toString())) {
            showToast("验证码不能为空！");
            return;
        }
        // the tag holds the code returned by the SMS request
        Object smsTag = et_sms.getTag();
        // Moves to the password step through radio_qy.
        if (smsTag != null && smsTag.toString().equals(et_sms.getText().toString())) {
            radio_qy.setChecked(true);
        } else {
            showToast("验证码错误！");
        }
    }

    /**
     * Checks run in a fixed order (network, empty password, empty confirmation, mismatch), and
     * each shows one toast and stops, so no request is sent until all pass.
     */
    public void resetPayPwd() {
        if (!NetworkUtil.isConn(this)) {
            showToast(getResources().getString(R.string.open_network));
            return;
        }
        if (TextUtils.isEmpty(et_zfmm.getText().toString())) {
            showToast("登录密码不能为空！");
            return;
        }
        if (TextUtils.isEmpty(et_qrzfmm.getText().toString())) {
            showToast("确认登录密码不能为空！");
            return;
        }
        if (!et_zfmm.getText().toString().equals(et_qrzfmm.getText().toString())) {
            showToast("输入的登录密码不一致！");
            return;
        }

        // The user id comes from the base activity, and the new password is sent as typed.
        forgetPayPwd = new RegisterApi(getMyUserId(),"5",et_zfmm.getText().toString());
        httpManager.doHttpDeal(forgetPayPwd);
        showLoadingUtil("重置密码中...");
    }



    @OnClick({R.id.tv_get_sms, R.id.bt_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_sms:
                if (!NetworkUtil.isConn(this)) {
                    showToast(getResources().getString(R.string.open_network));
                    return;
                }
                // An empty phone field makes this tap silently do nothing; no request, no timer.
                if (!TextUtils.isEmpty(et_phone.getText().toString())) {
                    showLoadingUtil();
                    getCodeApi = new RegisterApi(et_phone.getText().toString());
                    httpManager.doHttpDeal(getCodeApi);

                    // The lockout starts when the request is sent, not when it succeeds, so a
                    // failed send still disables the button for 60 seconds.
                    mCountDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long l) {
                            tv_get_sms.setEnabled(false);
                            // Integer division of the milliseconds left: 59400 ms shows "(59)".
                            tv_get_sms.setText("已发送(" + l / 1000 + ")");
                            tv_get_sms.setTextColor(getResources().getColor(R.color.gray));
                        }

                        @Override
                        public void onFinish() {
                            tv_get_sms.setEnabled(true);
                            tv_get_sms.setText("获取验证码");
                            tv_get_sms.setTextColor(getResources().getColor(R.color.red));
                        }
                    };
                    mCountDownTimer.start();
                }
                break;
            case R.id.bt_login:
                if (radio_gr.isChecked()) {
                    checkSysCode();
                } else {
                    resetPayPwd();
                }
                break;
        }
    }

    @Override
    public void onNext(String resulte, String message, String mothead, int code) {
        hideLoadingUtil();
        MyLog.d("--", "result=" + resulte + ",message=" + message+"code="+code);
        if (getCodeApi != null && getCodeApi.getMothed().equals(mothead)) {
            if (code==0) {
                showToast("短信已发送!");
                // On success the message field carries the code, which checkSysCode later compares
                // against.
                et_sms.setTag(message);
            }else {
                showToast(message.isEmpty()?"发送失败":message);
            }
        } else if(forgetPayPwd!=null && forgetPayPwd.getMothed().equals(mothead)){
            if (code==0){
                showToast("修改成功!");
                // Closing the screen is the only outcome of a successful reset.
                finish();
            } else {
                showToast(TextUtils.isEmpty(message)?"重置失败":message);
            }
        }
    }

    @Override
    public void onError(Throwable e,String method) {
        hideLoadingUtil();
        showToast(getResources().getString(R.string.open_net));
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they don't update views of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
