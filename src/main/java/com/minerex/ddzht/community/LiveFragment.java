/*
 * Shows a two-column grid of live-stream cards through RecommendLiveAdapter. initParams seeds the
 * list, builds the adapter, registers this fragment as the refresh, load-more and item-click
 * listener, and posts a call to getRefreshData. getRefreshData and the three listener callbacks
 * have empty bodies, and onNext only hides the loading indicator. So the grid shows just the
 * seeded entries, and onError is the only callback that passes data on, as null.
 */
package com.minerex.ddzht.community;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.RecommendLiveAdapter;
import com.minerex.ddzht.bean.LiveListBean;
import com.minerex.ddzht.entity.BBSListEntity;
import com.minerex.ddzht.entity.api.BBSListApi;
import com.minerex.module.app.baseui.BaseRecycleFragment;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Raw base type, so data is not checked against the adapter's item type.
 */
public class LiveFragment extends BaseRecycleFragment implements OnLoadMoreListener, OnRcvRefreshListener, OnRcvItemClickListener, HttpOnNextListener {
    private RecommendLiveAdapter adapter;
    private BBSListEntity entity;
    private HttpManager httpManager;
    private BBSListApi bbsListApi;

    @Override
    public void initParams() {
        super.initParams();
        // Three blank placeholders of the adapter's item type, so the grid shows three cells.
        // Nothing in this class replaces them.
        data.add(new LiveListBean.PageInfoBean.ListBean());
        data.add(new LiveListBean.PageInfoBean.ListBean());
        data.add(new LiveListBean.PageInfoBean.ListBean());
        // Two columns, so the three seeded entries take two rows: two cards, then one.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The "class" fragment argument goes to the adapter. Without arguments, getArguments()
        // returns null and this line throws.
        adapter = new RecommendLiveAdapter(R.layout.adapter_recommend_live_item, data, getActivity(), getArguments().getString("class"));
        initAdapter(adapter);
        // Pull-to-refresh is off, but the posted runnable below still turns the spinner on.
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
                // The spinner is turned on here, and only notifyDataChange in onError is shown
                // passing data back after this.
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
    }

    private void getRefreshData() {
    }

    @Override
    public void onNext(String resulte, String mothead, String method, int flag) {
        hideLoadingUtil();
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        // null goes to notifyDataChange the same way the other list screens in this package pass
        // it after a failed request.
        notifyDataChange(null);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onRcvRefresh() {
    }
}
