/*
 * Lists the service products of one category, named by the "position" argument, with an optional
 * row of sub-type chips whose labels come from "types" and whose codes come from the parallel "ID"
 * list. initParams sets up the list and posts the first load to getRefreshData. That method builds
 * a ServiceNeedsApi for the category and shows the chip row unless position is "0". A chip tap
 * sets the filter code, resets the request to page 1 and reloads; onNext passes the matching rows
 * to notifyDataChange, and onError steps the page back.
 */
package com.minerex.ddzht.ggfwpt;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.ExerciseTypeAdapter;
import com.minerex.ddzht.adapter.SProductsListAdapter;
import com.minerex.ddzht.bean.SProductsListBean;
import com.minerex.ddzht.bean.apibean.ServiceNeedsApi;
import com.minerex.module.app.baseui.BaseRecycleFragment;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;

public class ServiceProductFragment extends BaseRecycleFragment implements OnLoadMoreListener, OnRcvRefreshListener, OnRcvItemClickListener, HttpOnNextListener, BaseQuickAdapter.OnItemChildClickListener {
    private SProductsListAdapter adapter;
    private ServiceNeedsApi serviceNeedsApi;
    private HttpManager httpManager;
    private ExerciseTypeAdapter exerciseTypeAdapter;

    @Override
    public void initParams() {
        super.initParams();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SProductsListAdapter(data);
        initAdapter(adapter);
        // Child clicks from both the product list and the chip row reach onItemChildClick, where
        // only the tv_type id is handled.
        adapter.setOnItemChildClickListener(this);
        // Load-more and swipe refresh are switched off here, although the matching listeners are
        // still registered below.
        adapter.setEnableLoadMore(false);
        mSwipeRefreshLayout.setEnabled(false);
        // The host activity is cast, so the fragment must sit in an RxAppCompatActivity or this
        // line throws ClassCastException.
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });

    }

    private void getRefreshData() {
        showHorizontalRCV();
        serviceNeedsApi = new ServiceNeedsApi("2");
        // The "position" argument is required: the lines below call equals on it. With "0" the
        // chip row is hidden and no chip adapter is created; with "3" the chips are built from
        // "types".
        serviceNeedsApi.setSuperiorid(getArguments().getString("position"));
        httpManager.doHttpDeal(serviceNeedsApi);
        rcvHorizontal.setVisibility(getArguments().getString("position").equals("0") ? View.GONE : View.VISIBLE);
        initHorizontalData(getArguments().getString("position").equals("0") ? false : true);
    }

    private void initHorizontalData(boolean initHorizontal) {
        if (initHorizontal) {
            // Chip labels come from "types" and their codes from "ID" at the same index, so the
            // two lists must match in length and order.
            exerciseTypeAdapter = new ExerciseTypeAdapter(R.layout.adapter_exercise_type_item, getArguments().getStringArrayList("types"));
            rcvHorizontal.setAdapter(exerciseTypeAdapter);
            exerciseTypeAdapter.setOnItemChildClickListener(this);
        }
    }

    @Override
    public void onLoadMore() {
        serviceNeedsApi.setSuperiorid("" + getArguments().getString("position"));
        // Category and filter are re-applied from the arguments, with the filter code taken from
        // "ID" at the selected index (as a chip tap sends it), before the page advances.
        serviceNeedsApi.setSercode("" + getArguments().getStringArrayList("ID").get(exerciseTypeAdapter.getSelectPos()));
        // After the filter is applied again, the page advances, for example from 1 to 2.
        serviceNeedsApi.setCurrentPage(serviceNeedsApi.getCurrentPage() + 1);
        httpManager.doHttpDeal(serviceNeedsApi);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getContext(), ServiceProductsDetailActivity.class);
        intent.putExtra("ID", "" + adapter.getItem(position).getId());
        startActivity(intent);
    }


    @Override
    public void onRcvRefresh() {
        // Refresh keeps the current category and filter code and only resets the page.
        serviceNeedsApi.setCurrentPage(1);
        httpManager.doHttpDeal(serviceNeedsApi);
    }

    @Override
    public void onNext(String resulte, String mothead, String tag, int requestCode) {
        hideLoadingUtil();
        // An empty body is ignored here, unlike in the list activity, but the loader is still
        // hidden.
        if (!TextUtils.isEmpty(resulte) && serviceNeedsApi != null && serviceNeedsApi.getMothed().equals(tag)) {
            SProductsListBean productsListBean = JsonBinder.paseJsonToObj(resulte, SProductsListBean.class);
            if (productsListBean != null && productsListBean.getRows() != null) {
                notifyDataChange(productsListBean.getRows());
            } else {
                notifyDataChange(new ArrayList<SProductsListBean.RowsBean>());
            }
        }
    }

    @Override
    public void onError(Throwable e, String mothead) {
        hideLoadingUtil();
        // The page is stepped back on any error without checking the method, undoing the advance
        // of a failed load-more.
        serviceNeedsApi.previousPage();
        notifyDataChange(null);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_type:
                // Tapping chip 2 sends the code at "ID" index 2, starting again from page 1.
                serviceNeedsApi.setSercode(getArguments().getStringArrayList("ID").get(position));
                serviceNeedsApi.setCurrentPage(1);
                // The mode is set before the request, so it is in effect when the response reaches
                // notifyDataChange.
                refreshMode = RefreshMode.RERRESH;
                httpManager.doHttpDeal(serviceNeedsApi);
                // The new selection is stored and every chip redrawn, so the old highlight clears,
                // and onLoadMore later reads this index.
                exerciseTypeAdapter.setSelectPos(position);
                exerciseTypeAdapter.notifyDataSetChanged();
                break;
        }
    }
}
