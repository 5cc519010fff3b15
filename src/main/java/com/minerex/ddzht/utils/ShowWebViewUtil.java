/*
 * Builds complete HTML pages as strings for a WebView and sets up the WebView that shows them.
 * Each builder joins htmlHead, a body assembled in a StringBuffer, and htmlFoot. Short text fields
 * such as URLs, names and times are escaped with TextUtils.htmlEncode, while detail fragments go
 * in unchanged so their markup is kept. initWebView's wide-viewport setting reads the viewport
 * meta tag in htmlHead.
 */
package com.minerex.ddzht.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.List;

public class ShowWebViewUtil {
    /**
     * Opening markup used by every builder: UTF-8 content and a device-width viewport at initial
     * scale 0.99, zoom limited to 0.2–2.0. It leaves body open, so htmlFoot must always follow it.
     */
    private static String htmlHead = "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">" +
            "<html xmlns=\"http://www.w3.org/1999/xhtml\">" +
            "<head>" +
            "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />" +
            "<meta id=\"viewport\" name=\"viewport\" content=\"width=device-width, " +
            "maximum-scale=2.0,minimum-scale=0.2,initial-scale=0.99\" />" +
            "</head>" +
            "<body>";
    private static String htmlFoot = "</body></html>";

    /**
     * Emits one full-width img per URL, each followed by a line break, so images stack in list
     * order. An empty list gives an empty body, and a null entry becomes the text null through
     * String.valueOf.
     */
    public static String setHtmlMain(List<String> urls) {
        StringBuffer bf = new StringBuffer();
        for (String url : urls) {
            bf.append("<img src=\"" + TextUtils.htmlEncode(String.valueOf(url)) + "\" height=\"auto\" width=\"100%\" \"" + "><br/>");
        }

        return htmlHead + bf.toString() + htmlFoot;
    }

    /**
     * Lays out a header image, the nickname at 18px and the topic in grey 14px, then appends
     * detail raw; only the first three are HTML-encoded.
     */
    public static String setFindDetail(String url, String nickName, String topic, String detail) {
        StringBuffer bf = new StringBuffer();
        bf.append("<img src=\"" + TextUtils.htmlEncode(String.valueOf(url)) + "\" height=\"150p\" width=\"100%\" \"" + "><br/>");
        bf.append("<div style=\"font-size:18px;margin-top:3px\">" + TextUtils.htmlEncode(String.valueOf(nickName)) + "</div>");
        bf.append("<div style=\"font-size:14px;color:#888\">" + TextUtils.htmlEncode(String.valueOf(topic)) + "</div>");
        bf.append(detail);

        return htmlHead + bf.toString() + htmlFoot;
    }
    public static String setFindTeacherDetail(String detail) {
        StringBuffer bf = new StringBuffer();
        bf.append(detail);

        // Only this builder passes the finished page through HtmlUtils.setHtmlStyle, and it does
        // so on the whole document, head and foot included.
        return HtmlUtils.setHtmlStyle(htmlHead + bf.toString() + htmlFoot);
    }
    public static String setCellDetail(String detail, String time) {
        StringBuffer bf = new StringBuffer();
        // The time is escaped and placed after the raw detail in a grey, right-aligned div.
        bf.append(detail).append("<div style=\"font-size:14px;color:#888;" +
                "text-align:right;margin-top:3px;margin-right:3px\">" + TextUtils.htmlEncode(String.valueOf(time)) + "</div>");

        return htmlHead + bf.toString() + htmlFoot;
    }

    public static void initWebView(WebView webView) {
        webView.getSettings().setDefaultTextEncodingName("UTF-8"); // 设置页面默认编码
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);// 能打开新窗口
            /*
             * 如果访问的页面中要于Javascript交互，则WebView必须设置支持Javascript
			 */
        webView.setVerticalScrollbarOverlay(false);//WebView 滚动条不叠加在WebView上。
        webView.setScrollbarFadingEnabled(false);//滚动条不自动淡出
        webView.getSettings().setSupportZoom(false);// 不支持缩放
        webView.getSettings().setBuiltInZoomControls(false);//不使用内置的缩放控件
        webView.setHorizontalScrollBarEnabled(false);//隐藏水平滚动条
        webView.setVerticalScrollBarEnabled(false);//隐藏竖直方向滚动条
        webView.getSettings().setAllowFileAccess(true); //设置可以访问文件
        // No-cache mode sends each load to the network even though app cache, DOM storage and
        // database are turned on below.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webView.getSettings().setAppCacheEnabled(true);// 支持缓存开启
        webView.getSettings().setDomStorageEnabled(true);//H5 主要解决周期短的存储数据
        webView.getSettings().setDatabaseEnabled(true);//H5 主要解决周期长的存储数据

        // Wide viewport makes the WebView honour the viewport meta tag in htmlHead, and overview
        // mode zooms out so the content fits the view width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        /**
         * 滚动条
         *
         *设置滚动条显示： WebView.SCROLLBARS_INSIDE_OVERLAY 不预留空间，滚动条覆盖在网页上。这也是默认显示方式。  SCROLLBARS_INSIDE_INSET 不预留空间，滚动条覆盖在网页上，但有一段渐变透明边界  SCROLLBARS_OUTSIDE_OVERLAY  预留滚动条空间，渐变透明边界覆盖在网页上  SCROLLBARS_OUTSIDE_INSET 预留滚动条空间，滚动条占据网页显示空间。
         *
         * */
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setBackgroundColor(Color.TRANSPARENT);//WebView 背景透明效果(0-透明  颜色值-背景颜色)
        webView.setVisibility(View.VISIBLE);
    }

}
