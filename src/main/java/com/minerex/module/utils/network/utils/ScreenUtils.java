/*
 * Reads the screen width, the status bar height and dp-to-px values from the context's resources
 * and display metrics.
 */
package com.minerex.module.utils.network.utils;

import android.content.Context;

/**
 * 描述：屏幕相关工具
 */
public class ScreenUtils {

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 状态栏高度（px），取不到时按 25dp 计算
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own dimen by name; a result of 0 means it was not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return dip2px(context, 25);
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 25dp at density
        // 1.5 is 37.5 and becomes 38px.
        return (int) (dpValue * scale + 0.5f);
    }
}
