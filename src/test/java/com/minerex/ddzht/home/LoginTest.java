/*
 * Drives the login screen under Robolectric against a test backend that is started before each
 * test and stopped after it, and clears the HttpManager origin system property so it does not
 * carry into the next test. openFromHome and logIn are the shared steps. The home is built, its
 * avatar click yields a started intent, and that intent builds the next activity, so each screen
 * is entered the way the app enters it. logIn is static and package-visible so PasswordTest can
 * reuse it. The tests check stored preferences and the class names of started intents.
 */
package com.minerex.ddzht.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.minerex.ddzht.LoginActivity;
import com.minerex.ddzht.LoginMobileActivity;
import com.minerex.ddzht.MainActivity2;
import com.minerex.ddzht.R;
import com.minerex.ddzht.RegisterActivity;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.account.Ui;
import com.minerex.ddzht.yxzxcenter.YxPersonalActivity;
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

/** Password login from the home's avatar; the SMS login and registration reached from it. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        SPUtils.put("first_install", false);
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpManager.ORIGIN_PROPERTY);
        backend.stop();
    }

    /** The login screen as the home's avatar opens it when nobody is logged in. */
    static LoginActivity openFromHome() {
        MainActivity2 home = Robolectric.setupActivity(MainActivity2.class);
        Ui.click(home, R.id.iv_personal_center);
        // Robolectric records started intents but does not launch them, so this takes the intent
        // the avatar click produced and builds LoginActivity from it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Logs in with the password; returns the home the login screen starts. */
    static MainActivity2 logIn(LoginActivity login, String name, String password) {
        Ui.type(login, R.id.username_et, name);
        Ui.type(login, R.id.password_et, password);
        Ui.click(login, R.id.bt_login);
        // The started home is read only once the login screen is finishing. Reading it any earlier
        // could find no intent yet.
        TestBackend.waitFor(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity2.class, next).setup().get();
    }

    @Test
    public void passwordLoginStoresTheUserAndTheHomeShowsIt() {
        // The assertions below expect this phone and password to belong to user 1, 张三.
        MainActivity2 home = logIn(openFromHome(), "13800000001", "123456");

        assertEquals(true, SPUtils.get("isLogin", false));
        assertEquals("1", SPUtils.get("userid", ""));
        assertEquals("张三", SPUtils.get("fullName", ""));
        // The plain password is kept under LOGINPWD. PasswordTest checks the same key after a
        // change.
        assertEquals("123456", SPUtils.get("LOGINPWD", ""));
        // the avatar now loads the user's picture and opens the personal centre
        assertNotNull(home.findViewById(R.id.iv_personal_center).getTag());
        Ui.click(home, R.id.iv_personal_center);
        Intent centre = shadowOf(home).getNextStartedActivity();
        assertEquals(YxPersonalActivity.class.getName(), centre.getComponent().getClassName());
        assertEquals("0", centre.getStringExtra("persontype"));
    }

    @Test
    public void wrongPasswordOrEmptyFieldsDoNotLogIn() {
        LoginActivity login = openFromHome();
        // With both fields empty, the account check rejects the login at once, so the toast is
        // read without any wait.
        Ui.click(login, R.id.bt_login);
        assertEquals("输入的账号不能为空！", ShadowToast.getTextOfLatestToast());

        Ui.type(login, R.id.username_et, "13800000001");
        Ui.type(login, R.id.password_et, "654321");
        Ui.click(login, R.id.bt_login);
        // Unlike the empty-field case, this rejection comes from the backend reply. Afterwards the
        // screen must stay open and isLogin must stay false.
        Ui.waitForToast("用户不存在/密码错误");
        assertFalse(login.isFinishing());
        assertEquals(false, SPUtils.get("isLogin", false));
    }

    @Test
    public void smsLoginAndRegistrationAreReachedFromTheLoginScreen() {
        LoginActivity login = openFromHome();
        Ui.click(login, R.id.tv_register);
        // Registration is started with a plain startActivity, while the SMS login below is started
        // for a result.
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        Ui.click(login, R.id.cb_mobile_login);
        Intent sms = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(LoginMobileActivity.class.getName(), sms.getComponent().getClassName());
        LoginMobileActivity mobile = Ui.smsLogin(backend, "13800000002");
        // The SMS screen's result code and intent are handed to the login screen as its activity
        // result. The login screen then starts the home and stores that user.
        shadowOf(login).receiveResult(sms, shadowOf(mobile).getResultCode(), shadowOf(mobile).getResultIntent());

        assertEquals(MainActivity2.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // userid "2" shows the stored user came from the SMS account 13800000002, not from the
        // password account.
        assertEquals("2", SPUtils.get("userid", ""));
    }
}
