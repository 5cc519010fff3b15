/*
 * Shows one page's goods in a two-column grid. The toolbar title comes from the "type" extra, and
 * the "id" extra is sent through MarketCenterApi with request type 2. The response is parsed into
 * PageGoodsBean, and only the goods of its first floor are displayed. Tapping a cell opens
 * GoodsDetailsActivity with the same id passed as typeId.
 */
package com.minerex.ddzht.yxzxcenter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.PageGoodsAdapter;
import com.minerex.ddzht.bean.PageGoodsBean;
import com.minerex.ddzht.entity.api.MarketCenterApi;
import com.minerex.ddzht.yxzx.GoodsDetailsActivity;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class PageGoodsListActivity extends BaseRecycleActivity implements HttpOnNextListener {
    private PageGoodsAdapter pageGoodsAdapter;

    @Override
    public void initParams() {
        isTranslation = false;
        super.initParams();
        String type = getIntent().getStringExtra("type");
        initToorBarBackGray(type);
        initData();
    }

    private void initData() {
        // Declared final because the click listener below captures it and forwards it as typeId.
        final String id = getIntent().getStringExtra("id");
        httpManager = new HttpManager(this, this);
        MarketCenterApi marketCenterApi = new MarketCenterApi(2, getMyUserId(), id);
        httpManager.doHttpDeal(marketCenterApi);
        showLoadingUtil();

        // Two cells per row; the vertical orientation makes rows stack and scroll downward.
        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(PageGoodsListActivity.this, 2);
        staggeredGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        pageGoodsAdapter = new PageGoodsAdapter(R.layout.adapter_store_item, data, this);
        initAdapter(pageGoodsAdapter);

        pageGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getApplicationContext(), GoodsDetailsActivity.class);
                intent.putExtra("typeId", id);
                // position indexes the adapter's current data, so the id is that of the tapped
                // cell.
                intent.putExtra("id", pageGoodsAdapter.getData().get(position).id + "");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onNext(String resulte, String method, String errorCode, int code) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(resulte)) {
            PageGoodsBean pageGoodsBean = JsonBinder.paseJsonToObj(resulte, PageGoodsBean.class);
            // Each link of the chain is checked because any of them may be absent. When floors
            // exist only index 0 is read, so goods in any later floor never appear.
            if (pageGoodsBean != null && pageGoodsBean.page != null
                    && pageGoodsBean.page.shoShopFpageFloorList != null
                    && pageGoodsBean.page.shoShopFpageFloorList.size() != 0) {
                notifyDataChange(pageGoodsBean.page.shoShopFpageFloorList.get(0).enterpriseGoodsParmsList);
            } else {
                // A missing page or empty floor list shows an empty list, whereas an empty
                // response string passes null to notifyDataChange.
                notifyDataChange(new ArrayList<PageGoodsBean.PageBean.ShoShopFpageFloorListBean.EnterpriseGoodsParmsListBean>());
            }
        } else {
            notifyDataChange(null);
        }
    }

    @Override
    public void onError(Throwable e, String errorMessage) {
        // Shows the throwable's own message; the errorMessage argument is not used.
        hideLoadingUtil();
        showToast(e.getMessage());
    }
}
