/*
 * Hosts a three-tab screen below a header image: two list fragments and a ZJFXSdzxFragment, each
 * given an int "type" argument. Tapping the service image opens DsjzxActivity with a page address
 * and a title.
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

public class KJSCListActivity extends BaseIndicatorActivity {
    ImageView iv_photo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place while the base activity
        // is being created.
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_activity_tab_photo);
        // setContentView and initViews come before init, so the layout exists when the tab
        // fragments are attached.
        initViews();
        init();
        iv_photo=(ImageView)findViewById(R.id.iv_photo);
        iv_photo.setBackgroundResource(R.mipmap.gonggong_zhongxin_bg5);
        ImageView iv_fwdt=(ImageView)findViewById(R.id.iv_fwdt);
        iv_fwdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KJSCListActivity.this, DsjzxActivity.class);
                intent.putExtra("content", "http://mp.service.example/zhuji/kjdsc");
                intent.putExtra("title", "科技大市场大唐分中心");
                startActivity(intent);
            }
        });
    }
    @Override
    protected void init() {
        super.init();
        List<BaseFragment> fragments = new ArrayList<>();
        KJSCKjfwFragment kjscKjfwFragment = new KJSCKjfwFragment();
        KJSCKkjcgFragment kjscKkjcgFragment = new KJSCKkjcgFragment();
        ZJFXSdzxFragment zjfxSdzxFragment = new ZJFXSdzxFragment();

        Bundle bundle = new Bundle();
        // Each fragment gets its own Bundle carrying an int "type".
        bundle.putInt("type",0);
        kjscKjfwFragment.setArguments(bundle);

        Bundle bundle1 = new Bundle();
        bundle1.putInt("type",1);
        kjscKkjcgFragment.setArguments(bundle1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("type",6);
        zjfxSdzxFragment.setArguments(bundle2);

        fragments.add(kjscKjfwFragment);
        fragments.add(kjscKkjcgFragment);
        fragments.add(zjfxSdzxFragment);

        // Titles pair with fragments by position, so the two lists must keep the same order and
        // length.
        String[] indicators = new String[]{"科技服务", "科技成果","关于我们"};

        initFragments(fragments, indicators, indicators.length, 1);
    }
}
