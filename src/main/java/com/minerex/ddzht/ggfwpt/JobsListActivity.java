/*
 * Lists job postings with pull-to-refresh, paging, and industry and salary filters chosen from
 * popup lists. initParams loads the filter labels and ids from resources, wires the base list's
 * listeners and adapter, and posts the first request. That request creates the single
 * RecruitmentApi that refresh, load-more and both filters then change and send again. Replies go
 * through onNext or onError, which ignore other method names and pass rows, an empty list or null
 * to notifyDataChange. Tapping a row opens JobsDetailActivity with that row's id.
 */
package com.minerex.ddzht.ggfwpt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.JobsListAdapter;
import com.minerex.ddzht.adapter.PopupWindowRCVAdapter;
import com.minerex.ddzht.bean.JobListBean;
import com.minerex.ddzht.bean.apibean.RecruitmentApi;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;

public class JobsListActivity extends BaseRecycleActivity implements HttpOnNextListener, OnRcvRefreshListener, OnLoadMoreListener, OnRcvItemClickListener, View.OnClickListener {

    private JobsListAdapter jobsListAdapter;
    private RecruitmentApi recruitmentApi;
    /**
     * Each label shares its position with the value in industrysValueId; position 0 stands for no
     * industry filter.
     */
    private String[] industrys;
    private String[] industrysValueId;
    /**
     * For salary, the label text itself is sent as the filter value, so no separate id array
     * exists for it.
     */
    private String[] salarys;
    private PopupWindow popupWindow;
    private View viewGroup;
    private RecyclerView recyclerView;
    private PopupWindowRCVAdapter popupWindowRCVAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both flags are set before super.onCreate so the base class's onCreate already sees them.
        isGrayStatus = true;
        isTranslation = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParams() {
        super.initParams();
        initToorBarBackGray("人才招聘");
        httpManager = new HttpManager(JobsListActivity.this, this);
        isNeedEmtpy = true;
        industrys = getResources().getStringArray(R.array.recruiment_industrys);
        industrysValueId = getResources().getStringArray(R.array.recruitment_industrys_valueid);
        salarys = getResources().getStringArray(R.array.recruiment_salarys);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        // data is the list field of the base class, shared with the adapter so that
        // notifyDataChange updates what the adapter shows.
        jobsListAdapter = new JobsListAdapter(data);
        initAdapter(jobsListAdapter);
        // Posting delays this until the refresh layout is attached, so the spinner can show.
        // recruitmentApi stays null until this runnable runs.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                recruitmentApi = new RecruitmentApi("0");
                recruitmentApi.setOrderby(1);
                httpManager.doHttpDeal(recruitmentApi);
            }
        });
        initPopupwindowFilterView();
        initPopupwindowFilterData();
    }

    private void initPopupwindowFilterData() {
        tvType.setOnClickListener(this);
        tvSalary.setOnClickListener(this);
    }

    @Override
    public void onError(Throwable e, String mothed) {
        hideLoadingUtil();
        if (recruitmentApi != null && recruitmentApi.getMothed().equals(mothed)) {
            // Steps the page back after a failed request, so the next load-more asks for the same
            // page again; null is passed to notifyDataChange in place of a list.
            recruitmentApi.previousPage();
            notifyDataChange(null);
        }
    }

    @Override
    public void onNext(String resulte, String message, String mothed, int serviceCode) {
        hideLoadingUtil();
        if (recruitmentApi != null && recruitmentApi.getMothed().equals(mothed)) {
            JobListBean jobListBean = JsonBinder.paseJsonToObj(resulte, JobListBean.class);
            if (jobListBean != null && jobListBean.getRows() != null) {
                notifyDataChange(jobListBean.getRows());
            } else {
                // A reply that fails to parse, or that has no rows, becomes an empty list. This
                // differs from the null that onError passes.
                notifyDataChange(new ArrayList<>());
            }
        }
    }

    @Override
    public void onRcvRefresh() {
        // A refresh that arrives before the posted first request has created the API is ignored.
        if (recruitmentApi != null) {
            recruitmentApi.setCurrentPage(1);
            httpManager.doHttpDeal(recruitmentApi);
        }
    }

    @Override
    public void onLoadMore() {
        // Relies on the API created by the posted first request; from page 2 this asks for page 3,
        // with the same filters still set.
        recruitmentApi.setCurrentPage(recruitmentApi.getCurrentPage() + 1);
        httpManager.doHttpDeal(recruitmentApi);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(JobsListActivity.this, JobsDetailActivity.class);
        // The id is read as an int by JobsDetailActivity, which defaults to 0 when the extra is
        // missing.
        intent.putExtra("ID", jobsListAdapter.getItem(position).getId());
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_salary:
                showPopupWindow(1);
                break;
            case R.id.tv_type:
                showPopupWindow(0);
                break;
        }
    }

    private void showPopupWindow(final int type) {
        // This local shadows the base class's data list, so inside this method and its listener
        // data means the popup's labels.
        final String[] data = type == 0 ? industrys : salarys;
        // A new view, adapter and popup are built on every tap, and the fields are replaced each
        // time.
        viewGroup = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_recyclerview, null);
        recyclerView = (RecyclerView) viewGroup.findViewById(R.id.recyclerview);
        TextView tv_title = (TextView) viewGroup.findViewById(R.id.tv_title);
        tv_title.setText(type == 0 ? "请选择行业" : "请选择薪资范围");
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        popupWindowRCVAdapter = new PopupWindowRCVAdapter(data);
        recyclerView.setAdapter(popupWindowRCVAdapter);
        int height = getWindowManager().getDefaultDisplay().getHeight();
        // The industry popup is two-thirds of the display height, for example 1280 on a 1920-pixel
        // screen; the salary popup wraps its content.
        popupWindow = new PopupWindow(viewGroup, WindowManager.LayoutParams.MATCH_PARENT, type == 0 ? height * 2 / 3 : WindowManager.LayoutParams.WRAP_CONTENT);
        int measuredHeight = viewGroup.getMeasuredHeight();
        int[] location = new int[2];
        viewGroup.getLocationOnScreen(location);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Dims the activity window while the popup is open; the dismiss listener below restores
        // the alpha to 1.
        layoutParams.alpha = 0.8f;
        getWindow().setAttributes(layoutParams);
        popupWindow.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.bg_white));
        popupWindow.setFocusable(true);
        // Together with the background drawable, this lets a tap outside the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(viewGroup, Gravity.BOTTOM, location[0], location[1] - measuredHeight);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
        popupWindowRCVAdapter.setonItemClickListener(new PopupWindowRCVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (type) {
                    case 0:
                        // Position 0 clears the industry filter with ""; any other position sends
                        // the matching id, so position 2 sends industrysValueId[2] while the label
                        // shows industrys[2].
                        recruitmentApi.setIndustry(position == 0 ? "" : industrysValueId[position]);
                        recruitmentApi.setCurrentPage(1);
                        // The page is reset to 1 and the mode set to refresh, so the filtered
                        // result is handled as a fresh first page instead of being appended.
                        refreshMode = RefreshMode.RERRESH;
                        httpManager.doHttpDeal(recruitmentApi);
                        tvType.setText(data[position]);
                        popupWindow.dismiss();
                        break;
                    case 1:
                        // Position 0 clears the salary filter; other positions send the label text
                        // as the value.
                        recruitmentApi.setHireSalary(position == 0 ? "" : data[position]);
                        recruitmentApi.setCurrentPage(1);
                        refreshMode = RefreshMode.RERRESH;
                        httpManager.doHttpDeal(recruitmentApi);
                        tvSalary.setText(data[position]);
                        popupWindow.dismiss();
                        break;
                }
            }
        });
    }
}
