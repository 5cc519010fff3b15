/*
 * Lists service items fetched through PpbhApi in a vertical, paged list with pull-to-refresh,
 * load-more and tap-to-open detail. initParams builds the SJCYFwxmAdapter in mode 2, the api and
 * the HttpManager, then posts the first request. Refresh resets the api to page 1, load-more
 * advances the page, and both reuse the one api object. onNext reads spBcServicehallList from the
 * reply, and onError steps the page back and reports null.
 */
package com.minerex.ddzht.ggfwpt;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.minerex.ddzht.adapter.SJCYFwxmAdapter;
import com.minerex.ddzht.bean.KjsckjfwResultBean;
import com.minerex.ddzht.bean.SJCYfwxmResultBean;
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

public class PPBHFwanFragment extends BaseRecycleFragment<KjsckjfwResultBean> implements
        OnLoadMoreListener, OnRcvRefreshListener, OnRcvItemClickListener, HttpOnNextListener {
    @Override
    public void initParams() {
        super.initParams();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        getArguments().getString("type");
        adapter = new SJCYFwxmAdapter(data, 2);
        initAdapter(adapter);
        ppbhApi = new PpbhApi(0);

        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        // Deferred with post so the refresh indicator and the request start only after the view is
        // attached.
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

        httpManager.doHttpDeal(ppbhApi);
    }

    private SJCYFwxmAdapter adapter;
    private PpbhApi ppbhApi;

    @Override
    public void onLoadMore() {
        // Example: with page 3 shown, page 4 is requested next; if that fails, onError calls
        // previousPage.
        ppbhApi.setCurrentPage(ppbhApi.getCurrentPage() + 1);
        httpManager.doHttpDeal(ppbhApi);
    }

    @Override
    public void onItemClick(View view, int postion) {
        Intent intent = new Intent(getContext(), GgfwptCenterDetailActivity.class);
        intent.putExtra("title", "服务详情");
        // Detail type 2 and the Serializable element go to GgfwptCenterDetailActivity; postion
        // indexes the adapter's current data.
        intent.putExtra("type", 2);
        intent.putExtra("id", adapter.getData().get(postion).id);
        intent.putExtra("bean", (Serializable) adapter.getData().get(postion));
        startActivity(intent);
    }

    @Override
    public void onRcvRefresh() {
        // The null check skips a refresh that arrives before initParams has created the api.
        if (ppbhApi != null) {
            ppbhApi.setCurrentPage(1);
            httpManager.doHttpDeal(ppbhApi);
        }
    }

    @Override
    public void onNext(String resulte, String method, String mErrors, int code) {
        // Each branch hands the base class a list, empty for a non-zero code, a null body or a
        // missing spBcServicehallList; null is reserved for onError.
        if (code == 0) {
            if (resulte != null) {
                SJCYfwxmResultBean resultBean = JsonBinder.paseJsonToObj(resulte, SJCYfwxmResultBean.class);
                if (resultBean != null && resultBean.spBcServicehallList != null) {
                    notifyDataChange(resultBean.spBcServicehallList);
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
        ppbhApi.previousPage();
        notifyDataChange(null);
    }
}
