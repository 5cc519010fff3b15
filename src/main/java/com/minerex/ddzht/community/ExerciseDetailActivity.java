/*
 * Shows one activity's details from the server. onCreate sends an ExerciseApi request with "2" and
 * the "id" extra, and onNext parses a non-empty reply and passes it to initData. initData fills
 * the text fields, loads the cover image and renders the introduction HTML in a WebView. getSuoJin
 * and dp2px are helpers that indent a TextView's first line by a size given in dp.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.ExerciseDetailsEntity;
import com.minerex.ddzht.entity.api.ExerciseApi;
import com.minerex.ddzht.utils.ShowWebViewUtil;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.bumptech.glide.Glide;

/**
 * 活动详情
 */
public class ExerciseDetailActivity extends BaseActivity implements HttpOnNextListener {


    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time_value)
    TextView tvTimeValue;
    @BindView(R.id.tv_address_value)
    TextView tvAddressValue;
    @BindView(R.id.tv_host_value)
    TextView tvHostValue;
    @BindView(R.id.tv_number_value)
    TextView tvNumberValue;
    @BindView(R.id.tv_signup_time_value)
    TextView tvSignupTimeValue;
    @BindView(R.id.tv_signup_address_value)
    TextView tvSignupAddressValue;
    @BindView(R.id.tv_contact_name_value)
    TextView tvContactNameValue;
    @BindView(R.id.tv_contact_phone_value)
    TextView tvContactPhoneValue;
    @BindView(R.id.tv_title_details)
    TextView tvTitleDetails;
    @BindView(R.id.webview)
    WebView webview;
    private ExerciseApi api;
    private ExerciseDetailsEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_details);
        ButterKnife.bind(this);
        initToorBarBackGray("活动详情");
        showLoadingUtil();
        HttpManager httpManager = new HttpManager(this, this);
        api = new ExerciseApi("2", getIntent().getStringExtra("id"));
        httpManager.doHttpDeal(api);
    }


    @Override
    public void onNext(String s, String s1, String s2, int code) {
        hideLoadingUtil();
        // An empty body only hides the loader, and the fields keep the text from the layout.
        if (!TextUtils.isEmpty(s)) {
            entity = JsonBinder.paseJsonToObj(s, ExerciseDetailsEntity.class);
            initData(entity);
        }
    }

    private void initData(ExerciseDetailsEntity entity) {
        // The cover is fetched from the server address plus getCoverImg and bypasses Glide's
        // memory cache. loading_pic is shown while it loads and if it fails.
        Glide.with(this).load("https://portal.example" + entity.getCoverImg()).placeholder(R.mipmap.loading_pic).error(R.mipmap.loading_pic).skipMemoryCache(true)
                .into(ivPic);
        tvTitle.setText(entity.getName());
        // For each end of the range, only the text before the first space is kept, and the two
        // ends are joined by "至"; a value with no space is kept whole.
        tvTimeValue.setText(entity.getStartTime().split(" ")[0] + "至" + entity.getEndTime().split(" ")[0]);
        tvAddressValue.setText(entity.getLocation());
        tvHostValue.setText(entity.getOrganizer());
        tvNumberValue.setText(entity.getScale());
        tvSignupTimeValue.setText(entity.getSignUpStartTime().split(" ")[0] + "至" + entity.getSignUpEndTime().split(" ")[0]);
        // The sign-up place shows the same location value as the activity place.
        tvSignupAddressValue.setText(entity.getLocation());
        tvContactNameValue.setText(entity.getContactName());
        tvContactPhoneValue.setText(entity.getContactPhoneNumber());
        // 初始化WebView
        ShowWebViewUtil.initWebView(webview);
        // The introduction passes through ShowWebViewUtil first and is then loaded as a UTF-8 HTML
        // string with a null base URL.
        String content = ShowWebViewUtil.setFindTeacherDetail(entity.getIntroduction());
        webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    /**
     * Indents only the first line. LeadingMarginSpan.Standard gets the indent in dp, converted to
     * pixels, for the first line and 0 for the rest, and the span covers the whole string. For
     * example, an indent of 20 at density 2.0 gives a 40 px margin on the first line.
     */
    public void getSuoJin(Context con, TextView tv1, String strSrc, int indent) {
        SpannableString ss1 = new SpannableString(strSrc);
        LeadingMarginSpan.Standard span1 = new LeadingMarginSpan.Standard(dp2px(con, indent), 0);
        ss1.setSpan(span1, 0, ss1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv1.setText(ss1);
    }

    public static int dp2px(Context ctx, float dpValue) {
        // applyDimension multiplies the dp value by the display density, and the cast truncates
        // toward zero: 10.3 dp at density 1.5 gives 15.45, which becomes 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, ctx.getResources().getDisplayMetrics());
    }


    @Override
    public void onError(Throwable throwable, String s) {
        hideLoadingUtil();
        showErrorLoading(throwable.getMessage());
    }
}
