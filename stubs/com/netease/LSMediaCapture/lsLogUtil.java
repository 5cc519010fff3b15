// Stand-in for the NetEase streaming SDK's (LSMediaCapture) log helper. Written for this project
// from its callers, because the SDK is a vendor jar no registry serves; it logs to android.util.Log.
package com.netease.LSMediaCapture;

import android.util.Log;

public class lsLogUtil {
    private static final lsLogUtil INSTANCE = new lsLogUtil();

    public static lsLogUtil instance() {
        return INSTANCE;
    }

    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
