/*
 * One tab of the order list: it fetches orders for the state in its arguments through
 * MarketCenterApi and HttpManager, shows them with OrderListAdapter, and opens OrderDetailActivity
 * on a tap. initParams sets up the list and posts the first load. getRefreshData builds the
 * request object, which onLoadMore and onRcvRefresh later reuse by changing only its page, so
 * those two must not run before it. Every response, whatever triggered it, arrives in onNext and
 * goes to notifyDataChange.
 */
package com.minerex.ddzht.yxzxcenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.OrderListAdapter;
import com.minerex.ddzht.bean.OrderListBean;
import com.minerex.ddzht.entity.api.MarketCenterApi;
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

public class OrderListFragment extends BaseRecycleFragment<OrderListBean.RowsBean> implements OnLoadMoreListener, OnRcvRefreshListener, OnRcvItemClickListener, HttpOnNextListener, BaseQuickAdapter.OnItemChildClickListener {

  private HttpManager httpManager;
  private MarketCenterApi orderListApi;
  private OrderListAdapter orderListAdapter;

  @Override
  public void initParams() {
    super.initParams();
    initData();
  }

  private void initData() {
    showLoadingUtil();
    // The host activity must be an RxAppCompatActivity, or this cast throws ClassCastException.
    httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(linearLayoutManager);
    orderListAdapter = new OrderListAdapter(R.layout.adapter_order_item, data, getContext());
    initAdapter(orderListAdapter);
    orderListAdapter.setOnItemChildClickListener(this);
    orderListAdapter.setEnableLoadMore(false);
    setOnRefreshListener(this);
    setOnLoadMoreListener(this);
    setOnRcvItemClickListener(this);

    // Posting defers the spinner and the first request until the view has been attached, and this
    // first request is what creates orderListApi.
    mSwipeRefreshLayout.post(new Runnable() {
      @Override
      public void run() {
        mSwipeRefreshLayout.setRefreshing(true);
        getRefreshData();
      }
    });
  }

  /**
   * 列表刷新
   */
  private void getRefreshData() {
    // The arguments must carry state: "" for all orders, "0" to "2" for the payment stages, or "3"
    // for the invoice and review tabs.
    String state = getArguments().getString("state");
    orderListApi = new MarketCenterApi(11, getMyUserId(), state);
    if (state.equals("3")) {//特殊处理待开票/待评价
      // A missing billType reads as false, so only tab 4 filters by bill type "0"; tab 5 filters
      // by assess state "0" instead.
      if (getArguments().getBoolean("billType")) {
        orderListApi.setBillType("0");
      }else{
        orderListApi.setAssessState("0");
      }
    }
    httpManager.doHttpDeal(orderListApi);
  }

  @Override
  public void onLoadMore() {
    // Advances the same request object one page, for example from 1 to 2, keeping its state and
    // extra filters.
    orderListApi.setCurrentPage(orderListApi.getCurrentPage() + 1);
    httpManager.doHttpDeal(orderListApi);
  }

  @Override
  public void onItemClick(View view, int position) {
    Intent intent = new Intent(getContext(), OrderDetailActivity.class);
    intent.putExtra("type", "2");
    // position indexes the adapter's current data, so id and orderState come from the tapped row;
    // request code 10 is not checked on return.
    intent.putExtra("id", orderListAdapter.getData().get(position).id + "");
    intent.putExtra("flag", orderListAdapter.getData().get(position).orderState + "");
    intent.putExtra("billType", getArguments().getBoolean("billType"));
    intent.putExtra("payType", 2);
    startActivityForResult(intent,10);
  }

  /**
   * 刷新列表
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Reloads on any result, including a cancelled one, building a fresh request from the
    // arguments.
    getRefreshData();
  }

  @Override
  public void onRcvRefresh() {
    orderListApi.setCurrentPage(1);
    httpManager.doHttpDeal(orderListApi);
  }

  @Override
  public void onNext(String resulte, String method, String errorCode, int code) {
    hideLoadingUtil();
    if (!TextUtils.isEmpty(resulte)) {
      OrderListBean orderListBeans = JsonBinder.paseJsonToObj(resulte, OrderListBean.class);
      // A response with no rows passes an empty list instead; an empty response string skips the
      // update and only hides the loader.
      if (orderListBeans.rows.size() > 0) {
        notifyDataChange(orderListBeans.rows);
      } else {
        notifyDataChange(new ArrayList<OrderListBean.RowsBean>());
      }
    }
  }

  @Override
  public void onError(Throwable e, String errorMessage) {
    hideLoadingUtil();
    showToast(e.getMessage());
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    switch (view.getId()) {
    }
  }
}
