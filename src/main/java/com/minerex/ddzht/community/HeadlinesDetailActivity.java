/*
 * Shows one headline in detail. onCreate reads the "id" extra and requests it with
 * HeadLineApi("2", id). onNext parses the reply, and initData fills the type, title, author name
 * and creation time and loads the article body into the WebView as HTML. getSuoJin and dp2px
 * indent the first line of a TextView by a number of dp.
 */
package com.minerex.ddzht.community;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.TypedValue;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.HeadLineDetailEntity;
import com.minerex.ddzht.entity.api.HeadLineApi;
import com.minerex.ddzht.utils.ShowWebViewUtil;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

public class HeadlinesDetailActivity extends BaseActivity implements HttpOnNextListener {

    /**
     * Bound by ButterKnife.bind(this), which must come after setContentView so these ids exist in
     * the layout.
     */
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.webview)
    WebView webview;
    private HeadLineApi api;
    private HeadLineDetailEntity entity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_headlines_detail);
        ButterKnife.bind(this);
        initToorBarBackGray("头条详情");
        showLoadingUtil();
        HttpManager  httpManager = new HttpManager(this,this);
        // A missing "id" extra passes null to the request.
        api = new HeadLineApi("2",getIntent().getStringExtra("id"));
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onNext(String resulte, String mothead, String code, int id) {
        hideLoadingUtil();
        if(!TextUtils.isEmpty(resulte)){
            entity = JsonBinder.paseJsonToObj(resulte,HeadLineDetailEntity.class);
            initData(entity);
        }
    }

    private void initData(HeadLineDetailEntity entity) {
        // The reply must contain both news and author parts, or these calls throw.
        tvType.setText(entity.getNews().getClassification());
        tvTitle.setText(entity.getNews().getTitle());
        tvUser.setText(entity.getAuthor().getUserName());
        tvTime.setText(entity.getAuthor().getCreateTime());
        // WebView setup runs before loading so that it applies to this content.
        ShowWebViewUtil.initWebView(webview);
        // The body goes through ShowWebViewUtil and is loaded from a string as UTF-8 HTML with no
        // base URL.
        webview .loadDataWithBaseURL(null,ShowWebViewUtil.setFindTeacherDetail(entity.getNews().getContent()), "text/html", "utf-8", null);
    }

    /**
     * Only the first line is indented, by spaceNum dp; the other lines get margin 0, and the span
     * covers the whole text.
     */
    public void getSuoJin(Context context, TextView tv, String text,int spaceNum) {
        SpannableString ss = new SpannableString(text);
        LeadingMarginSpan.Standard leadingMarginSpan = new LeadingMarginSpan.Standard(dp2px(context,spaceNum), 0);
        ss.setSpan(leadingMarginSpan, 0, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(ss);
    }

    /**
     * The cast truncates, so 3 dp at a density of 1.5 gives 4.5 and returns 4.
     */
    public static int dp2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }
    @Override
    public void onError(Throwable e, String code) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }
}
