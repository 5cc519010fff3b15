/*
 * Shows one news, policy or notice item whose fields arrive as Intent extras. onCreate reads type,
 * title, time and content and sets the toolbar title by type. It reads source and pageview only
 * for types 1 and 2. initData then fills the header text views and renders content as HTML in the
 * WebView. For type 3 the source and view-count rows are hidden. getSuoJin and dp2px together give
 * a TextView a first-line indent in dp, and nothing in this class calls getSuoJin.
 */
package com.minerex.ddzht.industrychain;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.InformationDetailEntity;
import com.minerex.ddzht.entity.api.InformationDetailApi;
import com.minerex.ddzht.utils.ShowWebViewUtil;
import com.minerex.module.app.baseui.BaseActivity;

public class NoticeDetailActivity extends BaseActivity {
    /**
     * These fields are package-visible so that the generated binding class can assign them.
     */
    @BindView(R.id.tv_notice_title) TextView tv_title;
    @BindView(R.id.tv_notice_from) TextView tv_from;
    @BindView(R.id.tv_notice_num) TextView tv_num;
    @BindView(R.id.tv_notice_time) TextView tv_time;
    @BindView(R.id.webview_notice_one) WebView webview_one;

    private InformationDetailApi api;
    private InformationDetailEntity entity;

    private int type;

    String title;
    String source;
    int pageview;
    String time;
    String content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These flags are set before super.onCreate so that they are already in place when the
        // base class's onCreate runs.
        isGrayStatus = true;
        isTranslation = false;
        isBlackBarText = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cyl_notice_detail);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // A missing type defaults to 1, so the screen is treated as news.
        type = getIntent().getIntExtra("type",1);
        title = getIntent().getStringExtra("title");
        time = getIntent().getStringExtra("time");
        content = getIntent().getStringExtra("content");
        // A type other than 1, 2 or 3 gets no toolbar title, and initData then treats it like news
        // with an empty source and a page view count of 0.
        if(type == 1){
            initToorBarBackGray("新闻动态详情");
            source = getIntent().getStringExtra("source");
            pageview = getIntent().getIntExtra("pageview",0);
        }else if(type == 2){
            initToorBarBackGray("政策法规详情");
            source = getIntent().getStringExtra("source");
            pageview = getIntent().getIntExtra("pageview",0);
        }else if(type == 3){
            initToorBarBackGray("通知公告详情");
        }
        initData();
    }

    private void initData() {
        // Only type 3 hides the source and view count; every other type shows them.
        if(type == 3){
            tv_num.setVisibility(View.GONE);
            tv_from.setVisibility(View.GONE);
        }else{
            // An empty source gives a blank line instead of a bare prefix, while a missing
            // pageview shows as 0.
            tv_from.setText(TextUtils.isEmpty(source) ? "" : "来源："+source);
            tv_num.setText("浏览量："+pageview);
        }

        tv_title.setText(title);
        // A null or empty time likewise leaves the time line blank.
        tv_time.setText(TextUtils.isEmpty(time) ? "" :"发布时间："+time);
        ShowWebViewUtil.initWebView(webview_one);
        // Setting a WebViewClient makes the WebView load links itself instead of handing them to
        // an external browser.
        webview_one.setWebViewClient(new WebViewClient());
        // content is first passed through ShowWebViewUtil and then loaded as UTF-8 HTML with no
        // base URL.
        webview_one.loadDataWithBaseURL(null, ShowWebViewUtil.setFindTeacherDetail(content),
                "text/html", "utf-8", null);
    }

    /*
  获取有缩进的文本
   */
    public void getSuoJin(Context context, TextView tv,String content,int sh){
        // The span covers the whole string, indenting the first line by sh dp and later lines by
        // 0; for example, sh = 28 at density 2.0 gives 56 px.
        SpannableString ss = new SpannableString(content);
        LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(dp2px(context, sh), 0);
        ss.setSpan(span, 0, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(ss);
    }
    public static int dp2px(Context context, float dipValue) {
        // The result is truncated toward zero; for example, 1.5 dp at density 3.0 is 4.5 px, which
        // becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue,
                context.getResources().getDisplayMetrics());
    }
}
