/*
 * Opens a shop screen with four category tabs, each backed by its own ShopListFragment that
 * receives its category label under the "class" key. onCreate sets up the views, then the back
 * toolbar, then the tabs.
 */
package com.minerex.ddzht.yxzxcenter;

import android.os.Bundle;

import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.app.baseui.BaseIndicatorActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城店铺的activity
 */

public class ShopListActivity extends BaseIndicatorActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initToorBarBack("商城店铺");
        init();
    }

    @Override
    protected void init() {
        List<BaseFragment> fragments = new ArrayList<>();
        // Each label is used twice: as the tab title and as the "class" argument given to the
        // fragment at the same index.
        String[]tabs={"袜子产品","袜机设备","轻纺原料","辅助材料"};
        for (int i = 0; i <tabs.length; i++) {//每个分类传入 "class" 参数
            ShopListFragment shopListFragment=new ShopListFragment();
            Bundle bundle=new Bundle();
            bundle.putString("class",tabs[i]);
            shopListFragment.setArguments(bundle);
            fragments.add(shopListFragment);
        }
        // Passes the fragments and titles in matching order, with a count of 4 and tab 0 selected
        // at start.
        initFragments(fragments, tabs, tabs.length, 0);

    }
}
