/*
 * Shows one job posting's detail. initView shows a loading indicator, reads the integer "ID" extra
 * and sends a RecruitmentApi request built from "1" and that id through HttpManager. The activity
 * is the listener, so the reply comes back in onNext or onError. onNext fills the title, salary
 * and item rows from the parsed JobDetailBean and renders the posting's remark as HTML in a
 * WebView. The collect and apply buttons are hidden here, and their shared click handler only
 * shows a toast.
 */
package com.minerex.ddzht.ggfwpt;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.JobDetailBean;
import com.minerex.ddzht.bean.apibean.RecruitmentApi;
import com.minerex.ddzht.utils.ShowWebViewUtil;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.view.MyItemTextView;

public class JobsDetailActivity extends BaseActivity implements HttpOnNextListener {
    @BindView(R.id.tv_top_state)
    TextView tv_top_state;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_sh_title)
    TextView tv_sh_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.mt_work_company)
    MyItemTextView mt_work_company;
    @BindView(R.id.mt_work_num)
    MyItemTextView mt_work_num;
    @BindView(R.id.mt_work_address)
    MyItemTextView mt_work_address;
    @BindView(R.id.mt_send_time)
    MyItemTextView mt_send_time;
    @BindView(R.id.tv_gwxx_value)
    WebView tv_gwxx_value;
    @BindView(R.id.tv_rzyq_value)
    TextView tv_rzyq_value;
    @BindView(R.id.be_collect)
    Button be_collect;
    @BindView(R.id.bt_see_contact_info)
    Button bt_see_contact_info;
    /**
     * Kept so onNext can check that a reply's method name belongs to this request before parsing
     * it.
     */
    private RecruitmentApi recruitmentApi;
    /**
     * Reads as 0 when the starting intent carries no "ID" extra.
     */
    private int needsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobs_detail);
        // Binding must come before initView, which touches the bound views straight away.
        ButterKnife.bind(this);
        initToorBarBackGray("职位详情");
        initView();
    }

    private void initView() {
        showLoadingUtil();
        httpManager = new HttpManager(JobsDetailActivity.this, this);
        needsId = getIntent().getIntExtra("ID", 0);
        recruitmentApi = new RecruitmentApi("1", needsId);
        // The request is sent before the visibility changes below, but its reply arrives through
        // onNext, so the order does not matter here.
        httpManager.doHttpDeal(recruitmentApi);
        tv_state.setVisibility(View.GONE);
        tv_top_state.setVisibility(View.VISIBLE);
        mt_work_num.setVisibility(View.VISIBLE);
        be_collect.setVisibility(View.GONE);
        bt_see_contact_info.setVisibility(View.GONE);
        // Only the label changes here; the button stays hidden because of the line above.
        bt_see_contact_info.setText("申请职位");
    }

    @OnClick({R.id.be_collect, R.id.bt_see_contact_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.be_collect:
                showToast("收藏..正在开发中...");
                break;
            case R.id.bt_see_contact_info:
                showToast("申请职位..正在开发中...");
                break;
        }
    }

    @Override
    public void onNext(String resulte, String message, String mothed, int serviceCode) {
        // The loading indicator is hidden for every reply, including ones whose method name does
        // not match.
        hideLoadingUtil();
        if (recruitmentApi != null && recruitmentApi.getMothed().equals(mothed)) {
            JobDetailBean detailBean = JsonBinder.paseJsonToObj(resulte, JobDetailBean.class);
            // An unparsable reply or a missing list object returns early and leaves the views at
            // their layout defaults.
            if (detailBean == null || detailBean.getList() == null) {
                return;
            }
            tv_sh_title.setText(detailBean.getList().getName());
            tv_price.setText(detailBean.getList().getHireSalary());
            mt_work_company.setValue(detailBean.getList().getCampanyName());
            // The head count gets a people suffix, so a hire number of 3 shows as "3人".
            mt_work_num.setValue(detailBean.getList().getHireNum() + "人");
            mt_work_address.setValue(detailBean.getList().getPlace());
            mt_send_time.setValue(detailBean.getList().getBegValidTime());
            tv_top_state.setText(detailBean.getList().getSqBsIndustry());
            //职位信息
            ShowWebViewUtil.initWebView(tv_gwxx_value);
            // A null base URL makes the WebView load the content as about:blank, so relative links
            // in the HTML resolve against nothing.
            tv_gwxx_value.loadDataWithBaseURL(null, ShowWebViewUtil.setFindTeacherDetail(detailBean.getList().getRemark()), "text/html", "utf-8", null);
        }
    }

    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
        // The loading indicator is hidden first so it does not stay over the error display.
        showErrorLoading(e.getMessage());
    }
}
