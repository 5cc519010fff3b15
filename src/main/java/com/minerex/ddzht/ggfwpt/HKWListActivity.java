/*
 * Builds a two-tab screen under a photo header, with a service-hall tab and an about tab. onCreate
 * sets the layout, runs the base-class view setup and then init. init creates both fragments,
 * gives each a "type" argument and hands them with matching titles to initFragments.
 */
package com.minerex.ddzht.ggfwpt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.app.baseui.BaseIndicatorActivity;

import java.util.ArrayList;
import java.util.List;

public class HKWListActivity extends BaseIndicatorActivity {

    ImageView iv_photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already in place while the base class
        // runs its own onCreate.
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_activity_tab_photo);
        initViews();
        init();
        // Looked up after init, once the layout set above is in place; the header gets a fixed
        // background image and iv_fwdt is hidden.
        iv_photo = (ImageView) findViewById(R.id.iv_photo);
        iv_photo.setBackgroundResource(R.mipmap.gonggong_zhongxin_bg7);
        findViewById(R.id.iv_fwdt).setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        super.init();
        List<BaseFragment> list = new ArrayList<>();
        HLWfwdtFragment hLWfwdtFragment = new HLWfwdtFragment();
        ZJFXSdzxFragment wfRzFragment = new ZJFXSdzxFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        hLWfwdtFragment.setArguments(bundle);
        // 关于我们
        Bundle wdgyBundle = new Bundle();
        wdgyBundle.putInt("type", 9);
        wfRzFragment.setArguments(wdgyBundle);
        list.add(hLWfwdtFragment);
        list.add(wfRzFragment);
        // Titles are matched to fragments by position, so this order must follow the list:
        // HLWfwdtFragment first, ZJFXSdzxFragment second.
        String[] title = {"服务大厅", "关于我们"};
        initFragments(list, title, title.length, 1);
    }
}
