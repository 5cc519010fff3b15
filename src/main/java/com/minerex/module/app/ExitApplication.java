/*
 * Process-wide registry of activities that exit() can finish all at once. Activities are added
 * through the lazily created singleton and stored as weak references, so registering one does not
 * keep it alive once nothing else refers to it.
 */
package com.minerex.module.app;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：Activity 栈管理，exit() 关闭所有登记过的页面
 * 用弱引用保存，已销毁的页面不会被持有。
 */
public class ExitApplication {

    private static ExitApplication instance;

    private final List<WeakReference<Activity>> activityList = new ArrayList<>();

    private ExitApplication() {
    }

    /**
     * synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized ExitApplication getInstance() {
        if (instance == null) {
            instance = new ExitApplication();
        }
        return instance;
    }

    /**
     * 加入栈
     */
    public void addActivity(Activity activity) {
        if (activity != null) {
            activityList.add(new WeakReference<>(activity));
        }
    }

    /**
     * 关闭所有登记过的页面
     */
    public void exit() {
        // Iterates over a copy and empties the registry first, so the loop never sees the list
        // change and the registry starts empty afterwards.
        List<WeakReference<Activity>> list = new ArrayList<>(activityList);
        activityList.clear();
        for (WeakReference<Activity> ref : list) {
            Activity activity = ref.get();
            // Cleared references return null and are skipped, and an activity that is already
            // finishing is not finished again.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
