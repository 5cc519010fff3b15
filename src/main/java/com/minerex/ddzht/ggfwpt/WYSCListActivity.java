/*
 * Builds a two-tab header-image screen in the same way as the other list activities: a
 * science-park list that loads once, and a second ZJFXSdzxFragment page. Unlike the others, it
 * attaches no click handler and hides the iv_fwdt image instead.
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

public class WYSCListActivity extends BaseIndicatorActivity {

    ImageView  iv_photo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class sees false from the start of its own
        // onCreate.
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_activity_tab_photo);
        initViews();
        init();

        iv_photo = findViewById(R.id.iv_photo);

        iv_photo.setBackgroundResource(R.mipmap.gonggong_zhongxin_bg9);

        //不展示服务大厅
        ImageView ivfwdt = findViewById(R.id.iv_fwdt);
        ivfwdt.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        super.init();

        List<BaseFragment> fragments = new ArrayList<>();

        WYSCkjyFragment fragment1 = new WYSCkjyFragment();

        ZJFXSdzxFragment fragment2 = new ZJFXSdzxFragment();


        Bundle bundle1 = new Bundle();
        bundle1.putInt("type",1);
        fragment1.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        // fragment2 is told apart only by its "type" argument, which is 10 here.
        bundle2.putInt("type",10);
        fragment2.setArguments(bundle2);

        fragments.add(fragment1);
        fragments.add(fragment2);

        String[] titles = {"科技园","关于我们"};

        initFragments(fragments,titles,titles.length,1);
    }
}
