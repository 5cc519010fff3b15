package com.minerex.ddzht.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.minerex.ddzht.EnterpriseListActivity;
import com.minerex.ddzht.R;
import com.minerex.ddzht.RegisterActivity;
import com.minerex.ddzht.TestBackend;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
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

/** Registering a personal and an enterprise account on RegisterActivity (from LoginActivity's tv_register). */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        SPUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpManager.ORIGIN_PROPERTY);
        backend.stop();
    }

    /** Asks for the code and fills the fields both kinds of account have. */
    private void fill(RegisterActivity a, String phone) {
        Ui.type(a, R.id.et_login_num, phone);
        Ui.click(a, R.id.tv_get_sms);
        Ui.waitForToast("短信已发送!");
        Ui.type(a, R.id.et_sms, backend.smsCode(phone));
        Ui.type(a, R.id.et_nick_name, "小王");
        Ui.type(a, R.id.et_user_name, "王五");
        Ui.type(a, R.id.et_login_pwd, "pw1234");
        Ui.type(a, R.id.et_pwd_agin, "pw1234");
    }

    @Test
    public void personalAccountRegistersAndLogsIn() {
        RegisterActivity a = Robolectric.setupActivity(RegisterActivity.class);
        fill(a, "13900000011");
        // The personal form requires the pay password; the enterprise case below registers without
        // typing one.
        Ui.type(a, R.id.et_zfpwd, "888888");
        // the QQ field the personal form shows
        ((EditText) ((ViewGroup) a.findViewById(R.id.ll_grkfqq)).getChildAt(0)).setText("10001");
        Ui.click(a, R.id.bt_login);
        // The screen finishing is the success signal; waitFor polls for up to about five seconds.
        TestBackend.waitFor(a::isFinishing);

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = backend.find("users", "loginName", "13900000011");
        assertEquals("王五", user.get("userName").getAsString());
        assertEquals("pw1234", user.get("password").getAsString());
        assertEquals("888888", user.get("payPassword").getAsString());
        assertEquals("10001", user.get("customerServiceQQ").getAsString());

        // For a personal account the login stores the user name as fullName.
        Ui.smsLogin(backend, "13900000011");
        assertEquals("王五", SPUtils.get("fullName", ""));
    }

    @Test
    public void enterpriseAccountTakesTheNamePickedFromTheListAndLogsIn() {
        RegisterActivity a = Robolectric.setupActivity(RegisterActivity.class);
        // The radio button switches to the enterprise form; ll_qyqc then opens the company list
        // for a result.
        Ui.click(a, R.id.radio_qy);
        Ui.click(a, R.id.ll_qyqc);
        // The recorded request intent is reused below when the result is delivered back.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(EnterpriseListActivity.class.getName(), pick.getComponent().getClassName());

        EnterpriseListActivity list = Robolectric.buildActivity(EnterpriseListActivity.class, pick).setup().get();
        Ui.type(list, R.id.et_search, "华诚");
        QuickAdapter<?> rows = (QuickAdapter<?>) list.mRecyclerView.getAdapter();
        // Search results arrive asynchronously; exactly one row must match the typed text.
        TestBackend.waitFor(() -> rows.getData().size() == 1);
        // a picked row, then the text cleared: the pick is gone with the list
        list.onItemClick(list.mRecyclerView, 0);
        Ui.type(list, R.id.et_search, "");
        Ui.click(list, R.id.tv_commit);
        // The empty-name toast is shown at once, and the list stays open.
        assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());

        Ui.type(list, R.id.et_search, "华诚");
        // Retyping reruns the search, so the row has to be awaited again before it is picked.
        TestBackend.waitFor(() -> rows.getData().size() == 1);
        list.onItemClick(list.mRecyclerView, 0);
        Ui.click(list, R.id.tv_commit);
        // 10 is the code the list returns when a company is committed.
        assertEquals(10, shadowOf(list).getResultCode());
        // Delivers the list's result intent to the register screen, as on return from the list,
        // which fills the company name field.
        shadowOf(a).receiveResult(pick, 10, shadowOf(list).getResultIntent());
        assertEquals("诸暨华诚袜业有限公司", Ui.text(a, R.id.et_qiqc));

        fill(a, "13900000012");
        Ui.click(a, R.id.bt_login);
        TestBackend.waitFor(a::isFinishing);

        assertEquals("1", backend.find("users", "loginName", "13900000012").get("enterpriseId").getAsString());
        Ui.smsLogin(backend, "13900000012");
        // For an enterprise account the login stores the company's full name as fullName.
        assertEquals("诸暨华诚袜业有限公司", SPUtils.get("fullName", ""));
    }

    @Test
    public void takenPhoneIsRefusedByTheUniquenessCheck() {
        RegisterActivity a = Robolectric.setupActivity(RegisterActivity.class);
        // This phone already belongs to a seed user.
        fill(a, "13800000001");
        Ui.type(a, R.id.et_zfpwd, "888888");
        Ui.click(a, R.id.bt_login);
        // The uniqueness check reports through the hint label rather than a toast, so the test
        // polls that label.
        TestBackend.waitFor(() -> Ui.text(a, R.id.tv_loginname_hint).equals("用户名不可用"));

        assertFalse(a.isFinishing());
        // The seed user's password is unchanged and there are still two users, so nothing was
        // written.
        assertEquals("123456", backend.find("users", "loginName", "13800000001").get("password").getAsString());
        assertEquals(2, backend.table("users").size());
    }

    @Test
    public void emptyOrMismatchedFieldsShowTheScreensMessageAndSendNothing() {
        RegisterActivity a = Robolectric.setupActivity(RegisterActivity.class);
        // With every field empty, the phone check is the first to fail.
        Ui.click(a, R.id.bt_login);
        assertEquals("请输入正确的手机号码!", ShadowToast.getTextOfLatestToast());

        Ui.type(a, R.id.et_login_num, "13900000013");
        Ui.type(a, R.id.et_nick_name, "小王");
        Ui.type(a, R.id.et_user_name, "王五");
        Ui.type(a, R.id.et_login_pwd, "pw1234");
        // The confirmation differs from the password, which triggers the mismatch toast.
        Ui.type(a, R.id.et_pwd_agin, "pw9999");
        Ui.click(a, R.id.bt_login);
        assertEquals("输入的登录密码不一致！", ShadowToast.getTextOfLatestToast());

        Ui.type(a, R.id.et_pwd_agin, "pw1234");
        Ui.click(a, R.id.bt_login);
        assertEquals("支付密码不能为空！", ShadowToast.getTextOfLatestToast());

        Ui.type(a, R.id.et_zfpwd, "888888");
        // A code typed without ever requesting one is refused locally with a request-again toast.
        Ui.type(a, R.id.et_sms, "123456");
        Ui.click(a, R.id.bt_login);
        assertEquals("请重新获取验证码", ShadowToast.getTextOfLatestToast());

        // The enterprise form with no company picked fails on the empty company name.
        Ui.click(a, R.id.radio_qy);
        Ui.click(a, R.id.bt_login);
        assertEquals("企业名称不能为空！", ShadowToast.getTextOfLatestToast());

        // No code was requested and no row was created for this phone.
        assertNull(backend.smsCode("13900000013"));
        assertNull(backend.find("users", "loginName", "13900000013"));
    }
}
