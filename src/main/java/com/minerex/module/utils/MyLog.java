/*
 * Wraps android.util.Log so messages print only while isDebug is true. String.valueOf prints a
 * null message as "null".
 */
package com.minerex.module.utils;

import android.util.Log;

/**
 * 描述：日志工具，isDebug 为 false 时不输出
 */
public class MyLog {

    public static boolean isDebug = true;

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
