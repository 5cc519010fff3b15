package com.minerex.ddzht.originality;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bilibili.boxing.Boxing;
import com.minerex.ddzht.R;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.view.MyDetailTextView;

import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** What the originality tests do through the screens' views. */
final class Ui {

    private Ui() {
    }

    /** Logged in as user 1 (张三, also designer 1), the way LoginActivity stores it. */
    static void login(Context context) {
        SPUtils.getInstance(context);
        SPUtils.put("isLogin", true);
        SPUtils.put("userid", "1");
    }

    /** The texts the screen shows now (lists included), in view order. */
    static List<String> shown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** A tap; the looper runs first, as time passes between taps (ButterKnife ignores taps in one frame). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    static void type(MyDetailTextView row, String text) {
        ((EditText) row.findViewById(R.id.value)).setText(text);
    }

    /** Presses Enter in a search box (key down, then up); the box has the focus, as after a tap into it. */
    static void enter(Activity screen, EditText box) {
        box.requestFocus();
        shadowOf(screen).setCurrentFocus(box);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** A view of the list's header (the search bar rides in the list). */
    @SuppressWarnings("unchecked")
    static <V extends View> V header(BaseRecycleActivity<?> list, int id) {
        return (V) list.mRecyclerView.findViewById(id);
    }

    /** Answers the image picker the screen just opened with these files, as the picker returns them. */
    static void choose(Activity screen, File... files) {
        Intent picker = shadowOf(screen).getNextStartedActivity();
        ArrayList<String> paths = new ArrayList<>();
        for (File f : files) {
            paths.add(f.getPath());
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, paths));
    }

    /** Taps the row of the picker dialog the screen shows. */
    static void pick(int index) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(index);
    }
}
