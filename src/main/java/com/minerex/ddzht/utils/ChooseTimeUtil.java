/*
 * Compares two date strings by calendar day: each is cut at its first space, parsed with the first
 * of two strict patterns that succeeds, and the end day passes unless it is before the now day.
 */
package com.minerex.ddzht.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期比较（只比年月日）。
 */
public class ChooseTimeUtil {

    /** 可识别的日期格式，只取空格前的日期部分 */
    private static final String[] PATTERNS = {"yyyy年MM月dd日", "yyyy-MM-dd"};

    /**
     * endTime 不早于 nowTime（同一天也算）时返回 true，例如报名截止日期还没过；
     * 任一日期无法识别时返回 false。
     */
    public static boolean comparaTimeYMD(String endTime, String nowTime) {
        Date end = parse(endTime);
        Date now = parse(nowTime);
        if (end == null || now == null) {
            return false;
        }
        return !end.before(now);
    }

    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        String day = time.trim().split(" ")[0];
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Non-lenient parsing rejects impossible dates such as month 13 instead of rolling
            // them over, so parse returns null and the comparison false.
            format.setLenient(false);
            try {
                return format.parse(day);
            } catch (ParseException e) {
                // 换下一种格式
            }
        }
        return null;
    }
}
