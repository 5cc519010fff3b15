/*
 * Shows a single, non-paged list whose source depends on the int "type" argument, and opens the
 * detail screen when an item is tapped. initParams picks the adapter mode and the api from the
 * type, turns off load-more and swipe refresh, and posts the one request. onLoadMore and
 * onRcvRefresh do nothing. onNext reads the type again to decide which field of the reply holds
 * the rows.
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

/**
 * 世界创意
 *
 */
public class SJCYFwxmFragment extends BaseRecycleFragment<KjsckjfwResultBean> implements
        OnLoadMoreListener, OnRcvRefreshListener, OnRcvItemClickListener, HttpOnNextListener {
    @Override
    public void initParams() {
        super.initParams();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        //type  0 为世界创意
        int type = getArguments().getInt("type", 0);
        // Example: type 0 gives adapter mode 0 and PpbhApi(9); any other value, such as 4, gives
        // mode 4 and PpbhApi(8).
        adapter = new SJCYFwxmAdapter(data, type == 0 ? 0 : 4);
        initAdapter(adapter);
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        cysjListApi = new PpbhApi(type == 0 ? 9 : 8);
        // Load-more and the swipe gesture are both turned off, so the posted request below is the
        // only load.
        adapter.setEnableLoadMore(false);
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        mSwipeRefreshLayout.setEnabled(false);
        setOnRcvItemClickListener(this);
        // Posting waits until the layout is attached before showing the spinner; httpManager and
        // cysjListApi are both set by then.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
    }

    private HttpManager httpManager;

    private SJCYFwxmAdapter adapter;
    private PpbhApi cysjListApi;

    private void getRefreshData() {

        httpManager.doHttpDeal(cysjListApi);
    }

    /**
     * Empty, in line with load-more being disabled in initParams.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onItemClick(View view, int postion) {
        Intent intent = new Intent(getContext(), GgfwptCenterDetailActivity.class);
        intent.putExtra("title", "服务详情");
        // Type 0 maps to detail type 1 and any other type to 8, following the same test as
        // initParams.
        intent.putExtra("type", getArguments().getInt("type", 0) == 0 ? 1 : 8);
        intent.putExtra("id", adapter.getData().get(postion).id);
        intent.putExtra("bean", (Serializable) adapter.getData().get(postion));
        startActivity(intent);
    }

    /**
     * Empty, since swipe refresh is disabled in initParams.
     */
    @Override
    public void onRcvRefresh() {

    }

    @Override
    public void onNext(String resulte, String method, String mErrors, int code) {
        if (code == 0) {
            if (resulte != null) {
                // The argument decides the shape of the reply: type 0 reads spBcServicehallList
                // and other types read rows. Both succeed through notifyDataChangeDetail, while a
                // missing field, a null body or a non-zero code falls back to notifyDataChange
                // with an empty list.
                int type = getArguments().getInt("type", 0);
                if (type == 0) {
                    SJCYfwxmResultBean resultBean = JsonBinder.paseJsonToObj(resulte, SJCYfwxmResultBean.class);
                    if (resultBean != null && resultBean.spBcServicehallList != null) {
                        notifyDataChangeDetail(resultBean.spBcServicehallList);

                    } else {
                        notifyDataChange(new ArrayList());
                    }
                } else {
                    SJCYfwxmResultBean resultBean = JsonBinder.paseJsonToObj(resulte, SJCYfwxmResultBean.class);
                    if (resultBean != null && resultBean.rows != null) {
                        notifyDataChangeDetail(resultBean.rows);

                    } else {
                        notifyDataChange(new ArrayList());
                    }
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
        // There is no page counter to roll back here, unlike the paged fragments, so only null
        // goes to the base class.
        notifyDataChange(null);
    }
}
