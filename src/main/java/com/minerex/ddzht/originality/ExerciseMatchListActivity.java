/*
 * Hosts three ExerciseMatchFragment tabs titled latest, in progress and ended. Each fragment
 * receives its tab index through the "type" argument, so it loads the matching contest list.
 */
package com.minerex.ddzht.originality;

import android.os.Bundle;

import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.app.baseui.BaseIndicatorActivity;

import java.util.ArrayList;
import java.util.List;

public class ExerciseMatchListActivity extends BaseIndicatorActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();

        init();

        initToorBarBackGray("活动大赛");
    }

    @Override
    protected void init(){
        List<BaseFragment> fragments = new ArrayList<>();
        String tabs[] = new String[]{"最新大赛","进行中","已结束"};
        for (int i = 0; i < tabs.length; i++) {
            ExerciseMatchFragment fragment = new ExerciseMatchFragment();
            Bundle bundle = new Bundle();
            // The index 0, 1 or 2 is what ExerciseMatchFragment maps to "all", "underway" or
            // "done".
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        initFragments(fragments, tabs, tabs.length, 2);
    }
}
