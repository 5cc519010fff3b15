/*
 * Static helpers that drive the app's activities under Robolectric against the TestBackend server.
 * They log a user in through SPUtils, open activities, drain the main looper around taps, and pick
 * from dialogs and popups. They also feed a picture back to a pending picker and read records or
 * order JSON from the Backend. Most UI helpers call idle after acting, so posted work runs before
 * the caller inspects the screen. In pick and popupPick the condition passed to
 * TestBackend.waitFor taps the field itself, so every evaluation of that condition is another tap.
 */
package com.minerex.ddzht.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bilibili.boxing.Boxing;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.bean.OrderDetailBean;
import com.minerex.ddzht.yxzx.AddAddressActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import backend.Backend;

/** Test helpers for the mall screens. */
final class Mall {

    /**
     * Private, so the class serves only as a holder of static helpers.
     */
    private Mall() {
    }

    /** Logged in as the seed's user 1, the way LoginActivity stores it. */
    static void login() {
        // getInstance is handed the test application before any of the static put calls below.
        SPUtils.getInstance(RuntimeEnvironment.getApplication());
        SPUtils.put("isLogin", true);
        SPUtils.put("userid", "1");
        SPUtils.put("fullName", "张三");
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so the returned
        // screen has its views inflated and its startup requests under way.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the activity started, of the class. */
    static Intent next(Activity from, Class<?> screen) {
        // Waits until a start is queued. getNextStartedActivity then removes it, so successive
        // calls see successive starts, and a start of another class fails the assertion.
        TestBackend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void idle() {
        // Runs the tasks already posted to the main looper, such as callbacks the app posted after
        // a response.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        // Idling first lets pending callbacks finish, so the view is in its loaded state before
        // the click. The second idle runs whatever the click posted.
        idle();
        activity.findViewById(id).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The list row at the position, laid out. */
    static View row(RecyclerView list, int position) {
        idle();
        // Width is exactly 1080 and height at most 5000 pixels. Only rows that fit get view
        // holders, so a position below that height has no holder, and the itemView access throws a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the toolbar's menu item (its OnMenuItemClickListener). */
    static void menu(Activity activity) {
        idle();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_edit, 0);
        idle();
    }

    /** Taps "确定" in the app's MyDialog. */
    static void confirm() {
        // Acts on whichever dialog was shown last, so call it right after the action that opened
        // MyDialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
        idle();
    }

    /** Types into the input dialog (password, amount) and taps its button. */
    static void enter(String text) {
        // Same last-shown rule as confirm; the field's text is replaced, not appended to.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edittext)).setText(text);
        dialog.findViewById(R.id.tv_btn).performClick();
        idle();
    }

    /** Taps the field until its OptionsPickerUtils list opens, then picks. */
    static void pick(Activity screen, int field, int item) {
        // Clearing the recorded alert dialog means the null check below sees only a dialog these
        // taps opened, not one left from an earlier step.
        ShadowAlertDialog.reset();
        TestBackend.waitFor(() -> {
            click(screen, field);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // Clicks the list item at the index through the shadow, which reaches the dialog's item
        // listener.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    static PopupWindow popup() {
        // The latest popup shown anywhere in the application, not tied to one activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String popupText(int id) {
        return ((TextView) popup().getContentView().findViewById(id)).getText().toString();
    }

    /** Taps the field until a new popup list opens, then picks the item. */
    static void popupPick(Activity screen, int field, int item) {
        // The earlier popup is compared by identity, so only a new window object counts as opened;
        // a popup the screen reuses would not end the wait.
        PopupWindow before = popup();
        TestBackend.waitFor(() -> {
            click(screen, field);
            return popup() != before;
        });
        // The popup's list is laid out through row before the item is tapped.
        row(popup().getContentView().findViewById(R.id.recyclerview), item).performClick();
        idle();
    }

    /** Waits for the toast. */
    static void toast(String text) {
        // Ends only when the latest toast has exactly this text. An earlier toast with this text
        // does not count once another toast has followed it.
        TestBackend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A field of the stand-in's record with the id. */
    static String field(Backend backend, String table, String id, String field) {
        // Finds the record whose "id" has the value and returns the field as a string. If no
        // record matches, find returns null and this throws.
        return backend.find(table, "id", id).get(field).getAsString();
    }

    /** Whether any view of the window (HUD included) shows the text. */
    static boolean shows(Activity activity, String text) {
        // Starting from the decor view also covers views added to the window outside the content
        // layout.
        return find(activity.getWindow().getDecorView(), text);
    }

    private static boolean find(View view, String text) {
        // The whole text must match; a partial match does not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // The instanceof check in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (find(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** A new-address form filled in, the area taken as the picker offers it. */
    static AddAddressActivity newAddress(Intent intent) {
        AddAddressActivity form = open(AddAddressActivity.class, intent);
        type(form, R.id.et_name_value, "王五");
        type(form, R.id.et_phone_value, "13900000003");
        type(form, R.id.et_address_value, "暨阳街道和济街18号");
        // Tapping the area field opens the area picker as an AlertDialog. Its positive button
        // accepts the preselected area, which callers later read from that field.
        click(form, R.id.tv_select_value);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return form;
    }

    /** The picker the activity opened returns a picture. */
    static void pickPicture(Activity activity, String name) throws IOException {
        // The file goes into the app's cache directory under the given name, and that name is what
        // later appears as the stored picture path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream png = new FileOutputStream(file)) {
            // Writes a 40 by 30 ARGB image as PNG at quality 100. The try block closes the stream
            // before the path is handed on.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        // Consumes the next started activity as the request and answers it with RESULT_OK and the
        // one-path list under Boxing's result key. The picker must therefore be the most recently
        // started activity when this runs.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, paths));
    }

    /** The order page's OrderDetailBean from the stand-in (what it passes on as "bean"). */
    static OrderDetailBean order(Backend backend, String id) throws IOException {
        // The detail endpoint, with the order id followed by ",0".
        URL url = new URL(backend.origin() + "/app/business/buyermanage/detail/" + id + ",0");
        // The "\\A" delimiter makes next() return the whole response body as one token.
        try (InputStream in = url.openStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            // Only the response's "data" member is bound to OrderDetailBean.
            return JsonBinder.paseJsonToObj(JSON.parseObject(s.next()).getString("data"), OrderDetailBean.class);
        }
    }
}
