/*
 * Shows a list of service items that can be refreshed by pulling and paged, and opens a detail
 * screen when an item is tapped. initParams wires the adapter, an HttpManager with this fragment
 * as its listener, and the refresh, load-more and click callbacks, then starts the first request.
 * getRefreshData has to run before onLoadMore or onRcvRefresh can send anything, because both
 * reuse the PpbhApi it creates. Every reply or failure comes back through onNext or onError, and
 * both hand a result to notifyDataChange.
 */
package com.minerex.ddzht.ggfwpt;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.minerex.ddzht.adapter.SJCYFwxmAdapter;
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
 * 描述: 外经外贸服务项目列表
 */
public class WJWMfwxmFragment extends BaseRecycleFragment<KjsckjfwResultBean> implements OnLoadMoreListener, OnRcvRefreshListener, OnRcvItemClickListener, HttpOnNextListener {

    private SJCYFwxmAdapter adapter;
    private PpbhApi ppbhApi;
    private HttpManager httpManager;


    @Override
    public void initParams() {
        super.initParams();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView .setLayoutManager(layoutManager);

        adapter = new SJCYFwxmAdapter(data,2);
        initAdapter(adapter);
        // The hosting activity is cast to RxAppCompatActivity, so this fragment only works inside
        // such an activity; any other host throws ClassCastException here.
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        // Posting defers the first load until the swipe layout runs the queued runnable, which
        // shows the spinner and then sends the request.
        mSwipeRefreshLayout .post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout .setRefreshing(true);
                getRefreshData();
            }
        });
    }

    private void getRefreshData(){
        // Each call replaces ppbhApi with a new PpbhApi(3), dropping whatever page the previous
        // object had reached.
        ppbhApi = new PpbhApi(3);
        httpManager.doHttpDeal(ppbhApi);
    }

    @Override
    public void onLoadMore() {
        // Relies on getRefreshData having created ppbhApi first. Each call moves one page forward,
        // e.g. 1 to 2, and onError moves the page back if the request fails.
        ppbhApi.setCurrentPage(ppbhApi.getCurrentPage()+1);
        httpManager.doHttpDeal(ppbhApi);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getContext(),GgfwptCenterDetailActivity.class);
        intent.putExtra("title","服务详情");
        intent.putExtra("type",3);
        intent.putExtra("id",adapter.getData().get(position).id);
        // The list item is cast to Serializable, so the item type has to implement it or the cast
        // throws.
        intent.putExtra("bean",(Serializable) adapter.getData().get(position));
        startActivity(intent);
    }

    @Override
    public void onRcvRefresh() {
        // A pull that happens before the first request has created ppbhApi does nothing; after
        // that, a pull resets to page 1 and fetches again.
        if(ppbhApi!=null){

            ppbhApi.setCurrentPage(1);
            httpManager.doHttpDeal(ppbhApi);
        }
    }

    @Override
    public void onNext(String resulte, String method, String mMessage, int CurrentPage) {
        // Only a CurrentPage of 0 is parsed. Any other value, a null body, or a parse that yields
        // no rows all report an empty list.
        if(CurrentPage==0){
            if(resulte!=null){
                WjwmFwxmResultBean wjwmFwxmResultBean  = JsonBinder.paseJsonToObj(resulte, WjwmFwxmResultBean.class);
                if(wjwmFwxmResultBean!=null&&wjwmFwxmResultBean.rows!=null)notifyDataChange(wjwmFwxmResultBean.rows);
                else notifyDataChange(new ArrayList<KjsckjfwResultBean>());
            }else{
                notifyDataChange(new ArrayList<KjsckjfwResultBean>());
            }

        }else{
            notifyDataChange(new ArrayList<KjsckjfwResultBean>());
        }

    }

    @Override
    public void onError(Throwable e, String method) {
        // Steps the page counter back to undo the step that onLoadMore made, then reports null
        // instead of a list.
        if(ppbhApi!=null)ppbhApi.previousPage();
        notifyDataChange(null);
    }


}
