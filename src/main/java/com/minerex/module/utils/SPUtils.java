/*
 * Reads and writes simple values in one private SharedPreferences file through static methods.
 * getInstance must be called first, because it fills the static sp. Until then, put only logs and
 * get returns the default. Each getInstance call rebinds context and sp, but the same instance is
 * always returned.
 */
package com.minerex.module.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 描述：SharedPreferences 封装
 * 使用前先调用 getInstance(context) 保存 context，之后用静态的 get/put 读写。
 */
public class SPUtils {

    /** 保存在手机里面的文件名 */
    public static final String FILE_NAME = "share_data";

    private static SPUtils instance;
    private static Context context;
    private static SharedPreferences sp;

    private SPUtils() {
    }

    public static SPUtils getInstance(Context ctx) {
        if (instance == null) {
            instance = new SPUtils();
        }
        // 用 ApplicationContext，避免持有 Activity
        Context app = ctx.getApplicationContext();
        // Falls back to ctx when no application context is available.
        context = app != null ? app : ctx;
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return instance;
    }

    /**
     * 保存数据，根据 value 的类型选择对应的方法
     */
    public static void put(String key, Object value) {
        if (sp == null) {
            MyLog.e("SPUtils", "未调用 getInstance，忽略 put: " + key);
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        // A null value removes the key instead of storing anything.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Other types, such as Double, are stored as toString() text and read back only with a
            // String or null default.
            editor.putString(key, value.toString());
        }
        // apply() writes to disk in the background, but later reads through sp see the new value
        // at once.
        editor.apply();
    }

    /**
     * 读取数据，根据默认值的类型选择对应的方法
     */
    public static Object get(String key, Object defaultObject) {
        if (sp == null) {
            return defaultObject;
        }
        // The default's type picks the getter. An Integer default reads a value stored by putInt,
        // but reading a key stored as another type throws ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default, or a default of any other type, reads the key as a String.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
