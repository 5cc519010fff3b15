/*
 * Shows a paged list of forum questions for the type and class given in the fragment's arguments,
 * and opens the detail screen for a tapped row. initParams wires up the adapter and listeners,
 * then posts the first load. Refresh resets the stored request to page 1, load-more advances its
 * page, and each reply arrives in onNext, which passes the parsed rows to the base class. On error
 * the page counter steps back, so the next load-more asks for the same page again.
 */
package com.minerex.ddzht.community;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.BBSListAdapter;
import com.minerex.ddzht.entity.BBSListEntity;
import com.minerex.ddzht.entity.api.BBSListApi;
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

public class BBSFragment extends BaseRecycleFragment implements OnLoadMoreListener, OnRcvRefreshListener, OnRcvItemClickListener, HttpOnNextListener {


    private HttpManager httpManager;
    private BBSListAdapter adapter;
    /**
     * Single request object whose page counter is shared by refresh, load-more and error handling;
     * getRefreshData replaces it with a new one.
     */
    private BBSListApi bbsListApi;

    @Override
    public void initParams() {
        super.initParams();
        LinearLayoutManager ms = new LinearLayoutManager(getContext());
        ms.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(ms);
        // The arguments must hold "class" and "type"; data is the base class's list.
        adapter = new BBSListAdapter(R.layout.adapter_bbs_question_item, data, getActivity(), getArguments().getString("class"));
        initAdapter(adapter);
        showLoadingUtil();
        // Pull-to-refresh is disabled, but the indicator is still shown for the first load posted
        // below.
        mSwipeRefreshLayout.setEnabled(false);
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        // Posted so that setRefreshing and the first request run after the view has been laid out.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
    }

    private void getRefreshData() {
        bbsListApi = new BBSListApi(getArguments().getString("type"));
        httpManager.doHttpDeal(bbsListApi);
    }


    @Override
    public void onLoadMore() {
        // Advances the page (for example from 1 to 2) and resends the same request object.
        bbsListApi.setCurrentPage(bbsListApi.getCurrentPage() + 1);
        //更新url 来分页 加载下一页数据
        httpManager.doHttpDeal(bbsListApi);
    }


    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getContext(), BBSDetailActivity.class);
        // The detail screen reads "bbsbean" to build its request, and also reads "class"; the row
        // must be Serializable for this cast to succeed.
        intent.putExtra("bbsbean", (Serializable) adapter.getData().get(position));
        intent.putExtra("typeId", getArguments().getString("type"));
        intent.putExtra("position", position);
        intent.putExtra("class", getArguments().getString("class"));
        startActivity(intent);
    }

    @Override
    public void onRcvRefresh() {
        bbsListApi.setCurrentPage(1);
        httpManager.doHttpDeal(bbsListApi);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Builds a fresh request from the "type" argument, which discards the old page counter.
        getRefreshData();
    }

    @Override
    public void onNext(String resulte, String mothead, String message, int type) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(resulte)) {
            BBSListEntity bbsListEntity = JsonBinder.paseJsonToObj(resulte, BBSListEntity.class);
            if (bbsListEntity.getList().size() > 0) {
                notifyDataChange(bbsListEntity.getList());
            } else {
                notifyDataChange(new ArrayList());
            }
        }
    }

    @Override
    public void onError(Throwable e, String methedType) {
        hideLoadingUtil();
        // Undoes the page step of a failed load-more, so a retry asks for that page again.
        bbsListApi.previousPage();
        notifyDataChange(null);
    }
}
