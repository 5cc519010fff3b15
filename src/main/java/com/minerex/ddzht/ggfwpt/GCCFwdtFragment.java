/*
 * Shows a paged vertical list of service items loaded over HTTP and opens a detail screen for a
 * tapped row. initParams wires the layout manager, adapter, HttpManager and the refresh, load-more
 * and click listeners, then queues the first load, which creates the shared PpbhApi request.
 * Pull-to-refresh and load-more resend that same request object, changing only its page number.
 * Each reply arrives in onNext, which parses it and hands rows (or an empty list) to the base
 * class; onError hands it null instead.
 */
package com.minerex.ddzht.ggfwpt;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.minerex.ddzht.adapter.SJCYFwxmAdapter;
import com.minerex.ddzht.bean.GccFwxmResultBean;
import com.minerex.ddzht.bean.KjsckjfwResultBean;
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

public class GCCFwdtFragment extends BaseRecycleFragment<KjsckjfwResultBean> implements OnLoadMoreListener, OnRcvRefreshListener, OnRcvItemClickListener, HttpOnNextListener {
    private HttpManager httpManager;
    private SJCYFwxmAdapter adapter;
    private PpbhApi fwxmApi;

    @Override
    public void initParams() {
        super.initParams();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SJCYFwxmAdapter(data, 3);
        initAdapter(adapter);
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        // Posting runs this on the view's message queue after initParams returns, so the spinner
        // and the first request start once the view is set up.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
    }

    private void getRefreshData() {
        // Every initial load replaces the shared request object that refresh and load-more later
        // reuse.
        fwxmApi = new PpbhApi(5);
        httpManager.doHttpDeal(fwxmApi);
    }

    @Override
    public void onLoadMore() {
        // Moves the shared request one page on (for example from page 1 to 2) and resends it; the
        // reply comes back through onNext.
        fwxmApi.setCurrentPage(fwxmApi.getCurrentPage() + 1);
        httpManager.doHttpDeal(fwxmApi);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getContext(), GgfwptCenterDetailActivity.class);
        intent.putExtra("title", "服务详情");
        intent.putExtra("type", 6);
        // position indexes the adapter's current data, and both the row's id and the whole row
        // object travel to the detail screen.
        intent.putExtra("id", adapter.getData().get(position).id);
        intent.putExtra("bean", (Serializable) adapter.getData().get(position));
        startActivity(intent);
    }

    @Override
    public void onRcvRefresh() {
        // A refresh before the first load has created the request does nothing; otherwise it
        // restarts from page 1.
        if (fwxmApi != null) {
            fwxmApi.setCurrentPage(1);
            httpManager.doHttpDeal(fwxmApi);
        }
    }

    @Override
    public void onNext(String resulte, String method, String method_sub, int partType) {
        // Only partType 0 is parsed; any other part, a null body, unparsable JSON or a reply
        // missing SpBcServicehall or its rows all produce an empty list.
        if (partType == 0) {
            if (resulte != null) {
                GccFwxmResultBean result = JsonBinder.paseJsonToObj(resulte, GccFwxmResultBean.class);
                if (result != null && result.SpBcServicehall != null && result.SpBcServicehall.rows != null)
                    notifyDataChangeDetail(result.SpBcServicehall.rows);
                else
                    notifyDataChange(new ArrayList<KjsckjfwResultBean>());
            } else
                notifyDataChange(new ArrayList<KjsckjfwResultBean>());
        } else
            notifyDataChange(new ArrayList<KjsckjfwResultBean>());
    }

    @Override
    public void onError(Throwable e, String method) {
        // Failures pass null rather than an empty list, so the base class can tell an error apart
        // from an empty reply.
        notifyDataChange(null);
    }
}
