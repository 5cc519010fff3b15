/*
 * A fragment that shows one tab of the user's collections in a two-column grid, pages them, and
 * opens goods details or a shop screen when an item is tapped. Every request goes through one
 * HttpManager, and all replies come back to onNext or onError, which tell the list, delete and
 * shop requests apart by comparing the reply's method name with each API object's. The "position"
 * argument, read with a default of 1, picks both the list being requested and the tap behaviour.
 * Deleting is driven by the hosting activity: changeEditState, changeSelect and delectSelect act
 * on the adapter's selection, and a successful delete reloads page 1.
 */
package com.minerex.ddzht.yxzxcenter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.CollectionAdapter;
import com.minerex.ddzht.bean.CollectionGoodsBean;
import com.minerex.ddzht.bean.CollectionResultModel;
import com.minerex.ddzht.bean.StoreGoodsBean;
import com.minerex.ddzht.entity.api.CollectionApi;
import com.minerex.ddzht.entity.api.MarketCenterApi;
import com.minerex.ddzht.yxzx.GoodsDetailsActivity;
import com.minerex.ddzht.yxzx.HomeGoodsListActivity2;
import com.minerex.ddzht.yxzx.StoreActivity;
import com.minerex.module.app.baseui.BaseRecycleFragment;
import com.minerex.module.ui.MyDialog;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;

public class CollectionsListFragment extends BaseRecycleFragment<CollectionGoodsBean> implements OnLoadMoreListener, OnRcvRefreshListener, OnRcvItemClickListener, HttpOnNextListener, BaseQuickAdapter.OnItemChildClickListener {
    private HttpManager httpManager;
    private int posDel = 0;
    private CollectionApi collectionListApi;
    private CollectionApi collectionDelApi;
    private MarketCenterApi toStoreApi;
    private CollectionAdapter collectionAdapter;

    @Override
    public void initParams() {
        super.initParams();
        initData();
    }

