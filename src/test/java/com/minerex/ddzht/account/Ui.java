package com.minerex.ddzht.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.minerex.ddzht.LoginMobileActivity;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Test helper: typing and clicking through a screen's views, and the SMS login as a user does it. */
public final class Ui {

    private Ui() {
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A click through the view; idling lets ButterKnife's click debounce reset. */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the toast the screen shows. */
    public static void waitForToast(String text) {
        TestBackend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void requestCode(LoginMobileActivity a, String phone) {
        type(a, R.id.username_et, phone);
        click(a, R.id.tv_get_sms);
        waitForToast("短信已发送!");
    }

    /** Logs the phone in on LoginMobileActivity with the code the stand-in sent; the screen is returned. */
    public static LoginMobileActivity smsLogin(Backend backend, String phone) {
        LoginMobileActivity a = Robolectric.setupActivity(LoginMobileActivity.class);
        requestCode(a, phone);
        type(a, R.id.code_et, backend.smsCode(phone));
        click(a, R.id.cb_ys);
        click(a, R.id.bt_login);
        TestBackend.waitFor(a::isFinishing);
        return a;
    }
}
