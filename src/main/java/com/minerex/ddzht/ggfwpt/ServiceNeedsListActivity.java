/*
 * Shows a paged list of service demands and opens a detail screen on tap. initParams creates the
 * HttpManager, registers this activity for refresh, load-more and item clicks, wraps the base
 * class's data list in the adapter, and posts the first load. That load creates the
 * ServiceNeedsApi that refresh and load-more then reuse: refresh resets its page to 1, load-more
 * advances it, and a failure steps it back. Responses are matched by method name before their rows
 * go to notifyDataChange.
 */
package com.minerex.ddzht.ggfwpt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.minerex.ddzht.adapter.ServiceNeedsListAdapter;
import com.minerex.ddzht.bean.NeedsListBean;
import com.minerex.ddzht.bean.apibean.ServiceNeedsApi;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;

/**
 * 服务需求
 */
public class ServiceNeedsListActivity extends BaseRecycleActivity implements HttpOnNextListener, OnRcvRefreshListener, OnLoadMoreListener, OnRcvItemClickListener {
    private ServiceNeedsApi serviceNeedsApi;
    private ServiceNeedsListAdapter serviceNeedsListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParams() {
        super.initParams();
        initToorBarBackGray("服务需求");
        httpManager = new HttpManager(this, this);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        // The adapter is given the base class's data list, so the rows that notifyDataChange
        // passes in show up through it.
        serviceNeedsListAdapter = new ServiceNeedsListAdapter(data);
        initAdapter(serviceNeedsListAdapter);
        // The first load is posted to the view's queue, so it runs on the UI thread after
        // initParams returns, with the spinner turned on first.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
        iniAddBtn();
    }

    private void getRefreshData() {
        // A new request object per full load restarts its paging state.
        serviceNeedsApi = new ServiceNeedsApi("0");
        httpManager.doHttpDeal(serviceNeedsApi);
    }

    @Override
    public void onError(Throwable e, String mothead) {
        hideLoadingUtil();
        if (serviceNeedsApi != null && serviceNeedsApi.getMothed().equals(mothead)) {
            // Stepping back undoes the increment from onLoadMore: a failed fetch of page 3 returns
            // the counter to 2, so the next scroll asks for 3 again.
            serviceNeedsApi.previousPage();
            // null marks a failure, whereas onNext sends an empty list when a response has no
            // rows.
            notifyDataChange(null);
            showErrorLoading(e.getMessage());
        }
    }

    @Override
    public void onNext(String result, String mothead, String tag, int requestCode) {
        hideLoadingUtil();
        if (serviceNeedsApi != null && serviceNeedsApi.getMothed().equals(tag)) {
            NeedsListBean baseListBean = JsonBinder.paseJsonToObj(result, NeedsListBean.class);
            if (baseListBean != null && baseListBean.getRows() != null) {
                notifyDataChange(baseListBean.getRows());
            } else {
                notifyDataChange(new ArrayList<NeedsListBean.RowsBean>());
            }
        }
    }

    private void iniAddBtn() {
    }

    /**
     * Before the posted first load has run there is no request to repeat, so the swipe is ignored.
     */
    @Override
    public void onRcvRefresh() {
        if (serviceNeedsApi != null) {
            serviceNeedsApi.setCurrentPage(1);
            httpManager.doHttpDeal(serviceNeedsApi);
        }
    }

    @Override
    public void onLoadMore() {
        serviceNeedsApi.setCurrentPage(serviceNeedsApi.getCurrentPage() + 1);
        httpManager.doHttpDeal(serviceNeedsApi);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, ServiceNeedsDetailActivity.class);
        // The id is turned into a string by concatenation; no "type" extra is sent, so the detail
        // screen takes its default fetching path.
        intent.putExtra("ID", "" + serviceNeedsListAdapter.getItem(position).getId());
        startActivity(intent);
    }
}
