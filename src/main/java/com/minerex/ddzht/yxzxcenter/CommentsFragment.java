/*
 * A fragment that lists one side of the user's comments in a vertical list, with pull-to-refresh
 * and paging, and lets the user open the commented goods or reply to a comment. The "position"
 * argument (default 0) selects the list, both in the request and in the adapter. initData wires
 * the views and then starts the first load through refreshData. When a reply comes back with
 * result code 10, the fragment reloads from page 1.
 */
package com.minerex.ddzht.yxzxcenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.CommentsListAdapter;
import com.minerex.ddzht.bean.CommentsBean;
import com.minerex.ddzht.bean.TicketsResultModel;
import com.minerex.ddzht.entity.api.CommentslistApi;
import com.minerex.ddzht.yxzx.GoodsDetailsActivity;
import com.minerex.module.app.baseui.BaseRecycleFragment;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;

public class CommentsFragment extends BaseRecycleFragment<CommentsBean> implements OnLoadMoreListener, OnRcvRefreshListener, HttpOnNextListener, BaseQuickAdapter.OnItemChildClickListener {
    private HttpManager httpManager;
    private CommentslistApi commentslistApi;
    private CommentsListAdapter orderListAdapter;

    public CommentsFragment() {
    }

    @Override
    public void initParams() {
        super.initParams();
        initData();
    }

    private void initData() {
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        // The request object is kept and reused, and refresh and load-more only change its current
        // page.
        commentslistApi = new CommentslistApi(getArguments().getInt("position", 0), getMyUserId());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        orderListAdapter = new CommentsListAdapter(R.layout.adapter_comment_item, data, getContext(), getArguments().getInt("position", 0));
        initAdapter(orderListAdapter);
        orderListAdapter.setOnItemChildClickListener(this);
        orderListAdapter.setEnableLoadMore(false);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        refreshData();
    }


    private void refreshData() {
        // The base class gets refresh mode before the reply arrives, so the data that comes back
        // replaces the list rather than being added to it.
        refreshMode = RefreshMode.RERRESH;
        // The spinner and the page-1 request are posted to the layout's queue, so they run after
        // the current setup has finished.
        mSwipeRefreshLayout.post(new Runnable() {

            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                commentslistApi.setCurrentPage(1);
                httpManager.doHttpDeal(commentslistApi);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // The page number goes up before the request. onError calls previousPage, so a failed page
        // is asked for again on the next load-more.
        commentslistApi.setCurrentPage(commentslistApi.getCurrentPage() + 1);
        httpManager.doHttpDeal(commentslistApi);
    }

    @Override
    public void onRcvRefresh() {
        commentslistApi.setCurrentPage(1);
        httpManager.doHttpDeal(commentslistApi);
    }


    @Override
    public void onNext(String resulte, String mothead, String method, int code) {
        hideLoadingUtil();
        // There is only one request here, so any reply whose method matches is treated as list
        // data. An empty result string leaves the list unchanged.
        if (method.equals(commentslistApi.getMothed())) {
            if (!TextUtils.isEmpty(resulte)) {
                TicketsResultModel ticketsResultModel = JsonBinder.paseJsonToObj(resulte, TicketsResultModel.class);
                if (ticketsResultModel != null) {

                    // The model's rows are parsed again into CommentsBean objects before being
                    // handed to the base class.
                    notifyDataChange(JsonBinder.paseJsonToList(ticketsResultModel.getRows(), CommentsBean.class));
                } else {
                    notifyDataChange(new ArrayList<CommentsBean>());
                }
            }
        }
    }

    @Override
    public void onError(Throwable e, String mothead) {
        hideLoadingUtil();
        // There is only one request type, so every failure rolls back the page. Null is then
        // passed to end the refresh or load-more state.
        commentslistApi.previousPage();
        notifyDataChange(null);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rl_sp:
                Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                intent.putExtra("typeId", "0");
                intent.putExtra("id", orderListAdapter.getData().get(position).getGoodsId() + "");
                startActivity(intent);
                break;
            // The reply screen gets the comment id as parentId, along with the goods, order id and
            // order number, all as strings. It is started with request code 10 so its result can
            // be recognised in onActivityResult.
            case R.id.tv_hf:
                CommentsBean item = orderListAdapter.getData().get(position);
                MyLog.d("--", "parentId = " + item.getId() + ",goodsId=" + item.getGoodsId() + ",orderId=" + item.getOrderId() + ",oderNo=" + item.getOrderNo());
                Intent intentHF = new Intent(getActivity(), CommentsReplyActivity.class);
                intentHF.putExtra("parentId", item.getId() + "");
                intentHF.putExtra("goodsId", item.getGoodsId() + "");
                intentHF.putExtra("orderId", item.getOrderId() + "");
                intentHF.putExtra("oderNo", item.getOrderNo() + "");
                startActivityForResult(intentHF, 10);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 10 paired with result code 10 reloads the list, and
        // CommentsReplyActivity sets that result code after a successful reply. Any other result
        // is passed to super untouched.
        if (requestCode == 10 && resultCode == 10) {
            refreshData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
