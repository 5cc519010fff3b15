package com.minerex.ddzht;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.minerex.module.utils.network.http.HttpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import backend.Backend;

/**
 * Start command (not part of the test suite): the backend stand-in on its seed folder, then the
 * manifest's launcher activity under Robolectric, as the system would start it; prints what the
 * first screen shows. Run: bash build.sh -q -o -Dtest=StartApp [-Dddzht.port=8088] [-Dddzht.seed=stubs/backend/seed]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = new Backend(Integer.getInteger("ddzht.port", 0), System.getProperty("ddzht.seed", "stubs/backend/seed")).start();
        System.setProperty(HttpManager.ORIGIN_PROPERTY, backend.origin());
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
            Activity first = Robolectric.buildActivity(screen, launcher).setup().visible().get();
            // the screen's requests answer on background threads: let them come in
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            System.out.println("[start] " + screen.getName() + " (server " + backend.origin() + ")");
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("[dialog] " + String.join(" | ", texts(dialog.getWindow().getDecorView(), new ArrayList<>())));
                }
            }
            System.out.println("[screen] " + String.join(" | ", texts(first.getWindow().getDecorView(), new ArrayList<>())));
        } finally {
            System.clearProperty(HttpManager.ORIGIN_PROPERTY);
            backend.stop();
        }
    }

    /** The texts of the shown views, in layout order; pictures by their description, a pager by its page count. */
    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            out.add("[" + view.getContentDescription() + "]");
        } else if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            out.add("[" + ((ViewPager) view).getAdapter().getCount() + " 页轮播]");
            return out;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
