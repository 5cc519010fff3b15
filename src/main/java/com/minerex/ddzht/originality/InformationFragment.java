/*
 * Shows one information category as a vertical list. initParams builds the adapter from the
 * fragment's "class" argument and posts the first fetch. getRefreshData creates the paged request
 * from the "type" argument, and onLoadMore and onRcvRefresh reuse that same request object with a
 * changed page. Every response arrives in onNext, which parses it and hands the items to the base
 * class, while onError calls previousPage on the shared request. onItemClick opens the detail
 * screen for the tapped entry.
 */
package com.minerex.ddzht.originality;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.InformationListAdapter;
import com.minerex.ddzht.entity.InformationListEntity;
import com.minerex.ddzht.entity.api.InformationListApi;
import com.minerex.module.app.baseui.BaseRecycleFragment;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;

//资讯
public class InformationFragment extends BaseRecycleFragment<InformationListEntity.ListBean> implements OnLoadMoreListener, OnRcvRefreshListener, OnRcvItemClickListener, HttpOnNextListener {
    /**
     * Holds the last parsed response and is replaced on each non-empty onNext.
     */
    private InformationListEntity entity;
    private InformationListAdapter adapter;
    private HttpManager httpManager;
    /**
     * Set by getRefreshData; onLoadMore, onRcvRefresh and onError all act on it, so they rely on
     * the first fetch having run.
     */
    private InformationListApi api;

    @Override
    public void initParams() {
        super.initParams();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new InformationListAdapter(R.layout.item_information, data, getActivity(), getArguments().getString("class"));
        initAdapter(adapter);
        // The adapter's load-more and the pull-to-refresh gesture are both switched off here,
        // although the listeners for them are still registered below.
        adapter.setEnableLoadMore(false);
        mSwipeRefreshLayout.setEnabled(false);
        // The cast requires the hosting activity to be an RxAppCompatActivity; any other host
        // fails here with a ClassCastException.
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());

        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        // Posting defers the spinner and the first request until the view's queued layout work has
        // run, so setRefreshing is applied to a laid-out view.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
    }


    private void getRefreshData() {
        api = new InformationListApi(getArguments().getString("type"));
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before sending; if the request fails, onError calls previousPage on
        // this same object.
        api.setCurrentPage(api.getCurrentPage() + 1);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getContext(), InformationDetailActivity.class);
        // The position indexes the adapter's list, which holds every loaded page. The id is passed
        // on as a string.
        intent.putExtra("id", data.get(position).getId() + "");
        intent.putExtra("class", getArguments().getString("class"));
        startActivity(intent);
    }

    @Override
    public void onRcvRefresh() {
        // Goes back to page 1 but keeps the type given when getRefreshData built the request.
        api.setCurrentPage(1);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onNext(String result, String mothead, String parasms, int return_code) {
        hideLoadingUtil();
        // An empty body changes nothing apart from hiding the loader.
        if (!TextUtils.isEmpty(result)) {
            entity = JsonBinder.paseJsonToObj(result, InformationListEntity.class);
            if (entity.getList().size() > 0) {
                notifyDataChange(entity.getList());
            } else {
                // A fresh empty list is passed when the response has no items.
                notifyDataChange(new ArrayList<InformationListEntity.ListBean>());
            }
        }
    }

    @Override
    public void onError(Throwable e, String errMsg) {
        api.previousPage();
        notifyDataChange(null);
    }

}
