/*
 * Invoice management screen with two tabs, each a TicketsListFragment told its tab index under
 * "position". The options menu gets one item, retitled, that opens HeadManageActivity. Status-bar
 * flags are set before super.onCreate, and the views are set up before the toolbar and the tabs.
 */
package com.minerex.ddzht.yxzxcenter;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.minerex.ddzht.R;
import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.app.baseui.BaseIndicatorActivity;

import java.util.ArrayList;
import java.util.List;

public class TicketsListActivity extends BaseIndicatorActivity {
    /**
     * Kept from onCreateOptionsMenu; it is null until the menu has been created.
     */
    private MenuItem editItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        isTranslation=false;
        isGrayStatus=true;
        super.onCreate(savedInstanceState);
        initViews();
        initToorBarBackGray("发票管理");
        initData();
    }

    private void initData() {
        List<BaseFragment> tabsFragmentList = new ArrayList<>();
        String[]titles={"电子发票","纸质增值税发票"};
        for (int i = 0; i <titles.length; i++) {
            TicketsListFragment taskAllFragment=new TicketsListFragment();
            Bundle bundle=new Bundle();
            // The first title gets 0 and the second gets 1; the fragment sends this index as text
            // in its request.
            bundle.putInt("position",i);
            taskAllFragment.setArguments(bundle);
            tabsFragmentList.add(taskAllFragment);
        }
        initFragments( tabsFragmentList, titles, titles.length,  0);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        editItem = menu.findItem(R.id.menu_edit);
        // Replaces whatever title menu_edit gives this item.
        editItem.setTitle("抬头管理");
        editItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                //抬头管理
               startActivity(HeadManageActivity.class);
                // Returning false does not consume the click, so the normal menu item handling
                // still runs after the activity is started.
                return false;
            }
        });
        // Returning true makes the menu show.
        return true;
    }
}
