/*
 * Fetches the shop list data with one MarketCenterApi request. When the reply arrives, it builds
 * four tabbed MallFragment pages, each showing one category from the same response. The loading
 * indicator stays up from the request until onNext or onError hides it.
 */
package com.minerex.ddzht.yxzx;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.minerex.ddzht.bean.MallListBean;
import com.minerex.ddzht.entity.api.MarketCenterApi;
import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.app.baseui.BaseIndicatorActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class MallListActivity extends BaseIndicatorActivity implements HttpOnNextListener {
    private MarketCenterApi marketCenterApi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These flags are set before super.onCreate so they are already in place while the base
        // activity runs its setup.
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
        initToorBarBackGray("商城店铺");
        initData();
    }

    private void initData() {
        showLoadingUtil();
        HttpManager httpManager=new HttpManager(this,this);
        marketCenterApi=new MarketCenterApi(3);
        httpManager.doHttpDeal(marketCenterApi);
    }

    protected void init(MallListBean imgBeanList) {
        List<BaseFragment> fragments = new ArrayList<>();//初始化界面
        new ArrayList<>();
        // The tab titles. Their order fixes each page's type: index 0 gets "1" and reads
        // shopList1, and so on up to index 3, which gets "4" and reads shopList4.
        String [] mallListType=new String[]{"袜子产业","袜机设备","轻纺原料","辅助材料"};
        for (int i=0;i<mallListType.length;i++){
            MallFragment mallFragment = new MallFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", (i+1) +"");
            bundle.putString("class", mallListType[i]);
            // Every page gets the same bean and picks its own list from it by type.
            bundle.putSerializable("bean",imgBeanList);
            mallFragment.setArguments(bundle);
            fragments.add(mallFragment);
        }
        initFragments(fragments, mallListType, mallListType.length, 2);
    }

    @Override
    public void onNext(String resulte, String mothead, String tag, int what) {
        hideLoadingUtil();
        init(JsonBinder.paseJsonToObj(resulte,MallListBean.class));
    }

    @Override
    public void onError(Throwable e, String mothead) {
        hideLoadingUtil();
        // The exception's message is shown in the error view in place of the tabs.
        showErrorLoading(e.getMessage());
    }
}
