/*
 * Shows one contest detail and lets a logged-in user like it. onCreate sends a detail request for
 * the "id" extra and wires the like button to send a like request. Both requests go through one
 * HttpManager that reports back to this activity. onNext tells the replies apart by tag: the
 * detail JSON is parsed and passed to initData, which fills the badges, title, date and two
 * WebViews, while the like reply only shows its message. Any failure goes to onError, which shows
 * a network message.
 */
package com.minerex.ddzht.originality;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.ExerciseMatchDetailEntity;
import com.minerex.ddzht.entity.ExercisseMatchDianZanApi;
import com.minerex.ddzht.entity.api.ExerciseMatchDetailApi;
import com.minerex.ddzht.utils.ShowWebViewUtil;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

public class ExerciseMatchDetailActivity extends BaseActivity implements HttpOnNextListener {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_source)
    TextView tv_source;
    @BindView(R.id.webview_one)
    WebView webview_one;
    @BindView(R.id.webview_two)
    WebView webview_two;
    private ExerciseMatchDetailEntity entity;
    private ExerciseMatchDetailApi api;
    private ExercisseMatchDianZanApi dianzanApi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_detail);
        ButterKnife.bind(this);

        // One manager serves both requests, and it is final so the click listener can capture it.
        final HttpManager httpManager = new HttpManager(this, this);
        final int id = getIntent().getIntExtra("id", 0);
        initTitleDianZan("活动大赛详情");
        ll_dianzan.setVisibility(View.VISIBLE);
        iv_shoucang.setVisibility(View.GONE);
        // The like request is sent only when the stored isLogin flag is true. Otherwise a prompt
        // is shown and no loading state starts.
        iv_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!(boolean) SPUtils.get("isLogin", false)){
                    showToast("请先登录");
                }else {
                    showLoadingUtil();
                    dianzanApi = new ExercisseMatchDianZanApi(id + "", getMyUserId());
                    httpManager.doHttpDeal(dianzanApi);
                }
            }
        });
        api = new ExerciseMatchDetailApi(id);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onNext(String resule, String mothead, String tag, int all) {
        // Loading is hidden for every reply, including the detail reply, which was sent without
        // showing it.
        hideLoadingUtil();
        if (tag.equals("ExerciseMatchDetailApi")) {
            // An empty body leaves the screen unfilled, because initData needs a parsed entity.
            if (!TextUtils.isEmpty(resule)) {
                entity = JsonBinder.paseJsonToObj(resule, ExerciseMatchDetailEntity.class);
                initData(entity);
            }
        } else if (tag.equals("ExercisseMatchDianZanApi")) {
            showToast(mothead );
        }
    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        hideLoadingUtil();
        showToast(getResources().getString(R.string.open_network));
    }

    private void initData(ExerciseMatchDetailEntity entity) {
        // Source type "0" shows the 原创 badge in red, and any other value shows 转载 in blue.
        // Activity status below works the same way: "0" is 进行中 and anything else is 已结束.
        if (entity.getCdActivity().getSourceType().equals("0")) {
            tv_source.setText("原创");
            tv_source.setTextColor(getResources().getColor(R.color.red));
            tv_source.setBackground(getResources().getDrawable(R.drawable.information_bg));
        } else {
            tv_source.setText("转载");
            tv_source.setTextColor(getResources().getColor(R.color.bluetext));
            tv_source.setBackground(getResources().getDrawable(R.drawable.exercise_bg));
        }
        if (entity.getCdActivity().getActivityStatus().equals("0")) {
            tv_type.setText("进行中");
            tv_type.setTextColor(getResources().getColor(R.color.red));
            tv_type.setBackground(getResources().getDrawable(R.drawable.information_bg));
        }else {
            tv_type.setText("已结束");
            tv_type.setTextColor(getResources().getColor(R.color.white));
            tv_type.setBackground(getResources().getDrawable(R.drawable.finlsh_bg));
        }

        tv_title.setText(entity.getCdActivity().getActivityTitle());
        // Replaces the title set just above with a spanned copy whose first line is indented by
        // 90dp.
        getSuoJin(ExerciseMatchDetailActivity.this, tv_title, entity.getCdActivity().getActivityTitle(), 90);
        String time = entity.getCdActivity().getCreateTime();
        // Only the text before the first space is shown, so a create time in the form "yyyy-MM-dd
        // HH:mm:ss" displays as its date part.
        String[] split = time.split(" ");
        tv_time.setText(split[0]);
        ShowWebViewUtil.initWebView(webview_one);
        ShowWebViewUtil.initWebView(webview_two);
        // A null base URL loads the formatted HTML with no origin for relative links. The
        // description goes to the first WebView and the content to the second.
        webview_one.loadDataWithBaseURL(null, ShowWebViewUtil.setFindTeacherDetail(entity.getCdActivity().getActivityDesc()), "text/html", "utf-8", null);
        webview_two.loadDataWithBaseURL(null, ShowWebViewUtil.setFindTeacherDetail(entity.getCdActivity().getActivityContent()), "text/html", "utf-8", null);

    }


    /**
     * 设置首行缩进
     *
     * @param context 上下文
     * @param mTv     显示文本的控件
     * @param mText   缩进的文本
     * @param mDp     缩进的距离
     */
    public void getSuoJin(Context context, TextView mTv, String mText, int mDp) {
        SpannableString spannableString = new SpannableString(mText);
        // LeadingMarginSpan.Standard takes the first-line margin and then the margin for the
        // remaining lines, so only the first line is indented.
        LeadingMarginSpan.Standard mStandard = new LeadingMarginSpan.Standard(dp2px(context, mDp), 0);
        spannableString.setSpan(mStandard, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mTv.setText(spannableString);
    }

    public static int dp2px(Context context, float dp) {
        // Converts dp to pixels using the screen density and truncates the result: 90dp at density
        // 3.0 gives 270px, and at density 1.5 gives 135px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }
}
