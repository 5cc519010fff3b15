/*
 * Exercises the personal centre as the older MainActivity home opens it, along with the profile
 * screen, its avatar upload and the settings screen. Session.logIn puts user 1 into the
 * preferences before each test. Screens are built under Robolectric, and their started intents are
 * read rather than followed. Results are checked against the backend's users record and the
 * loginjson preference. Dialogs, alert dialogs and activity results are driven through Robolectric
 * shadows.
 */
package com.minerex.ddzht.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bilibili.boxing.Boxing;
import com.google.gson.JsonObject;
import com.minerex.ddzht.MainActivity;
import com.minerex.ddzht.MainActivity2;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.account.Ui;
import com.minerex.ddzht.personalcenter.AboutActivity;
import com.minerex.ddzht.personalcenter.ChangePswActivity;
import com.minerex.ddzht.personalcenter.InformationActivity;
import com.minerex.ddzht.personalcenter.PersonalCenterActivity;
import com.minerex.ddzht.personalcenter.SettingsActivity;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import backend.Backend;

/** Personal centre and log out, profile and avatar, settings. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        Session.logIn(backend, "1");
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpManager.ORIGIN_PROPERTY);
        backend.stop();
    }

    /** The personal centre as the older home (MainActivity) opens it for a logged-in user. */
    private static PersonalCenterActivity openCentre() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        Ui.click(home, R.id.iv_personal_center);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), intent.getComponent().getClassName());
        PersonalCenterActivity centre = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();
        // The name comes from the backend, so the centre is returned only once tv_username shows
        // it.
        TestBackend.waitFor(() -> Ui.text(centre, R.id.tv_username).equals("张三"));
        return centre;
    }

    @Test
    public void centreShowsTheUserOpensItsScreensAndLogsOut() {
        PersonalCenterActivity centre = openCentre();
        // rows and screens are parallel arrays: the row at index i must start the class at index
        // i.
        int[] rows = {R.id.tv_info, R.id.tv_password, R.id.tv_sys_settings, R.id.tv_about};
        Class<?>[] screens = {InformationActivity.class, ChangePswActivity.class, SettingsActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            Ui.click(centre, rows[i]);
            Intent next = shadowOf(centre).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // resolveActivity checks that each target is declared in the manifest, not just named
            // in the intent.
            assertTrue(centre.getPackageManager().resolveActivity(next, 0) != null);
        }

        Ui.click(centre, R.id.tv_exit);
        // The exit row opens a custom dialog, found as the latest Dialog through its
        // dialog_message and dialog_yes views.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录?", ((TextView) confirm.findViewById(R.id.dialog_message)).getText().toString());
        confirm.findViewById(R.id.dialog_yes).performClick();

        // With a default of true, this passes only if isLogin was written as false, not merely
        // left unset.
        assertEquals(false, SPUtils.get("isLogin", true));
        assertEquals(MainActivity2.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        assertTrue(centre.isFinishing());
    }

    @Test
    public void profileEditIsSavedAndReturnedToTheCentre() {
        InformationActivity info = Robolectric.setupActivity(InformationActivity.class);
        // The profile loads from the backend, and the phone field being filled signals that it has
        // arrived.
        TestBackend.waitFor(() -> Ui.text(info, R.id.tv_phone).equals("13800000001"));
        assertEquals("张三", Ui.text(info, R.id.tv_username));
        assertEquals("zhangsan@example.com", Ui.text(info, R.id.tv_email));
        assertEquals("男", Ui.text(info, R.id.tv_gender));

        // A seven-digit phone number is refused locally, and the backend keeps 13800000001.
        Ui.type(info, R.id.tv_phone, "1380000");
        Ui.click(info, R.id.tv_submit);
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000001", backend.find("users", "userId", "1").get("phonenumber").getAsString());

        Ui.type(info, R.id.tv_phone, "13800000009");
        Ui.type(info, R.id.tv_username, "张三丰");
        // An empty email is accepted and stored as an empty string.
        Ui.type(info, R.id.tv_email, "");
        Ui.click(info, R.id.tv_gender);
        // Item 1 of the gender list is stored as sex "1".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Ui.click(info, R.id.tv_submit);
        TestBackend.waitFor(info::isFinishing);

        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
        // The profile screen hands result code 10 back to whoever started it.
        assertEquals(10, shadowOf(info).getResultCode());
        JsonObject user = backend.find("users", "userId", "1");
        assertEquals("张三丰", user.get("userName").getAsString());
        assertEquals("13800000009", user.get("phonenumber").getAsString());
        assertEquals("", user.get("email").getAsString());
        assertEquals("1", user.get("sex").getAsString());
        // The cached login JSON is rewritten with the new name.
        assertTrue(((String) SPUtils.get("loginjson", "")).contains("张三丰"));
    }

    @Test
    public void newAvatarIsUploadedAndKeptWithTheLogin() throws Exception {
        InformationActivity info = Robolectric.setupActivity(InformationActivity.class);
        Ui.click(info, R.id.iv_circle_icon);
        // The avatar click starts a picker for a result. The test answers it itself with a file
        // path under Boxing.EXTRA_RESULT and result code -1, which is RESULT_OK.
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        File picture = new File(info.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A file of only a few bytes is enough to drive the upload.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        Intent picked = new Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, new ArrayList<>(Collections.singletonList(picture.getPath())));
        shadowOf(info).receiveResult(picker, -1, picked);

        // The upload counts as finished once loginjson holds the avatar name the backend assigned,
        // avatar_1.png for user 1.
        TestBackend.waitFor(() -> ((String) SPUtils.get("loginjson", "")).contains("\"avatar\":\"avatar_1.png\""));
        assertEquals("avatar_1.png", backend.find("users", "userId", "1").get("avatar").getAsString());
    }

    @Test
    public void settingsKeepTheRememberChoiceAndClearTheCache() throws Exception {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        CheckBox remember = settings.findViewById(R.id.cb_remember_password);
        // The remember box starts unchecked.
        assertFalse(remember.isChecked());
        // Checking the box stores remember=true at once, with no confirm step.
        remember.performClick();
        assertEquals(true, SPUtils.get("remember", false));

        // A 2048-byte file in the app's external files directory must be removed when the cache is
        // cleared.
        File download = new File(settings.getExternalFilesDir(null), "报价单.xls");
        try (FileOutputStream out = new FileOutputStream(download)) {
            out.write(new byte[2048]);
        }
        // A second instance shows that the stored choice is read when the screen is created.
        settings = Robolectric.setupActivity(SettingsActivity.class);
        assertTrue(((CheckBox) settings.findViewById(R.id.cb_remember_password)).isChecked());
        Ui.click(settings, R.id.ll_clear_cache);
        Ui.waitForToast("缓存已清除");
        assertFalse(download.exists());
    }
}
