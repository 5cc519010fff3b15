/*
 * Switches the status bar icons between dark and light on API 23 and later. It does nothing on
 * older versions or when activity is null.
 */
package com.minerex.module.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * 描述：沉浸式状态栏文字颜色（6.0 及以上），状态栏底色由 StatusBarUtil 负责
 */
public class StatusBarUtils {

    /**
     * @param dark true 状态栏文字为深色（浅色背景用），false 为浅色
     */
    public static void setImmersiveStatusBar(Activity activity, boolean dark) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // 保留已有的标志（如 StatusBarUtil 设置的全屏布局），只切换文字颜色
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // ANDing with the complement clears only the light-status-bar bit. If the bit was
            // never set, the flags stay the same.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
