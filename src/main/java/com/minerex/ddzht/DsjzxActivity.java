/*
 * Shows a web page whose address arrives in the "content" extra inside an in-app WebView, titled
 * from the "title" extra or a fixed default when that extra is empty. The loading indicator is
 * shown before anything loads and is hidden by the WebView client once the page finishes or a load
 * error is reported, so both callbacks must keep calling hideLoadingUtil.
 */
package com.minerex.ddzht;

import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minerex.module.app.baseui.BaseActivity;

public class DsjzxActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview_one;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dsjzx);
        ButterKnife.bind(this);
        showLoadingUtil();
        String title = getIntent().getStringExtra("title");
        initToorBarBack(TextUtils.isEmpty(title)?"大数据中心":title);
        webview_one.getSettings().setJavaScriptEnabled(true);
        WebSettings set = webview_one.getSettings();
        // Wide viewport together with overview mode scales pages laid out for wider screens down
        // to fit the view width.
        set.setUseWideViewPort(true);
        set.setLoadWithOverviewMode(true);
        // 防止打开系统浏览器
        webview_one.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // 证书校验失败时不继续加载
            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {

                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //加载完毕隐藏进度条
                hideLoadingUtil();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Hiding the indicator here as well keeps it from staying on screen when a page
                // fails to load.
                hideLoadingUtil();
            }
        });
        String url = getIntent().getStringExtra("content");
        // Only these two titles get a text zoom of 380, meaning text drawn at 380% of the default
        // 100%; every other page keeps the default size.
        if("用户协议".equals(title)||"隐私政策".equals(title)){
            webview_one.getSettings().setTextZoom(380);
        }
        webview_one.loadUrl(url);

    }

}
