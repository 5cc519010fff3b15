/*
 * Displays one information article fetched by the "id" intent extra. onCreate binds the views and
 * sends InformationDetailApi. onNext parses the result, and initData fills the type label and a
 * title whose first line is indented. It also fills the date part of the creation time and two web
 * views holding the description and content HTML.
 */
package com.minerex.ddzht.originality;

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
import com.minerex.ddzht.entity.InformationDetailEntity;
import com.minerex.ddzht.entity.api.InformationDetailApi;
import com.minerex.ddzht.utils.ShowWebViewUtil;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

public class InformationDetailActivity extends BaseActivity implements HttpOnNextListener {
    @BindView(R.id.tv_source)
    TextView tv_source;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.webview_one)
    WebView webview_one;
    @BindView(R.id.webview_two)
    WebView webview_two;

    private InformationDetailApi api;
    private InformationDetailEntity entity;
    /**
     * Category label from the "class" intent extra. It is shown only when non-empty, so otherwise
     * tv_type keeps its layout text.
     */
    private String getClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informantion_detail);
        ButterKnife.bind(this);
        initToorBarBack("资讯详情");
        getClass = getIntent().getStringExtra("class");
        HttpManager httpManager = new HttpManager(this, this);
        String id = getIntent().getStringExtra("id");
        api = new InformationDetailApi(id);
        httpManager.doHttpDeal(api);
    }


    @Override
    public void onNext(String result, String method, String message, int code) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(result)) {
            entity = JsonBinder.paseJsonToObj(result, InformationDetailEntity.class);
            initData(entity);
        }
    }

    private void initData(InformationDetailEntity entity) {

        if (!TextUtils.isEmpty(getClass)) {
            tv_type.setText(getClass);
        }

        tv_title.setText(entity.getTitle());


        // Replaces the plain title set above with one whose first line is indented 70dp.
        getSuoJin(InformationDetailActivity.this,tv_title,entity.getTitle(),70);

        // Keeps the part before the first space. A time "D T" shows as "D", and a value with no
        // space is shown whole.
        String[] s = entity.getCreateTime().split(" ");

        tv_time.setText(s[0]);

        ShowWebViewUtil.initWebView(webview_one);
        ShowWebViewUtil.initWebView(webview_two);

        // There is no base URL. Each body is passed through ShowWebViewUtil.setFindTeacherDetail
        // before loading as UTF-8 HTML.
        webview_one.loadDataWithBaseURL(null, ShowWebViewUtil.setFindTeacherDetail(entity.getDescribe()), "text/html", "utf-8", null);
        webview_two.loadDataWithBaseURL(null, ShowWebViewUtil.setFindTeacherDetail(entity.getContent()), "text/html", "utf-8", null);
    }

    public void getSuoJin(Context context, TextView v, String s, int paddingDp){
        SpannableString ss = new SpannableString(s);
        // The first argument indents the first line of each paragraph, and 0 leaves the lines
        // after it flush.
        LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(dp2px(context, paddingDp), 0);

        // The span covers the whole string. Being inclusive at both ends, it also covers text
        // inserted at either edge.
        ss.setSpan(span, 0, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        v.setText(ss);
    }

    /**
     * Multiplies by the screen density and truncates. For example, 70dp at density 2.75 gives
     * 192.5, which becomes 192px.
     */
    public static int dp2px(Context context, float dipValue){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
    }


    @Override
    public void onError(Throwable e, String message) {
        hideLoadingUtil();
    }
}
