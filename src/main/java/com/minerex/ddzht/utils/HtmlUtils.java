/*
 * Turns rich-text HTML into plain preview text by regex tag removal plus entity decoding, or adds
 * a width-limiting style block for display in a detail view.
 */
package com.minerex.ddzht.utils;

import android.text.Html;
import android.text.TextUtils;

/**
 * 富文本内容的处理：列表预览去掉标签，详情页让图片和表格适应屏幕宽度。
 */
public class HtmlUtils {

    /** 详情页样式：图片、表格不超过屏幕宽度，长单词可换行 */
    private static final String STYLE = "<style type=\"text/css\">"
            + "img{max-width:100% !important;height:auto !important;}"
            + "table{max-width:100% !important;}"
            + "body{word-wrap:break-word;}"
            + "</style>";

    /**
     * 去掉 html 标签（script、style 连同内容一起去掉），转换实体字符，多个空白合成一个空格。
     */
    public static String clearHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        // Block-ending tags become spaces before all tags are stripped, so adjacent paragraphs do
        // not merge: <p>a</p><p>b&amp;c</p> ends up as "a b&c".
        String text = html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1\\s*>", "")
                .replaceAll("(?i)<(br|/p|/div|/li|/tr|/h[1-6])[^>]*>", " ")
                .replaceAll("(?s)<[^>]*>", "");
        text = Html.fromHtml(text).toString();
        return text.replaceAll("[\\s\\u00a0]+", " ").trim();
    }

    /**
     * 给 html 加上详情页样式：有 head 时放进 head，否则放在最前面。
     */
    public static String setHtmlStyle(String html) {
        if (html == null) {
            html = "";
        }
        // The head end is found case-insensitively, so </HEAD> also matches.
        int headEnd = html.toLowerCase().indexOf("</head>");
        if (headEnd >= 0) {
            return html.substring(0, headEnd) + STYLE + html.substring(headEnd);
        }
        return STYLE + html;
    }
}
