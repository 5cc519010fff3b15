/*
 * Shows a server-fetched list of demand entries that can be refreshed, paged and filtered. Every
 * request goes through the single `api` field. A full reload builds a new FindDemandApi from
 * `demandType`. Pull-to-refresh resets its page to 1, and load-more advances the page on the same
 * object, so the filter is kept. Replies arrive in onNext, which parses them into `entity` and
 * hands the list to the base class through notifyDataChange. The header's filter button opens
 * DemandSearchActivity and passes it the last parsed `entity`. When that screen returns result
 * code 520, a reload runs with its chosen demandType.
 */
package com.minerex.ddzht.originality;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.FindDemandAdapter;
import com.minerex.ddzht.entity.FindDemandEntity;
import com.minerex.ddzht.entity.api.FindDemandApi;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;

/**
 * Description: 找需求的列表页
 */

public class FindDemandListActivity extends BaseRecycleActivity<FindDemandEntity.DecamdListBean> implements HttpOnNextListener, OnRcvItemClickListener, OnRcvRefreshListener, OnLoadMoreListener {

    /**
     * Set to "0" by the constructor and changed only by a filter result; every new FindDemandApi
     * is built from it.
     */
    private String demandType;
    /**
     * Holds the current page counter for refresh and load-more; it is first assigned when the
     * posted runnable runs getRefreshData.
     */
    private FindDemandApi api;
    /**
     * The last parsed response, forwarded to the filter screen; it is still null if no reply has
     * arrived yet.
     */
    private FindDemandEntity entity;
    private boolean isVisble;
    private TextView tv_search;
    private LinearLayout ll_search;
    private FindDemandAdapter adapter;

    public FindDemandListActivity() {
        demandType = "0";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String demandTitle = getIntent().getStringExtra("demandTitle");
        initToorBarBackGray(TextUtils.isEmpty(demandTitle) ? "找需求" : demandTitle);
    }

    @Override
    public void initParams() {
        super.initParams();
        // The activity is both context and listener, so replies come back to onNext and onError.
        httpManager = new HttpManager(this, this);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);

        //如果登录过就显示发布需求
        if ((boolean) SPUtils.get("isLogin", false))
            iv_add_xuqiu.setVisibility(View.VISIBLE);


        iv_add_xuqiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FindDemandListActivity.this, DemandAddActivity.class);
                startActivityForResult(intent, 1);
            }
        });


        // Posting delays the first fetch until the view is laid out, so the refresh spinner can be
        // shown as if the user had pulled down.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                //进入页面自动加载刷新 模拟下拉刷新
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });

        // The adapter must exist before initHeadView, which adds the header to it.
        adapter = new FindDemandAdapter(R.layout.item_find_demand, data, this);
        initAdapter(adapter);
        initHeadView();
        hideLoadingUtil();
    }

    private void getRefreshData() {
        api = new FindDemandApi(demandType, "0", "0", "0");
        httpManager.doHttpDeal(api);
    }

    private void initHeadView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.public_title_search, null);
        ll_search = headView.findViewById(R.id.ll_search);
        tv_search = headView.findViewById(R.id.tv_search);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FindDemandListActivity.this, DemandSearchActivity.class);
                intent.putExtra("type", "designer");
                intent.putExtra("entity", entity);
                intent.putExtra("title", "筛选");
                // The filter screen is opened with request code 520, but onActivityResult decides
                // by result code, not request code.
                startActivityForResult(intent, 520);
            }
        });

        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FindDemandListActivity.this, FindDemandSearchActivity.class);
                startActivity(intent);
            }
        });

        adapter.addHeaderView(headView);
    }

    @Override
    public void onNext(String resulte, String mothead, String id, int totalPager) {
        hideLoadingUtil();
        // An empty response string leaves the current list untouched.
        if (!TextUtils.isEmpty(resulte)) {
            entity = JsonBinder.paseJsonToObj(resulte, FindDemandEntity.class);
            // When the parsed list is empty, a fresh empty list is passed on, so the adapter is
            // cleared rather than keeping old rows.
            if (entity.getDecamdList().size() > 0) {
                notifyDataChange(entity.getDecamdList());
            } else {
                notifyDataChange(new ArrayList<>());
            }
        }
    }


    @Override
    public void onError(Throwable e, String errorMsg) {
        hideLoadingUtil();
    }


    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, FindDemandDetailActivity.class);
        // The id is turned into a String by concatenating it with "".
        intent.putExtra("id", data.get(position).getId() + "");
        startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        // Advances the page on the existing api, so the current demandType carries into the next
        // page.
        api.setCurrentPage(api.getCurrentPage() + 1);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onRcvRefresh() {
        // Refresh rewinds the same api to page 1 instead of building a new one.
        api.setCurrentPage(1);
        httpManager.doHttpDeal(api);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For example, result 520 with demandType "2" reloads with "2". Any other result code,
        // cancel included, reloads with the unchanged demandType.
        if (resultCode == 520) {
            if (data != null) {
                demandType = data.getStringExtra("demandType");
                getResultData();
            }
        } else {
            getRefreshData();
        }
    }

    private void getResultData() {
        api = new FindDemandApi(demandType, "0", "0", "0");
        // Sets the base class's refreshMode to RERRESH before the request goes out, and only on
        // this filter path.
        refreshMode = RefreshMode.RERRESH;
        httpManager.doHttpDeal(api);
    }


}
