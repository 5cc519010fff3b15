package com.minerex.ddzht.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.minerex.ddzht.LoginMobileActivity;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** SMS login on LoginMobileActivity (opened from LoginActivity for result 10). */
@RunWith(RobolectricTestRunner.class)
public class LoginMobileActivityTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        // Called with the application before the static SPUtils.get reads in the tests.
        SPUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpManager.ORIGIN_PROPERTY);
        backend.stop();
    }

    @Test
    public void smsCodeLogsInStoresTheLoginAndReturns10() {
        LoginMobileActivity a = Ui.smsLogin(backend, "13800000002");

        // 10 is the result code the opening LoginActivity waits for.
        assertEquals(10, shadowOf(a).getResultCode());
        assertEquals(true, SPUtils.get("isLogin", false));
        assertEquals("2", SPUtils.get("userid", ""));
        assertEquals("诸暨华诚袜业有限公司", SPUtils.get("fullName", ""));
        // The default "x" distinguishes an empty stored password, which an SMS login leaves, from
        // a missing key.
        assertEquals("", SPUtils.get("LOGINPWD", "x"));
        assertTrue(((String) SPUtils.get("loginjson", "")).contains("\"userName\":\"李四\""));
        // smsCode returns null once a successful login has used the code up.
        assertNull("the code is used up", backend.smsCode("13800000002"));
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        LoginMobileActivity a = Robolectric.setupActivity(LoginMobileActivity.class);
        Ui.requestCode(a, "13800000001");
        Ui.type(a, R.id.code_et, "000000".equals(backend.smsCode("13800000001")) ? "111111" : "000000");
        Ui.click(a, R.id.cb_ys);
        Ui.click(a, R.id.bt_login);
        // The message comes back in the server's reply, so the test waits for it instead of
        // reading it at once.
        Ui.waitForToast("验证码错误");

        assertFalse(a.isFinishing());
        assertEquals(false, SPUtils.get("isLogin", false));
    }

    @Test
    public void unregisteredPhoneGetsNoCode() {
        LoginMobileActivity a = Robolectric.setupActivity(LoginMobileActivity.class);
        // 195 is a mobile prefix too: the number goes to the server, which does not know it
        Ui.type(a, R.id.username_et, "19500000009");
        Ui.click(a, R.id.tv_get_sms);
        Ui.waitForToast("该手机号未注册");

        assertNull(backend.smsCode("19500000009"));
        // The label is still the initial one, so no countdown was started.
        assertEquals("获取验证码", Ui.text(a, R.id.tv_get_sms));
    }

    @Test
    public void badFieldsShowTheScreensMessageAndSendNothing() {
        LoginMobileActivity a = Robolectric.setupActivity(LoginMobileActivity.class);
        Ui.type(a, R.id.username_et, "1380000");
        Ui.click(a, R.id.tv_get_sms);
        // A 7-digit number is rejected on the screen itself, so the toast is there at once without
        // waiting.
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());

        Ui.type(a, R.id.username_et, "13800000001");
        Ui.click(a, R.id.bt_login);
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());

        Ui.type(a, R.id.code_et, "123456");
        Ui.click(a, R.id.bt_login);
        // Phone and code are valid now, but the agreement box is unticked.
        assertEquals("请阅读并同意《用户协议》及《隐私政策》", ShadowToast.getTextOfLatestToast());

        assertNull(backend.smsCode("13800000001"));
        assertFalse(a.isFinishing());
    }
}
