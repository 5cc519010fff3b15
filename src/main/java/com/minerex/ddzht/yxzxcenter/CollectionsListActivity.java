/*
 * Shows two collection tabs, goods and shops, each a CollectionsListFragment, with a menu toggle
 * for edit mode and a bar holding a select-all box and a delete button. The box, the delete button
 * and the menu item all act on the fragment of the current page. Switching pages resets the page
 * left behind: its selection and edit mode are cleared and the menu and bar go back to the
 * non-editing state. isEdit is true when not editing.
 */
package com.minerex.ddzht.yxzxcenter;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.app.baseui.BaseIndicatorActivity;

import java.util.ArrayList;
import java.util.List;

public class CollectionsListActivity extends BaseIndicatorActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);
        // initViews runs before initData, so the listeners are wired before the fragments exist;
        // they read fragments only when the user acts.
        initViews();
        initToorBarBackGray("我的收藏");
        initData();
    }

    public CheckBox ck_all;
    public TextView tv_delete;

    public RelativeLayout rl_check;

    @Override
    protected void initViews() {
        super.initViews();
        rl_check = (RelativeLayout) findViewById(R.id.rl_check);
        ck_all = (CheckBox) findViewById(R.id.ck_all);
        tv_delete = (TextView) findViewById(R.id.tv_delete);
        // A click listener is used rather than a checked-change listener, so setChecked calls from
        // setCkCheck and resetData do not push a select-all to the fragment.
        ck_all.setOnClickListener(view -> {
            ((CollectionsListFragment) fragments.get(mViewPager.getCurrentItem())).changeSelect(ck_all.isChecked());
        });
        tv_delete.setOnClickListener(view -> {
            ((CollectionsListFragment) fragments.get(mViewPager.getCurrentItem())).delectSelect();
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With two pages, the page not selected is the one just left: selecting 0 resets
                // page 1, and selecting 1 resets page 0.
                if (position == 0) {
                    resetData(1);
                } else {
                    resetData(0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

    }

    public void setCkCheck() {
        if (((CollectionsListFragment) fragments.get(mViewPager.getCurrentItem())).getSelectNum()) {
            ck_all.setChecked(true);
        } else {
            ck_all.setChecked(false);
        }
    }

    private void resetData(int position) {
        // Any checked-change listener is removed before unchecking; the click listener is set
        // again at the end with the same action.
        ck_all.setOnCheckedChangeListener(null);
        ck_all.setChecked(false);
        ((CollectionsListFragment) fragments.get(position)).changeEditState(false);
        ((CollectionsListFragment) fragments.get(position)).changeSelect(false);
        // The menu and bar are reset only once the menu has been created.
        if (editItem != null) {
            editItem.setTitle("管理");
            rl_check.setVisibility(View.GONE);
            isEdit = true;
        }
        ck_all.setOnClickListener(view -> {
            ((CollectionsListFragment) fragments.get(mViewPager.getCurrentItem())).changeSelect(ck_all.isChecked());
        });
    }

    private void initData() {
        List<BaseFragment> fragments = new ArrayList<>();
        String[] strings = {"收藏的商品", "收藏的店铺"};
        for (int i = 0; i < strings.length; i++) {
            CollectionsListFragment fragment = new CollectionsListFragment();
            Bundle bundle = new Bundle();
            // For i=0 the fragment gets position 1, its tab title and state ""; for i=1 it gets
            // position 2 and state "0".
            bundle.putInt("position", i + 1);
            bundle.putString("class", strings[i]);
            bundle.putString("state", i == 0 ? "" : (i - 1) + "");
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        initFragments(fragments, strings, strings.length, 0);
    }


    private MenuItem editItem;
    private boolean isEdit = true;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit, menu);
        editItem = menu.findItem(R.id.menu_edit);
        editItem.setTitle("管理");
        editItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Flips the mode; the fragment receives !isEdit, so it is told true when entering
                // edit mode ("完成" shown, bar visible) and false when leaving it.
                isEdit = !isEdit;
                if (isEdit) {
                    editItem.setTitle("管理");
                    rl_check.setVisibility(View.GONE);
                } else {
                    editItem.setTitle("完成");
                    rl_check.setVisibility(View.VISIBLE);
                }
                ((CollectionsListFragment) fragments.get(mViewPager.getCurrentItem())).changeEditState(!isEdit);
                return false;
            }
        });
        return true;
    }
}
