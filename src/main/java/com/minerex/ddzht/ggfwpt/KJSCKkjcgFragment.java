/*
 * Shows a vertically scrolling, paged list fetched through PpbhApi, with pull-to-refresh,
 * load-more and tap-to-open detail. initParams wires the adapter, api and HttpManager and posts
 * the first request. onRcvRefresh resets the api to page 1 and onLoadMore advances it, and both
 * send the same api object. Every reply lands in onNext, which parses the rows and passes them to
 * the base class, while onError steps the page back and passes null.
 */
package com.minerex.ddzht.ggfwpt;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.minerex.ddzht.adapter.KJSCkjcjAdapter;
import com.minerex.ddzht.bean.KjsckjfwResultBean;
import com.minerex.ddzht.bean.WjwmFwxmResultBean;
import com.minerex.ddzht.bean.apibean.PpbhApi;
import com.minerex.module.app.baseui.BaseRecycleFragment;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *
 * 科技成果
 * */
public class KJSCKkjcgFragment extends BaseRecycleFragment<KjsckjfwResultBean> implements
        OnLoadMoreListener, OnRcvRefreshListener, OnRcvItemClickListener, HttpOnNextListener {
    @Override
    public void initParams() {
        super.initParams();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new KJSCkjcjAdapter(data, 0);
        initAdapter(adapter);
        kjscListApi = new PpbhApi(12);
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        // Posting defers the spinner and the first request until the layout is attached, because
        // setRefreshing(true) before then may not show the indicator.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
    }
    private HttpManager httpManager;
    private void getRefreshData() {

        httpManager.doHttpDeal(kjscListApi);
    }

    private KJSCkjcjAdapter adapter;
    private PpbhApi kjscListApi;

    @Override
    public void onLoadMore() {
        // Example: after page 1 has loaded, the page becomes 2 and that page is requested; if it
        // fails, onError calls previousPage.
        kjscListApi.setCurrentPage(kjscListApi.getCurrentPage() + 1);
        httpManager.doHttpDeal(kjscListApi);
    }

    @Override
    public void onItemClick(View view, int postion) {
        Intent intent = new Intent(getContext(), GgfwptCenterDetailActivity.class);
        intent.putExtra("title", "科技成果详情");
        intent.putExtra("type", 5);
        // postion indexes the adapter's current data, and the cast below requires the element to
        // be Serializable so it can travel in the Intent.
        intent.putExtra("id", adapter.getData().get(postion).id);
        intent.putExtra("bean", (Serializable) adapter.getData().get(postion));
        startActivity(intent);
    }

    @Override
    public void onRcvRefresh() {
        if (kjscListApi != null) {
            kjscListApi.setCurrentPage(1);
            httpManager.doHttpDeal(kjscListApi);
        }
    }

    /**
     * Every branch here hands the base class a list, empty for a non-zero code, a null body or
     * missing rows; null is passed only by onError.
     */
    @Override
    public void onNext(String resulte, String method, String mErrors, int code) {
        if (code == 0) {
            if (resulte != null) {
                WjwmFwxmResultBean resultBean = JsonBinder.paseJsonToObj(resulte, WjwmFwxmResultBean.class);
                if (resultBean != null && resultBean.rows != null) {
                    notifyDataChange(resultBean.rows);

                } else {
                    notifyDataChange(new ArrayList());
                }
            } else {
                notifyDataChange(new ArrayList());
            }
        } else {
            notifyDataChange(new ArrayList());
        }
    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        kjscListApi.previousPage();
        notifyDataChange(null);
    }
}
