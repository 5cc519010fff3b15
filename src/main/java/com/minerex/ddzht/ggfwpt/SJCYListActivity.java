/*
 * Hosts a two-tab screen, service items and a ZJFXSdzxFragment, below a header image. Tapping the
 * service image opens DsjzxActivity with a page address and a title.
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

public class SJCYListActivity extends BaseIndicatorActivity {
    ImageView iv_photo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base activity sees it during creation.
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_activity_tab_photo);
        initViews();
        // Runs after setContentView and initViews so the layout exists when the tabs are attached.
        init();
        iv_photo=(ImageView)findViewById(R.id.iv_photo);
        iv_photo.setBackgroundResource(R.mipmap.gonggong_zhongxin_bg2);
        ImageView iv_fwdt=(ImageView)findViewById(R.id.iv_fwdt);
        iv_fwdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SJCYListActivity.this, DsjzxActivity.class);
                intent.putExtra("content", "http://mp.service.example/zhuji/sjzx");
                intent.putExtra("title", "世界创意设计中心");
                startActivity(intent);
            }
        });
    }
    @Override
    protected void init() {
        super.init();
        List<BaseFragment> fragments = new ArrayList<>();
        SJCYFwxmFragment sjcyFwxmFragment = new SJCYFwxmFragment();
        ZJFXSdzxFragment zjfxSdzxFragment = new ZJFXSdzxFragment();

        Bundle bundle = new Bundle();
        // Type 0 makes SJCYFwxmFragment use adapter mode 0, PpbhApi(9) and detail type 1.
        bundle.putInt("type", 0);
        sjcyFwxmFragment.setArguments(bundle);

        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 4);
        zjfxSdzxFragment.setArguments(bundle1);

        fragments.add(sjcyFwxmFragment);
        fragments.add(zjfxSdzxFragment);

        // Titles line up with the fragment list by index.
        String[] indicators = new String[]{"服务项目", "关于我们"};

        initFragments(fragments, indicators, indicators.length, 1);
    }
}