    private void initData() {
        showLoadingUtil();
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        // The list request object is created once and reused, and paging only changes its current
        // page. The same "position" value is passed to the adapter so that the request and the
        // item layout agree.
        collectionListApi = new CollectionApi(2, getArguments().getInt("position", 1) + "", getMyUserId());
        httpManager.doHttpDeal(collectionListApi);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        collectionAdapter = new CollectionAdapter(R.layout.adapter_yxzxcenter_commodity_item, data, getArguments().getInt("position", 1));
        initAdapter(collectionAdapter);
        // The adapter's built-in load-more is turned off, and paging goes through the base class's
        // OnLoadMoreListener instead.
        collectionAdapter.setEnableLoadMore(false);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        collectionAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onLoadMore() {
        // The page number goes up before the request is sent. If the request fails, onError rolls
        // it back, so after a failure on page 3 the next load-more asks for page 3 again.
        collectionListApi.setCurrentPage(collectionListApi.getCurrentPage() + 1);
        httpManager.doHttpDeal(collectionListApi);
    }

    @Override
    public void onRcvRefresh() {
        collectionListApi.setCurrentPage(1);
        httpManager.doHttpDeal(collectionListApi);
    }

    @Override
    public void onItemClick(View v, final int position) {
        // Only the tab with position 2 asks the server for the shop's details before moving on,
        // and the reply is handled in onNext's store branch. Every other tab goes straight to the
        // goods details screen, using the item's goods id.
        if (getArguments().getInt("position", 1) == 2) {
            //商品商铺
            toStoreApi = new MarketCenterApi(4, getMyUserId(), collectionAdapter.getData().get(position).getShopId() + "");
            httpManager.doHttpDeal(toStoreApi);
            showLoadingUtil();
        } else {
            Intent intent = new Intent(getContext(), GoodsDetailsActivity.class);
            intent.putExtra("typeId", "0");
            intent.putExtra("id", collectionAdapter.getData().get(position).getGoodsId() + "");
            startActivity(intent);
       }
    }

    /**
     * Switches the adapter between edit and normal mode, then redraws the list through the base
     * class's adapter.
     */
    public void changeEditState(boolean isEdit) {
        collectionAdapter.refreshSelect(isEdit);
        adapter.notifyDataSetChanged();
    }

    public void changeSelect(boolean isAllSelect) {
        collectionAdapter.setAllSelectState(isAllSelect);
    }

    public void delectSelect() {
        final String ids = collectionAdapter.getCheckIds();
        // With nothing selected, the user only gets a toast and no request is made.
        if (TextUtils.isEmpty(ids) || ids == null) {
            showToast("请先选择删除选项");
        } else {
            showDialog("温馨提示", "确认删除?", new MyDialog.onYesOnclickListener() {
                @Override
                public void onYesClick(MyDialog myDialog) {
                    myDialog.dismiss();
                    // A new delete request is built on each confirmation, holding the ids that
                    // were captured when the dialog opened. onNext matches its reply by method
                    // name.
                    collectionDelApi = new CollectionApi(0, ids);
                    httpManager.doHttpDeal(collectionDelApi);
                    showLoadingUtil();
                }
            });
        }
    }

    @Override
    public void onNext(String resulte, String mothead, String method, int code) {
        hideLoadingUtil();
        // An empty result string changes nothing. If the parsed model has no rows, an empty list
        // is passed on, so the base class can treat that page as empty.
        if (collectionListApi != null && method.equals(collectionListApi.getMothed())) {
            if (!TextUtils.isEmpty(resulte)) {
                CollectionResultModel model = JsonBinder.paseJsonToObj(resulte, CollectionResultModel.class);
                if (model != null && model.getRows().size() > 0) {
                    notifyDataChange(model.getRows());
                    // initBooleanData runs only for non-empty pages, and always after the new rows
                    // have been handed to notifyDataChange.
                    collectionAdapter.initBooleanData();
                } else {
                    notifyDataChange(new ArrayList<CollectionGoodsBean>());
                }
            }
        } else if (collectionDelApi != null && method.equals(collectionDelApi.getMothed())) {
            // After a delete succeeds, the refresh spinner is shown and a reload of page 1 is
            // posted to the layout's queue, so the deleted items drop out of the grid.
            mSwipeRefreshLayout.setRefreshing(true);
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    collectionListApi.setCurrentPage(1);
                    httpManager.doHttpDeal(collectionListApi);
                }
            });
        }else if(toStoreApi!=null&&toStoreApi.getMothed().equals(method)){
            // If the shop reply can't be parsed, nothing happens.
            StoreGoodsBean bean = JsonBinder.paseJsonToObj(resulte, StoreGoodsBean.class);
            if (bean == null) {
                return;
            }
            // With a page present and pageStyle "2", the shop's goods list opens with its id and
            // name. With a page present and any other style except "1" (for example "3"), nothing
            // opens.
            if (bean.page != null && !"1".equals(bean.pageStyle)){
                if ("2".equals(bean.pageStyle)){
                    Intent intent = new Intent(getActivity(), HomeGoodsListActivity2.class);
                    intent.putExtra("ID", bean.shopid + "");
                    intent.putExtra("name", bean.shopName);
                    startActivity(intent);
                }
            }else {
                // Reached when page is null or pageStyle is "1". The raw JSON reply is handed over
                // as is.
                Intent intent = new Intent(getActivity(), StoreActivity.class);
                intent.putExtra("bean", resulte);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onError(Throwable e, String mothead) {
        hideLoadingUtil();
        // The page is rolled back only when the list request fails. Failed delete or shop requests
        // leave paging as it was.
        if (collectionListApi != null && mothead.equals(collectionListApi.getMothed())) {
            collectionListApi.previousPage();
        }
        // Null is passed for every failure, including delete and shop failures, so the base class
        // ends its refresh or load-more state.
        notifyDataChange(null);
    }

    public boolean getSelectNum() {
        return collectionAdapter.isAllSelect();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a checkbox tells the hosting activity, which is cast to CollectionsListActivity,
        // so it can update its own checkbox state.
        if(view.getId() == R.id.cb_select){
            ((CollectionsListActivity) getActivity()).setCkCheck();
        }
    }
}
