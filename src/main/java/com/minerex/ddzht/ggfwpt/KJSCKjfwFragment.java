/*
 * Shows a paged list of KjsckjfwResultBean items that can be refreshed by pulling, fetched with a
 * PpbhApi built from 11. A tapped item opens GgfwptCenterDetailActivity. initParams sets a
 * vertical layout, builds the adapter with the fragment's "type" argument as text, creates the
 * HttpManager for the host activity and posts the first fetch. Refresh resets to page 1, load-more
 * moves forward one page and onError steps back one page. onNext parses a list only when
 * serviceCode is 0.
 */
package com.minerex.ddzht.ggfwpt;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.minerex.ddzht.adapter.KJSCKjfwAdapter;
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
import java.util.List;

public class KJSCKjfwFragment extends BaseRecycleFragment<KjsckjfwResultBean> implements OnLoadMoreListener, OnRcvRefreshListener
        , OnRcvItemClickListener, HttpOnNextListener {

    private PpbhApi kjscListApi;
    private HttpManager httpManager;
    private KJSCKjfwAdapter adapter;

    @Override
    public void initParams() {
        super.initParams();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        kjscListApi = new PpbhApi(11);
        // Needs an arguments bundle; the int is turned into text, so a "type" of 11 becomes "11",
        // and a missing key reads as 0, giving "0".
        adapter = new KJSCKjfwAdapter(data, getArguments().getInt("type") + "");
        initAdapter(adapter);
        // The host activity must be an RxAppCompatActivity for this cast to succeed.
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());

        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        // Posted so the refresh spinner starts after the layout is attached, then the first page
        // is fetched.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
    }


    /**
     * Sends the API with whatever page it currently holds; the page is not reset here.
     */
    private void getRefreshData() {
        httpManager.doHttpDeal(kjscListApi);
    }

    @Override
    public void onLoadMore() {
        kjscListApi.setCurrentPage(kjscListApi.getCurrentPage() + 1);
        httpManager.doHttpDeal(kjscListApi);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getContext(), GgfwptCenterDetailActivity.class);
        intent.putExtra("title", "服务详情");
        intent.putExtra("type", 4);
        // Both the id and the whole item are passed, so the item must be Serializable for the cast
        // to succeed.
        intent.putExtra("id", ((KjsckjfwResultBean) adapter.getData().get(position)).id);
        intent.putExtra("bean", (Serializable) adapter.getData().get(position));
        startActivity(intent);
    }

    @Override
    public void onRcvRefresh() {
        if (kjscListApi != null) {
            kjscListApi.setCurrentPage(1);
            httpManager.doHttpDeal(kjscListApi);
        }
    }

    @Override
    public void onNext(String resulte, String message, String mothed, int serviceCode) {
        // A service code of 0 counts as success. No method-name check is made here; only this
        // fragment's API is sent through this manager.
        if (serviceCode == 0) {
            if (resulte != null) {
                List<KjsckjfwResultBean> resultBeans = JsonBinder.paseJsonToList(resulte, KjsckjfwResultBean.class);
                notifyDataChange(resultBeans);
            } else {
                notifyDataChange(new ArrayList<KjsckjfwResultBean>());
            }
        } else {
            // A non-zero service code clears the shown result to an empty list; it does not keep
            // the old rows.
            notifyDataChange(new ArrayList<KjsckjfwResultBean>());
        }
    }

    @Override
    public void onError(Throwable e, String mothed) {
        // Undoes the page increment from onLoadMore, so the next load-more asks for the same page
        // again.
        kjscListApi.previousPage();
        notifyDataChange(null);
    }
}
