/*
 * Checks changing the login password and resetting the payment password against the test backend.
 * Each test starts as user 1 through Session.logIn, so the screens open without a login step.
 * Results are checked in two places: the backend's users record, read by stored, and the local
 * preferences. The change helper fills the old, new and repeat fields and submits them, so each
 * call is one attempt on the same activity.
 */
package com.minerex.ddzht.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.minerex.ddzht.LoginActivity;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.account.Ui;
import com.minerex.ddzht.personalcenter.ChangePswActivity;
import com.minerex.ddzht.yxzxcenter.ForgetPayPwdActivity;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Changing the login password and logging in with the new one; resetting the payment password by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        SPUtils.put("first_install", false);
        Session.logIn(backend, "1");
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpManager.ORIGIN_PROPERTY);
        backend.stop();
    }

    /**
     * Reads one field of user 1's backend record as a string. An absent field makes get return
     * null and the call throws.
     */
    private String stored(String field) {
        return backend.find("users", "userId", "1").get(field).getAsString();
    }

    private static void change(ChangePswActivity a, String old, String fresh, String repeat) {
        Ui.type(a, R.id.et_old_psw, old);
        Ui.type(a, R.id.et_new_psw, fresh);
        Ui.type(a, R.id.et_repeat_psw, repeat);
        Ui.click(a, R.id.btn_commit);
    }

    @Test
    public void newLoginPasswordIsSavedAndLogsIn() {
        ChangePswActivity a = Robolectric.setupActivity(ChangePswActivity.class);
        change(a, "123456", "abc12345", "abc12345");
        // A successful change finishes the screen. Only after that are the backend and the
        // preferences read.
        TestBackend.waitFor(a::isFinishing);

        assertEquals("abc12345", stored("password"));
        assertEquals("abc12345", SPUtils.get("LOGINPWD", ""));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginTest.logIn(Robolectric.buildActivity(LoginActivity.class, next).setup().get(), "13800000001", "abc12345");
        // Neither the old nor the new password may appear in any request URL the backend recorded,
        // so passwords must not be sent in the URL.
        for (String url : backend.urls) {
            assertFalse(url, url.contains("123456") || url.contains("abc12345"));
        }
    }

    @Test
    public void wrongOrRefusedPasswordsChangeNothing() {
        ChangePswActivity a = Robolectric.setupActivity(ChangePswActivity.class);
        // Three attempts are rejected before anything changes: a mismatched repeat, a wrong old
        // password, and a new password equal to the old one. Each toast is read at once, and the
        // backend record keeps 123456.
        change(a, "123456", "abc12345", "abc99999");
        assertEquals("两次输入密码不匹配！", ShadowToast.getTextOfLatestToast());
        change(a, "111111", "abc12345", "abc12345");
        assertEquals("密码错误!", ShadowToast.getTextOfLatestToast());
        change(a, "123456", "123456", "123456");
        assertEquals("输入的新密码与原始密码不能相同!", ShadowToast.getTextOfLatestToast());

        assertFalse(a.isFinishing());
        assertEquals("123456", stored("password"));
        // changed on another device: the server refuses, and nothing is stored here
        backend.find("users", "userId", "1").addProperty("password", "999999");
        change(a, "123456", "abc12345", "abc12345");
        // This refusal is the server's, so the test waits for its toast. LOGINPWD keeps the old
        // 123456.
        TestBackend.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertEquals("123456", SPUtils.get("LOGINPWD", ""));
    }

    @Test
    public void paymentPasswordIsResetWithTheSmsCode() {
        ForgetPayPwdActivity a = Robolectric.setupActivity(ForgetPayPwdActivity.class);
        // The phone field is prefilled from the logged-in user.
        assertEquals("13800000001", Ui.text(a, R.id.et_phone));
        Ui.click(a, R.id.tv_get_sms);
        Ui.waitForToast("短信已发送!");

        // Picks a code that is sure to differ from the one sent. If the real code is 000000 it
        // types 111111, otherwise 000000.
        Ui.type(a, R.id.et_sms, "000000".equals(backend.smsCode("13800000001")) ? "111111" : "000000");
        Ui.click(a, R.id.bt_login);
        assertEquals("验证码错误！", ShadowToast.getTextOfLatestToast());

        Ui.type(a, R.id.et_sms, backend.smsCode("13800000001"));
        // The right code moves the form on to the two payment-password fields, which use bt_login
        // again as their submit.
        Ui.click(a, R.id.bt_login);
        Ui.type(a, R.id.et_zfmm, "112233");
        Ui.type(a, R.id.et_qrzfmm, "112234");
        Ui.click(a, R.id.bt_login);
        assertEquals("输入的登录密码不一致！", ShadowToast.getTextOfLatestToast());
        // The mismatch leaves the seeded payment password 654321 unchanged.
        assertEquals("654321", stored("payPassword"));

        Ui.type(a, R.id.et_qrzfmm, "112233");
        Ui.click(a, R.id.bt_login);
        TestBackend.waitFor(a::isFinishing);
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("112233", stored("payPassword"));
    }
}
