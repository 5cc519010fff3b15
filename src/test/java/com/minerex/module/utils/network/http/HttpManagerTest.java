/*
 * Sends login, SMS and registration requests through HttpManager bound to a bare
 * RxAppCompatActivity, recording each callback in an Answer and polling until one arrives. One
 * backend serves the whole class, so records and SMS codes created in one test remain for the
 * next. The origin system property points HttpManager at the server; the unreachable-server test
 * rewrites and restores it, and the class clears it at the end.
 */
package com.minerex.module.utils.network.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.bean.LoginBean;
import com.minerex.ddzht.bean.apibean.LoginApi;
import com.minerex.ddzht.bean.apibean.RegisterApi;
import com.minerex.ddzht.entity.ColumnViewEntity;
import com.minerex.ddzht.entity.api.EnterpriseListApi;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.Api.BaseApi;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/**
 * The network core against the backend stand-in: the login and registration requests as the app
 * sends them, and what the listener gets back.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    /**
     * Static because it is started once per class, not per test.
     */
    private static Backend backend;
    private RxAppCompatActivity activity;

    @BeforeClass
    public static void startBackend() {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        // Cleared so later test classes do not inherit the origin this class used.
        System.clearProperty(HttpManager.ORIGIN_PROPERTY);
        backend.stop();
    }

    @Before
    public void setUp() {
        // HttpManager needs an activity to bind to, so each test gets a new Host.
        activity = Robolectric.setupActivity(Host.class);
    }

    /** Runs one request through HttpManager and waits for its callback on the main looper. */
    private Answer send(BaseApi api) {
        Answer answer = new Answer();
        new HttpManager(answer, activity).doHttpDeal(api);
        // Polls the volatile flag that either callback sets.
        TestBackend.waitFor(() -> answer.done);
        return answer;
    }

    @Test
    public void passwordLoginGivesTheLoginBean() {
        // The three-argument constructor is the password login; its callback carries method
        // "LOGIN".
        Answer a = send(new LoginApi("13800000001", "123456", true));
        assertEquals(0, a.code);
        assertEquals("LOGIN", a.method);
        LoginBean bean = JsonBinder.paseJsonToObj(a.result, LoginBean.class);
        assertEquals(1, bean.getEcUser().getUserId());
        assertEquals("张三", bean.getEcUser().getUserName());
        // User 1 has no enterpriseId, so the server leaves enterpriseByUser out and it parses as
        // null.
        assertNull(bean.getEnterpriseByUser());
    }

    @Test
    public void wrongPasswordGetsTheServerMessageAndCode() {
        Answer a = send(new LoginApi("13800000001", "wrong", true));
        // A refused request still reaches onNext, with code 500 and no data.
        assertEquals(500, a.code);
        assertEquals("用户不存在/密码错误", a.msg);
        assertNull(a.result);
    }

    @Test
    public void smsLoginChecksTheIssuedCode() {
        // The two-argument form requests a login SMS code; nothing is returned but the code is
        // stored server-side.
        Answer sent = send(new LoginApi("13800000002", "2"));
        assertEquals(0, sent.code);
        assertEquals("LOGIN2", sent.method);
        String code = backend.smsCode("13800000002");
        assertNotNull(code);

        // Picks a code that cannot match: issued codes lie between 100000 and 999999, and the
        // ternary still guards the 000000 case.
        Answer wrong = send(new LoginApi("13800000002", "000000".equals(code) ? "111111" : "000000", "1"));
        assertEquals("验证码错误", wrong.msg);

        // The wrong attempt did not use up the issued code, because takeSmsCode removes a code
        // only on a match.
        Answer ok = send(new LoginApi("13800000002", code, "1"));
        assertEquals(0, ok.code);
        LoginBean bean = JsonBinder.paseJsonToObj(ok.result, LoginBean.class);
        assertEquals("诸暨华诚袜业有限公司", bean.getEnterpriseByUser().fullName);
    }

    @Test
    public void registeredAccountsLogIn() {
        // personal: the code comes back as the message, as RegisterActivity reads it
        Answer sms = send(new RegisterApi("13900000001"));
        assertEquals("4", sms.method);
        // The registration code comes back as msg, the same value the backend stored.
        assertEquals(backend.smsCode("13900000001"), sms.msg);
        Answer reg = send(new RegisterApi("13900000001", "小王", "王五", "pw1234", "0", "10001", "888888", sms.msg));
        // Successful registration answers with data "1".
        assertEquals("1", reg.result);
        assertEquals(0, send(new LoginApi("13900000001", "pw1234", false)).code);

        // enterprise: the full name picked from the enterprise list
        Answer list = send(new EnterpriseListApi("针织"));
        // The filter matches by substring, and only one seeded enterprise contains the search
        // text.
        List<ColumnViewEntity> names = JsonBinder.paseJsonToList(list.result, ColumnViewEntity.class);
        assertEquals(1, names.size());
        String code = send(new RegisterApi("13900000002")).msg;
        RegisterApi ent = new RegisterApi("13900000002", "小赵", "赵六", "pw5678", "1", "10002", code);
        // Uses the listed full name, which the enterprise registration route looks up.
        ent.setFullName(names.get(0).getFullName());
        assertEquals("1", send(ent).result);
        LoginBean bean = JsonBinder.paseJsonToObj(send(new LoginApi("13900000002", "pw5678", false)).result, LoginBean.class);
        assertEquals("诸暨大唐针织有限公司", bean.getEnterpriseByUser().fullName);
    }

    @Test
    public void takenNamesAreRefused() {
        // These checks answer "1" when the name is taken and "0" when it is free.
        assertEquals("1", send(new RegisterApi("13800000001", "2")).result);
        assertEquals("0", send(new RegisterApi("13700000009", "2")).result);
        assertEquals("1", send(new RegisterApi("13800000002", "3")).result);

        String code = send(new RegisterApi("13800000001")).msg;
        // An existing account is refused before the SMS code is checked.
        Answer reg = send(new RegisterApi("13800000001", "n", "u", "p", "0", "q", "pp", code));
        assertEquals(500, reg.code);
        assertEquals("注册失败，账号已存在", reg.msg);
    }

    @Test
    public void unreachableServerReachesOnError() {
        // Nothing listens on port 1, so the connection fails and onError fires.
        System.setProperty(HttpManager.ORIGIN_PROPERTY, "http://127.0.0.1:1");
        try {
            Answer a = send(new LoginApi("13800000001", "123456", true));
            assertNotNull(a.error);
            assertEquals("LOGIN", a.method);
        } finally {
            // Restored in finally so later tests reach the backend even if an assertion fails.
            System.setProperty(HttpManager.ORIGIN_PROPERTY, backend.origin());
        }
    }

    /** A screen to bind the requests to, as the app's screens do. */
    public static class Host extends RxAppCompatActivity {
    }

    private static class Answer implements HttpOnNextListener {
        /**
         * Volatile, so fields written on the callback thread before done is set are visible to the
         * polling test thread.
         */
        volatile boolean done;
        String result;
        String msg;
        String method;
        int code;
        Throwable error;

        @Override
        public void onNext(String result, String msg, String method, int code) {
            this.result = result;
            this.msg = msg;
            this.method = method;
            this.code = code;
            done = true;
        }

        @Override
        public void onError(Throwable e, String method) {
            this.error = e;
            this.method = method;
            done = true;
        }
    }
}
