/*
 * Parses and compares time strings in three strict formats, and formats the current time with
 * seconds. parse() tries each pattern in order and returns the first match, or null.
 */
package com.minerex.module.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 描述：日期工具
 */
public class DateUtils {

    /** 支持的格式，长的在前 */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * 比较两个时间
     *
     * @return 1 表示 time1 晚于 time2，-1 表示早于，相等或无法解析返回 0
     */
    public static int compareTime(String time1, String time2) {
        Date d1 = parse(time1);
        Date d2 = parse(time2);
        if (d1 == null || d2 == null) {
            return 0;
        }
        // signum turns Date.compareTo's result into exactly -1, 0 or 1. A date-only string parses
        // as midnight, so it compares as earlier than any later time on the same day.
        return Integer.signum(d1.compareTo(d2));
    }

    /**
     * 当前时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public static String getNowDate() {
        return new SimpleDateFormat(PATTERNS[0], Locale.CHINA).format(new Date());
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        // Order matters because SimpleDateFormat.parse(String) can stop before the end of the
        // text. If the date-only pattern were tried first, a full timestamp would parse and lose
        // its time.
        for (String pattern : PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                // Non-lenient parsing rejects out-of-range fields, such as month 13, instead of
                // rolling them into the next unit.
                format.setLenient(false);
                return format.parse(time.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
