/*
 * Loads a paged list of points records for the current user and the "id" argument, and shows them
 * in a vertical list. initParams sends the first request and sets up the list. One PointsApi
 * object is reused for every request: onRcvRefresh resets its page to 1, and onLoadMore advances
 * it by one before resending. Replies come back through onNext, which passes rows to the base
 * class, or through onError, which shows a toast.
 */
package com.minerex.ddzht.yxzxcenter;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.PointsListAdapter;
import com.minerex.ddzht.bean.PointsListBean;
import com.minerex.ddzht.entity.api.PointsApi;
import com.minerex.module.app.baseui.BaseRecycleFragment;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;

public class PointsListFragment extends BaseRecycleFragment<PointsListBean.RowsBean> implements OnLoadMoreListener, OnRcvRefreshListener, HttpOnNextListener {
    private PointsListAdapter orderListAdapter;
    private HttpManager    httpManager;
    private PointsApi pointsListApi;


    @Override
    public void initParams() {
        super.initParams();
        initData();
    }

    private void initData() {
        showLoadingUtil();
        // The host activity must be an RxAppCompatActivity, or this cast throws
        // ClassCastException; the fragment itself listens for every reply.
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        pointsListApi = new PointsApi(1,getMyUserId(),getArguments().getString("id"));
        httpManager.doHttpDeal(pointsListApi);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        orderListAdapter = new PointsListAdapter(R.layout.adapter_points_item, data,getContext());
        initAdapter(orderListAdapter);
        orderListAdapter.setEnableLoadMore(false);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
    }


    @Override
    public void onLoadMore() {
        pointsListApi.setCurrentPage(pointsListApi.getCurrentPage() + 1);
        httpManager.doHttpDeal(pointsListApi);
    }

    @Override
    public void onRcvRefresh() {
        pointsListApi.setCurrentPage(1);
        httpManager.doHttpDeal(pointsListApi);
    }

    @Override
    public void onNext(String resulte, String mothead, String s2, int index) {
        hideLoadingUtil();
        // An empty reply only hides the loading indicator, and the list is not notified.
        if (!TextUtils.isEmpty(resulte)) {
            PointsListBean tempBean = JsonBinder.paseJsonToObj(resulte, PointsListBean.class);
            // A null bean, null rows or zero rows all take the else branch, so the base class is
            // still notified, with an empty list.
            if (tempBean != null && tempBean.getRows() != null && tempBean.getRows().size() > 0) {
                notifyDataChange(tempBean.getRows());
            } else {
                notifyDataChange(new ArrayList<PointsListBean.RowsBean>());
            }

        }
    }

    @Override
    public void onError(Throwable e, String mothead) {
        hideLoadingUtil();
        showToast(e.getMessage());
    }
}
