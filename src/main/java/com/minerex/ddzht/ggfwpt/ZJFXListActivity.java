/*
 * Builds a two-tab header-image screen where both tabs are ZJFXSdzxFragment instances, told apart
 * only by their "type" argument of 1 or 2. onCreate sets the layout and builds the tabs through
 * init. It then sets the header image and makes the iv_fwdt image open DsjzxActivity with a web
 * address and a title.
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

public class ZJFXListActivity extends BaseIndicatorActivity {

    ImageView  iv_photo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is assigned ahead of super.onCreate, as in the other list activities.
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_activity_tab_photo);
        initViews();
        init();

        iv_photo = findViewById(R.id.iv_photo);

        iv_photo.setBackgroundResource(R.mipmap.gonggong_zhongxin_bg1);

        ImageView ivfwdt = findViewById(R.id.iv_fwdt);
        ivfwdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web address is passed under the "content" key and the heading under "title".
                Intent intent = new Intent(ZJFXListActivity.this,DsjzxActivity.class);
                intent.putExtra("content","http://mp.portal-host.example/zhuji/yanjiuyuan");
                intent.putExtra("title","浙江纺织袜业研究院");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void init() {
        super.init();

        List<BaseFragment> fragments = new ArrayList<>();

        ZJFXSdzxFragment fragment1 = new ZJFXSdzxFragment();

        ZJFXSdzxFragment fragment2 = new ZJFXSdzxFragment();

        Bundle bundle1 = new Bundle();
        bundle1.putInt("type",1);
        fragment1.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("type",2);
        fragment2.setArguments(bundle2);

        fragments.add(fragment1);
        fragments.add(fragment2);

        String[] titles = {"四大中心","关于我们"};

        // titles.length is 2, matching the two fragments added above.
        initFragments(fragments,titles,titles.length,1);
    }
}
