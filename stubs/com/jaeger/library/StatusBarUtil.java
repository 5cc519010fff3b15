// Replaces StatusBarUtil (com.jaeger.library). Written for this project from its callers, because
// the package registry does not serve the library.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Colours the window's status bar. */
public class StatusBarUtil {

    /**
     * Sets the status bar to color darkened by statusBarAlpha (0 keeps the colour as it is, 255
     * makes it black).
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = drawBarBackground(activity);
        float keep = 1 - Math.max(0, Math.min(255, statusBarAlpha)) / 255f;
        window.setStatusBarColor(Color.rgb((int) (Color.red(color) * keep + 0.5f),
                (int) (Color.green(color) * keep + 0.5f), (int) (Color.blue(color) * keep + 0.5f)));
    }

    /** Makes the status bar transparent and lets the layout extend beneath it. */
    public static void setTransparent(Activity activity) {
        Window window = drawBarBackground(activity);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    private static Window drawBarBackground(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return window;
    }
}
