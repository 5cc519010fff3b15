/*
 * Keeps the application as a static context, binds SPUtils at startup, and holds a name-keyed map
 * of activities that destoryActivity later finishes.
 */
package com.minerex.ddzht;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.minerex.module.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用入口：全局context，以及支付完成后需要关闭的页面
 */
public class MainApplication extends Application {

    public static Context context;

    /** 支付完成后需要关闭的页面，按名称登记 */
    private static final Map<String, Activity> destoryMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // 各页面直接读写 SPUtils（如首页的隐私政策同意），启动时先绑定
        SPUtils.getInstance(this);
    }

    /**
     * 登记需要关闭的页面
     */
    public static void addDestoryActivity(Activity activity, String activityName) {
        // Registering a second activity under the same name replaces the first in the map.
        destoryMap.put(activityName, activity);
    }

    /**
     * 关闭登记过的页面
     */
    public static void destoryActivity(String activityName) {
        // Using remove rather than get means each registration is finished at most once, and an
        // unknown name does nothing.
        Activity activity = destoryMap.remove(activityName);
        if (activity != null) {
            activity.finish();
        }
    }
}
