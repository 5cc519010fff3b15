/*
 * Converts between JSON text and Java objects with fastjson. Every method returns null for empty
 * or null input and for any exception; exceptions are also logged through MyLog with the method
 * name.
 */
package com.minerex.module.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

import java.util.List;

/**
 * 描述：json 与对象互转（基于 fastjson）
 * 解析失败返回 null，调用处自行判空。
 */
public class JsonBinder {

    /**
     * json 转对象，bean 可用 public 字段或 setter
     */
    public static <T> T paseJsonToObj(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json) || cls == null) {
            return null;
        }
        try {
            // SupportNonPublicField lets fastjson also fill private fields that have no setter.
            return JSON.parseObject(json, cls, Feature.SupportNonPublicField);
        } catch (Exception e) {
            MyLog.e("JsonBinder", "paseJsonToObj: " + e.getMessage());
            return null;
        }
    }

    /**
     * json 数组转 List
     */
    public static <T> List<T> paseJsonToList(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json) || cls == null) {
            return null;
        }
        try {
            // Each element of the JSON array becomes a new instance of cls.
            return JSON.parseArray(json, cls);
        } catch (Exception e) {
            MyLog.e("JsonBinder", "paseJsonToList: " + e.getMessage());
            return null;
        }
    }

    /**
     * 对象转 json
     */
    public static String toJson(Object object) {
        if (object == null) {
            return null;
        }
        try {
            // Errors thrown while serializing, for example by a getter, are caught here and
            // produce null.
            return JSON.toJSONString(object);
        } catch (Exception e) {
            MyLog.e("JsonBinder", "toJson: " + e.getMessage());
            return null;
        }
    }
}
