/*
 * Lists invoices of one kind, chosen by the "position" argument, for the current user. initData
 * sends the first request through HttpManager, then sets up the vertical list, the adapter and the
 * listeners. Responses arrive in onNext, which parses the JSON rows into TicketsBean objects for
 * notifyDataChange. Load-more and refresh move the page number kept inside the single BuyerlistApi
 * object and send it again, and onError calls previousPage on it. Tapping a row's picture cell
 * opens PhotoActivity with that one image.
 */
package com.minerex.ddzht.yxzxcenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.minerex.ddzht.PhotoActivity;
import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.TicketsListAdapter;
import com.minerex.ddzht.bean.TicketsBean;
import com.minerex.ddzht.bean.TicketsResultModel;
import com.minerex.ddzht.entity.api.BuyerlistApi;
import com.minerex.module.app.baseui.BaseRecycleFragment;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class TicketsListFragment extends BaseRecycleFragment<TicketsBean> implements OnLoadMoreListener, OnRcvRefreshListener, HttpOnNextListener, BaseQuickAdapter.OnItemChildClickListener {
    private HttpManager httpManager;
    private TicketsListAdapter orderListAdapter;
    /**
     * One request object is reused for every call, so its current page is the only paging state.
     */
    private BuyerlistApi orderListApi;
    @Override
    public void initParams() {
        super.initParams();
        initData();
    }

    private void initData() {
        showLoadingUtil();
        httpManager=new HttpManager(this, (RxAppCompatActivity) getActivity());
        // Needs a "position" argument; a missing key makes getInt return 0, and no arguments at
        // all would throw here.
        orderListApi=new BuyerlistApi(0,"" + getArguments().getInt("position"),getMyUserId());
        // The reply is handled in onNext, as this fragment was passed to HttpManager as its
        // listener.
        httpManager.doHttpDeal(orderListApi);//网络请求

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);//设置viewpager里面的recycleview方向
        mRecyclerView.setLayoutManager(layoutManager);//设置到recyclerview

        // data is the list field from the base class, so the adapter and notifyDataChange share
        // it.
        orderListAdapter = new TicketsListAdapter(R.layout.adapter_tickets_item, data,getContext(),0);
        initAdapter(orderListAdapter);//快速适配器
        // Child-view clicks inside rows are sent to onItemChildClick below.
        orderListAdapter.setOnItemChildClickListener(this);

        orderListAdapter.setEnableLoadMore(false);

        mSwipeRefreshLayout.setEnabled(false);//设置是否可下拉刷新
        setOnRefreshListener(this);//下拉刷新的接口
        setOnLoadMoreListener(this);//加载更多的接口
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page before sending, e.g. page 1 becomes 2.
        orderListApi.setCurrentPage(orderListApi.getCurrentPage()+1);
                 httpManager.doHttpDeal(orderListApi);
    }

    @Override
    public void onRcvRefresh() {
        // Resets to page 1 and sends the same request again.
        orderListApi.setCurrentPage(1);
        httpManager.doHttpDeal(orderListApi);
    }

    @Override
    public void onNext(String resulte, String method, String mark, int totalPage) {
        hideLoadingUtil();
        // An empty result only hides the loading indicator and leaves the list as it is.
        if (!TextUtils.isEmpty(resulte)) {
            TicketsResultModel resultModel=JsonBinder.paseJsonToObj(resulte,TicketsResultModel.class);
            if(resultModel!=null){
                // The rows field is parsed on its own into the TicketsBean list.
                List<TicketsBean> resultModelList=JsonBinder.paseJsonToList(resultModel.getRows(),TicketsBean.class);
                notifyDataChange(resultModelList);
            }else{
                // A result that cannot be parsed is shown as an empty list rather than null.
                notifyDataChange(new ArrayList<>());
            }

        }
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        // previousPage is called on the shared request before the failure is passed on as a null
        // list.
        orderListApi.previousPage();
        notifyDataChange(null);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the picture cell reacts; clicks on other child views do nothing.
        if(view.getId()==R.id.tv_fptp_value){
            // Rows with no picture path are skipped, so no viewer opens for them.
            if(!TextUtils.isEmpty(orderListAdapter.getData().get(position).getInvoicePic())){
                ArrayList<String> imagePathLists = new ArrayList<>();
                imagePathLists.add("https://app.example/profile/avatar/"+orderListAdapter.getData().get(position).getInvoicePic());
                Intent intent = new Intent(getActivity(), PhotoActivity.class);
                // The viewer gets a list holding one URL under "key" and starts at index 0.
                intent.putExtra("position", 0);
                intent.putExtra("key", imagePathLists);
                startActivity(intent);


            }


        }
    }
}
