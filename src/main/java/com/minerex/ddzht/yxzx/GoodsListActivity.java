/*
 * Paged two-column list of all mall products, fetched through one MarketCenterApi request object
 * that is reused for every page. initParams sets up the list and adapter, registers this class as
 * the refresh, load-more, item-click and HTTP listener, and sends page 1. Refresh resets the page
 * to 1 and load-more advances it before resending. On failure, onNext and onError roll the page
 * back, so the next load-more asks for the same page again. Tapping a product opens
 * GoodsDetailsActivity with its id.
 */
package com.minerex.ddzht.yxzx;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.HomeGoodsListAdapter;
import com.minerex.ddzht.bean.HomeGoodsListBean;
import com.minerex.ddzht.entity.api.MarketCenterApi;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

/**
 * 商城全部商品（店铺页 tv_details 打开）：按上架排序分页列出，点商品进详情。
 */
public class GoodsListActivity extends BaseRecycleActivity<HomeGoodsListBean.ListBean> implements HttpOnNextListener,
        OnRcvRefreshListener, OnLoadMoreListener, OnRcvItemClickListener {

    private MarketCenterApi goodsApi;

    @Override
    public void initParams() {
        isTranslation = false;
        super.initParams();
        initToorBarBackGray("全部商品");
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        initAdapter(new HomeGoodsListAdapter(R.layout.adapter_store_item, data, this));
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        httpManager = new HttpManager(this, this);
        // This request state is shared by every load: it starts on page 1 with ascending order and
        // an empty name, and only the current page changes afterwards.
        goodsApi = new MarketCenterApi(1, "");
        goodsApi.setSalesVolume("0");
        goodsApi.setIsAsc("asc");
        goodsApi.setName("");
        showLoadingUtil();
        httpManager.doHttpDeal(goodsApi);
    }

    @Override
    public void onRcvRefresh() {
        // Refresh reuses the same request, so the sort settings are kept and only the page goes
        // back to 1.
        goodsApi.setCurrentPage(1);
        httpManager.doHttpDeal(goodsApi);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before sending; a failed load undoes this with previousPage.
        goodsApi.setCurrentPage(goodsApi.getCurrentPage() + 1);
        httpManager.doHttpDeal(goodsApi);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, GoodsDetailsActivity.class);
        intent.putExtra("typeId", "0");
        intent.putExtra("id", adapter.getData().get(position).id);
        startActivity(intent);
    }

    @Override
    public void onNext(String result, String msg, String method, int code) {
        hideLoadingUtil();
        // Only code 0 counts as success; the list from the parsed HomeGoodsListBean is handed to
        // notifyDataChange.
        if (code == 0) {
            notifyDataChange(JsonBinder.paseJsonToObj(result, HomeGoodsListBean.class).list);
        } else {
            goodsApi.previousPage();
            showErrorLoading(msg);
        }
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        // A network error also steps the page back, so retrying load-more requests the failed page
        // again.
        goodsApi.previousPage();
        notifyDataChange(null);
    }
}
