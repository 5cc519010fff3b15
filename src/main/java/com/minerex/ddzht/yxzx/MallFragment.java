/*
 * Shows one category of shop entries as a vertical list and opens a shop page when an entry is
 * tapped. initParams prepares the list and the network helper, then initData fills the list from
 * the bean passed in the fragment arguments. onItemClick sends a MarketCenterApi request for the
 * tapped shop. onNext or onError receive the reply through the HttpManager created in initParams.
 */
package com.minerex.ddzht.yxzx;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.MallListAdapter;
import com.minerex.ddzht.bean.MallListBean;
import com.minerex.ddzht.bean.StoreGoodsBean;
import com.minerex.ddzht.entity.api.MarketCenterApi;
import com.minerex.module.app.baseui.BaseRecycleFragment;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class MallFragment extends BaseRecycleFragment implements OnRcvItemClickListener, HttpOnNextListener {
    private MallListAdapter adapter;//适配器
    private HttpManager httpManager;//网络请求
    private long id = -1L;
    /**
     * Holds the request from the last tap, so onNext can match the reply's tag against that
     * request's method name.
     */
    private MarketCenterApi marketCenterApi;

    @Override
    public void initParams() {
        super.initParams();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(linearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MallListAdapter(R.layout.adapter_mall_list_item, data, getContext());
        initAdapter(adapter);
        // Pull-to-refresh is turned off because the list comes only from the arguments, not from a
        // reload.
        mSwipeRefreshLayout.setEnabled(false);
        // Created before any tap can reach onItemClick, which needs it to send the request.
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());//初始化网络请求
        setOnRcvItemClickListener(this);
        initData();
    }


    private void initData() {//初始化数据
        String type = getArguments().getString("type");
        MallListBean listBean = (MallListBean) getArguments().getSerializable("bean");
        // A "type" of "1" to "4" selects shopList1 to shopList4. For any other value
        // notifyDataChange is not called here.
        switch (type){
            case "1":
                notifyDataChange(listBean.shopList1);
                break;
            case "2":
                notifyDataChange(listBean.shopList2);
                break;
            case "3":
                notifyDataChange(listBean.shopList3);
                break;
            case "4":
                notifyDataChange(listBean.shopList4);
                break;
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        // Sends request code 4 with the current user id and the tapped shop's id as text, so an id
        // of 27 is sent as "27". The position indexes the adapter's data, which is the list chosen
        // in initData.
        marketCenterApi=new MarketCenterApi(4,getMyUserId(),((MallListBean.ShopListBean) adapter.getData().get(position)).id+"");
        httpManager.doHttpDeal(marketCenterApi);
        showLoadingUtil();
    }

    /**
     * 网络数据返回
     */
    @Override
    public void onNext(String resulte, String mothead, String tag, int what) {
        hideLoadingUtil();
        // An empty reply shows a coming-soon toast instead of opening any page.
        if (TextUtils.isEmpty(resulte)){
            showToast("敬请期待...");
        }else if (marketCenterApi!=null&&marketCenterApi.getMothed().equals(tag)){
            StoreGoodsBean tGoodsBean = JsonBinder.paseJsonToObj(resulte, StoreGoodsBean.class);
            // Opens StoreActivity with the raw JSON when page is absent or pageStyle is "1" or
            // "2". Any other style only hides the loader.
            if (tGoodsBean.page==null||tGoodsBean.pageStyle.equals("1")||tGoodsBean.pageStyle.equals("2")){
                Intent intent = new Intent(getContext(), StoreActivity.class);
                intent.putExtra("bean",resulte);
                startActivity(intent);
            }
        }
    }

    /**
     * 网络请求错误
     */
    @Override
    public void onError(Throwable e, String mothead) {
        hideLoadingUtil();
        // The error path only hides the loader and passes null to notifyDataChange.
        notifyDataChange(null);
    }

}
