/*
 * Shows a short toast and first cancels the one kept in the static field, so rapid calls replace
 * each other. The application context keeps an activity from being held.
 */
package com.minerex.module.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 描述：Toast 工具，复用同一个 Toast 避免连续弹出排队
 */
public class ToastUtils {

    private static Toast toast;

    public static void showToast(Context context, String msg) {
        if (context == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
