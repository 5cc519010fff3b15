/*
 * A screen with two tabs, each holding a CommentsFragment, where "position" is set to the tab's
 * index (0 and 1).
 */
package com.minerex.ddzht.yxzxcenter;

import android.os.Bundle;

import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.app.baseui.BaseIndicatorActivity;

import java.util.ArrayList;
import java.util.List;

public class CommentsListActivity extends BaseIndicatorActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These flags are assigned before super.onCreate so they are already set when the base
        // setup runs.
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);
        initViews();

        initToorBarBackGray("评价管理");
        initData();
    }

    private void initData() {
        List<BaseFragment> listfragment = new ArrayList<>();
        String titles[] = {"来自卖家的评价", "给他人的评价"};
        // The number of tabs comes from the titles array. Each fragment gets its index as
        // "position", which picks the comment list it loads.
        for (int i = 0; i < titles.length; i++) {
            CommentsFragment orderListFragment = new CommentsFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            orderListFragment.setArguments(bundle);
            listfragment.add(orderListFragment);
        }
        // The fragment count matches the titles, and the first tab (index 0) is selected at start.
        initFragments(listfragment, titles, listfragment.size(), 0);
    }
}
