/*
 * Reports whether the device has a connected active network. It returns false for a null context
 * or a missing connectivity service.
 */
package com.minerex.module.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 描述：网络状态工具
 */
public class NetworkUtil {

    /**
     * 是否有可用网络
     */
    public static boolean isConn(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // An active network alone is not enough; it must also report isConnected.
        return info != null && info.isConnected();
    }
}
