/*
 * Two-tab screen for one service centre: a header image, a button that opens a web page for the
 * centre, and tabs holding a service-item list and an "about us" page. onCreate sets up the layout
 * and indicator views, then init builds the two fragments and hands them to the base class.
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

/*高层次人才服务中心*/

public class GCCListActivity extends BaseIndicatorActivity {
    ImageView iv_photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_activity_tab_photo);
        initViews();
        init();
        iv_photo = (ImageView) findViewById(R.id.iv_photo);
        iv_photo.setBackgroundResource(R.mipmap.gonggong_zhongxin_bg8);
        ((ImageView) findViewById(R.id.iv_fwdt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GCCListActivity.this, DsjzxActivity.class);
                // The page address and screen title travel to DsjzxActivity as the "content" and
                // "title" extras.
                intent.putExtra("content", "http://portal.example/gccrc");
                intent.putExtra("title", "高层次人才服务中心");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        List<BaseFragment> fragments = new ArrayList<>();

        GCCFwdtFragment gccFwdtFragment = new GCCFwdtFragment();
        ZJFXSdzxFragment zjfxSdzxFragment = new ZJFXSdzxFragment();
        Bundle bundle = new Bundle();
        // Each fragment gets its own "type" argument: 1 for the service list, 8 for the about
        // page.
        bundle.putInt("type", 1);
        gccFwdtFragment.setArguments(bundle);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 8);
        zjfxSdzxFragment.setArguments(bundle1);
        fragments.add(gccFwdtFragment);
        fragments.add(zjfxSdzxFragment);
        String[] titles = {"服务项目", "关于我们"};
        // titles.length gives the tab count, here 2, matching the two fragments added in order.
        initFragments(fragments, titles, titles.length, 1);
    }
}
