/*
 * Builds a two-tab screen under a header image. The first tab is a service-item list and the
 * second is a ZJFXSdzxFragment page. A tap on the iv_fwdt image opens DsjzxActivity with a web
 * address and a title in its extras. onCreate sets the order: the layout first, then initViews and
 * init, then the header image and the click handler.
 */
package com.minerex.ddzht.ggfwpt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.minerex.ddzht.DsjzxActivity;
import com.minerex.ddzht.R;
import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.app.baseui.BaseIndicatorActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 外经外贸服务中心
 */
public class WJWMListActivity extends BaseIndicatorActivity {

    ImageView  iv_photo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is assigned before super.onCreate, so any use of it inside the base class's
        // onCreate already sees false.
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_activity_tab_photo);
        initViews();
        init();

        iv_photo = findViewById(R.id.iv_photo);

        iv_photo.setBackgroundResource(R.mipmap.gonggong_zhongxin_bg4);

        ImageView ivfwdt = findViewById(R.id.iv_fwdt);
        ivfwdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WJWMListActivity.this,DsjzxActivity.class);
                intent.putExtra("content","http://mp.portal-host.example/zhuji/wjwm");
                intent.putExtra("title","外经外贸服务中心");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void init() {
        super.init();

        List<BaseFragment> fragments = new ArrayList<>();

        WJWMfwxmFragment fragment1 = new WJWMfwxmFragment();

        ZJFXSdzxFragment fragment2 = new ZJFXSdzxFragment();


        Bundle bundle1 = new Bundle();
        // Each fragment learns its mode only from its "type" argument: fragment1 gets 1 and
        // fragment2 gets 7.
        bundle1.putInt("type",1);
        fragment1.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("type",7);
        fragment2.setArguments(bundle2);

        fragments.add(fragment1);
        fragments.add(fragment2);

        String[] titles = {"服务项目","关于我们"};

        // Passing titles.length keeps the tab count equal to the two fragments added above.
        initFragments(fragments,titles,titles.length,1);
    }
}
