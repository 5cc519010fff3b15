/*
 * Passes both arguments straight to StatusBarUtils.setImmersiveStatusBar, so the two calls have
 * the same effect.
 */
package com.minerex.module.utils;

import android.app.Activity;

/**
 * 描述：状态栏文字颜色，与 StatusBarUtils 相同
 */
public class StatusBarTextUtils {

    public static void setImmersiveStatusBar(Activity activity, boolean dark) {
        StatusBarUtils.setImmersiveStatusBar(activity, dark);
    }
}
