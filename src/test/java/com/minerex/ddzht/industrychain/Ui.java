package com.minerex.ddzht.industrychain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.module.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the industry-chain tests do on the screens. */
final class Ui {

    private Ui() {
    }

    /** Logged in the way LoginActivity stores it. */
    static void login(String userId, String name, String phone) {
        SPUtils.getInstance(RuntimeEnvironment.getApplication());
        SPUtils.put("isLogin", true);
        SPUtils.put("userid", userId);
        SPUtils.put("fullName", name);
        SPUtils.put("loginjson", "{\"ecUser\":{\"userId\":" + userId + ",\"userName\":\"" + name + "\",\"phonenumber\":\"" + phone + "\"}}");
    }

    /** Points the app's settings at this test's application (logged out until login). */
    static void freshSettings() {
        SPUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        layout();
        return activity;
    }

    /** Runs a frame so lists lay out their rows. */
    static void layout() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** ButterKnife lets one click through per frame: the click, then the looper. */
    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /** Types into a form row (MyDetailTextView) or a plain text field. */
    static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        View value = view.findViewById(R.id.value);
        ((TextView) (value != null ? value : view)).setText(text);
    }

    static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        View value = view.findViewById(R.id.value);
        return ((TextView) (value != null ? value : view)).getText().toString();
    }

    /** The screen the activity started; the record of started screens is then cleared. */
    static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).clearNextStartedActivities();
        return intent;
    }

    static ShadowActivity.IntentForResult forResult(Activity activity) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).clearNextStartedActivities();
        return started;
    }

    /** Waits for the screen to start one for a result (after a request, say). */
    static ShadowActivity.IntentForResult nextForResult(Activity activity) {
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return forResult(activity);
    }

    /** Chooses an entry of the list picker once it shows. */
    static void pick(int index) {
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 确定 in the "是否提交?" box. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The titles the list rows show. */
    static List<String> titles(RecyclerView list) {
        layout();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_sh_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /** Hands a result back the way the system does when the started screen finishes. */
    static void result(Activity caller, ShadowActivity.IntentForResult started, Activity finished) {
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
