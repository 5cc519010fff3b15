/*
 * Shows a vertical list of headline items loaded page by page over HTTP and opens a detail screen
 * for the tapped item. initParams builds the list, registers this fragment for refresh, load-more
 * and item clicks, then posts the first request. getRefreshData creates the single shared request
 * object, and onLoadMore and onRcvRefresh only change that object's page and send it again, so
 * getRefreshData must run before either of them. Each response goes to onNext, which parses it and
 * hands the items to notifyDataChange. onError moves the shared page back so the next load asks
 * for the failed page again.
 */
package com.minerex.ddzht.community;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.HeadlinesListAdapter;
import com.minerex.ddzht.entity.HeadLineEntity;
import com.minerex.ddzht.entity.api.HeadLineApi;
import com.minerex.module.app.baseui.BaseRecycleFragment;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;

public class HeadlinesFragment extends BaseRecycleFragment<HeadLineEntity.ListBean> implements OnLoadMoreListener, OnRcvRefreshListener
        , OnRcvItemClickListener, HttpOnNextListener {
    private HeadlinesListAdapter adapter;
    private HeadLineEntity entity;
    private HttpManager httpManager;
    private HeadLineApi api;

    @Override
    public void initParams() {
        super.initParams();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is built on the base class's data list, so notifyDataChange and onItemClick
        // read the same items the adapter shows.
        adapter = new HeadlinesListAdapter(R.layout.item_headlines, data);
        initAdapter(adapter);
        // Swipe refresh and adapter load-more both start disabled, so the first load is started
        // only by the posted runnable below.
        adapter.setEnableLoadMore(false);
        mSwipeRefreshLayout.setEnabled(false);
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        //刷新
        setOnRefreshListener(this);
        //加载
        setOnLoadMoreListener(this);
        //item
        setOnRcvItemClickListener(this);
        //开始刷新
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });

    }

    /**
     * 获取刷新数据
     */
    private void getRefreshData() {
        // Starts at page "1" with the "type" fragment argument. If the fragment has no arguments,
        // getArguments() returns null and this line throws.
        api = new HeadLineApi("1", getArguments().getString("type"));
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onLoadMore() {
        // Reuses the shared request. Pages 1 and 2 loaded means page 3 is asked for next.
        api.setCurrentPage(api.getCurrentPage() + 1);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), HeadlinesDetailActivity.class);
        // position indexes the adapter's list, which holds every loaded page.
        intent.putExtra("id", "" + data.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onRcvRefresh() {
        // Going back to page 1 keeps the type chosen in getRefreshData.
        api.setCurrentPage(1);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onNext(String resulte, String mothead, String method, int flag) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(resulte)) {
            entity = JsonBinder.paseJsonToObj(resulte, HeadLineEntity.class);
            // An empty page still reaches notifyDataChange, as a fresh empty list. An empty
            // response string changes nothing.
            if (entity.getList().size() > 0) {
                notifyDataChange(entity.getList());
            } else {
                notifyDataChange(new ArrayList<>());
            }
        }
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        // Undoes the page step from onLoadMore, so a failed page 3 is asked for again on the next
        // load.
        api.previousPage();
        notifyDataChange(null);
    }
}
