/*
 * Shows one tab's list of live sessions in a vertical RecyclerView. initParams fills the adapter
 * with three empty placeholder strings and passes it the "class" argument set by MyLiveActivity.
 * It also disables swipe gestures, registers this fragment for refresh, load-more and item-click
 * events, and posts a first refresh. A successful network response only hides the loading
 * indicator, while an error also calls notifyDataChange with null.
 */
package com.minerex.ddzht.community;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.MyLiveListAdapter;
import com.minerex.ddzht.entity.BBSListEntity;
import com.minerex.ddzht.entity.api.BBSListApi;
import com.minerex.module.app.baseui.BaseRecycleFragment;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的直播列表界面
 */

public class MyLiveFragment extends BaseRecycleFragment implements OnLoadMoreListener,OnRcvRefreshListener,OnRcvItemClickListener,HttpOnNextListener {

    private MyLiveListAdapter adapter;
    private HttpManager httpManager;
    private BBSListApi bbsListApi;
    private BBSListEntity entity;
    /**
     * The adapter receives this same list in initParams, so rows added here are what the list
     * draws.
     */
    private List<String> data = new ArrayList<>();

    @Override
    public void initParams() {
        super.initParams();
        // placeholder rows shown in the list
        data.add("");
        data.add("");
        data.add("");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The fragment must be created with arguments holding the "class" string; if
        // getArguments() returns null, this line throws a NullPointerException.
        adapter = new MyLiveListAdapter(R.layout.adapter_live_time_item,data,getActivity(),getArguments().getString("class"),"0");
        initAdapter(adapter);
        // Only the user's swipe gesture is turned off; the setRefreshing(true) call below can
        // still show the spinner.
        mSwipeRefreshLayout.setEnabled(false);
        // The cast requires the host activity to be an RxAppCompatActivity, and any other host
        // makes this line throw ClassCastException.
        httpManager = new HttpManager(this,(RxAppCompatActivity)getActivity());
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        // Posting defers the first load to the view's message queue, so it runs after initParams
        // has finished wiring the listeners.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
    }

    @Override
    public void onNext(String resulte, String tag, String method, int type) {
        hideLoadingUtil();
    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        hideLoadingUtil();
        // Passing null hands no new rows to the base class after a failed request.
        notifyDataChange(null);
    }

    @Override
    public void onRcvRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onItemClick(View view, int position) {}

    private void getRefreshData(){
    }

}
