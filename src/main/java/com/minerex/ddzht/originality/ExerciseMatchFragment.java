/*
 * One tab of the contest list. The "type" argument picks which contests the first request asks
 * for. initParams builds the list, disables paging and the swipe gesture, and posts the first
 * request. Responses arrive through the HttpOnNextListener callbacks: onNext parses the JSON into
 * entity and passes its list to notifyDataChange, and onError asks the api to go back a page. The
 * api built in getRefreshData is reused by load-more and refresh, so it must exist before either
 * runs. Tapping a row opens ExerciseMatchDetailActivity with that row's id.
 */
package com.minerex.ddzht.originality;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.ExerciseMatchListAdapter;
import com.minerex.ddzht.entity.ExerciseMatchEntity;
import com.minerex.ddzht.entity.api.ExerciseMatchApi;
import com.minerex.module.app.baseui.BaseRecycleFragment;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;

public class ExerciseMatchFragment extends BaseRecycleFragment<ExerciseMatchEntity.PageBean.ListBean> implements OnLoadMoreListener, OnRcvRefreshListener, OnRcvItemClickListener,  HttpOnNextListener {

    private ExerciseMatchListAdapter adapter;
    /**
     * Holds the most recently parsed response and is replaced on every non-empty onNext.
     */
    private ExerciseMatchEntity entity;
    private HttpManager httpManager;
    private ExerciseMatchApi api;

    @Override
    public void initParams() {
        super.initParams();
        //初始化各种布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new ExerciseMatchListAdapter(R.layout.item_exerise_match, data, getActivity());
        initAdapter(adapter);
        // Paging and pull-to-refresh are switched off in the UI, so the first request is started
        // by hand further down.
        adapter.setEnableLoadMore(false);//不显示上拉加载下一页功能
        mSwipeRefreshLayout.setEnabled(false);
        // The cast requires the host activity to be an RxAppCompatActivity; any other host throws
        // ClassCastException here.
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        //初始化监听器
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);


        //主动刷新
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
    }

    private void getRefreshData() {
        // The "type" argument picks the query: 0 gives "all", 1 gives "underway" and 2 gives
        // "done". ExerciseMatchListActivity sets it to the tab index.
        if( getArguments().getInt("type") == 0){
            api = new ExerciseMatchApi("all");
        } else if (getArguments().getInt("type") == 1) {
            api = new ExerciseMatchApi("underway");
        } else if (getArguments().getInt("type") == 2) {
            api = new ExerciseMatchApi("done");
        }
        httpManager.doHttpDeal(api);
    }


    @Override
    public void onLoadMore() {
        // The page number is raised before the request, so page 1 becomes 2, and onError can step
        // it back.
        api.setCurrentPage(api.getCurrentPage() + 1);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getContext(), ExerciseMatchDetailActivity.class);
        // The position is looked up in the adapter's list, which holds every loaded page.
        intent.putExtra("id", data.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onRcvRefresh() {
        // Refresh resets to page 1 and keeps the type filter chosen in getRefreshData by reusing
        // the same api.
        api.setCurrentPage(1);
        httpManager.doHttpDeal(api);
    }

    /**
     * http回调
     *
     * @param json      http返回获取的json数据
     */
    @Override
    public void onNext(String json, String method, String errorCode, int code) {
        hideLoadingUtil();
        // An empty body leaves the list as it was; the loading view is hidden either way.
        if( !TextUtils.isEmpty(json) ) {
            entity = JsonBinder.paseJsonToObj(json, ExerciseMatchEntity.class);
            // A non-empty page is passed on as it is. An empty one is swapped for a new empty
            // list, so notifyDataChange receives a list in both cases.
            if (entity.getPage().getList().size() > 0) {
                notifyDataChange(entity.getPage().getList());
            } else {
                notifyDataChange(new ArrayList<ExerciseMatchEntity.PageBean.ListBean>());
            }
        }
    }

    /**
     * http回调
     *
     * @param e         - 异常
     */
    @Override
    public void onError(Throwable e, String method) {
        // On failure the api is asked to go back a page, pairing with the increment in onLoadMore,
        // and notifyDataChange receives null instead of a list.
        api.previousPage();
        notifyDataChange(null);
    }

}
