/*
 * Shows two tabs of health check-in lists for one enterprise: the first tab is for people who have
 * filled in the form, the second for those who have not. The counts, the enterprise id and the
 * starting tab all come from the launching intent.
 */
package com.minerex.ddzht.health;

import android.os.Bundle;

import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.app.baseui.BaseIndicatorActivity;

import java.util.ArrayList;
import java.util.List;

public class HealthListActivity extends BaseIndicatorActivity {



    private int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Both flags are set before super.onCreate, so they are already in place while the base
        // class's onCreate runs.
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);

        initViews();
        initToorBarBackGray("打卡人数");
        initData();

    }

    private void initData() {

        String writNum = getIntent().getStringExtra("writenum");
        String unwritenum = getIntent().getStringExtra("unwritenum");
        String enterpriseid = getIntent().getStringExtra("enterpriseid");
        type = getIntent().getIntExtra("type", 0);


        List<BaseFragment> types = new ArrayList<>();


        // If a count extra is missing, Java string concatenation puts the word null into the title
        // where the number should be.
        String[] title = {"已填写" + writNum + "人", "未填写" + unwritenum + "人"};



        for (int i = 0; i < title.length; i++) {

            Bundle bundle = new Bundle();


            HealthListFragment eventFragmnet = new HealthListFragment();
             if (i == 0) {
                bundle.putInt("type", 0);
                bundle.putString("enterpriseId", enterpriseid);
                eventFragmnet.setArguments(bundle);
            } else {
                bundle.putInt("type", 1);
                bundle.putString("enterpriseId", enterpriseid);
                eventFragmnet.setArguments(bundle);
             }



             types.add(eventFragmnet);
        }

        initFragments(types, title, title.length, 0);
        // The type extra, 0 by default, is used as the tab index, so a type of 1 opens the second
        // tab.
        mViewPager.setCurrentItem(type);

    }


}
