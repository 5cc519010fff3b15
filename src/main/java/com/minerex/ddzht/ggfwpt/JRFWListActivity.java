/*
 * Builds a two-tab screen under a header image, with a button that opens DsjzxActivity with a
 * fixed content address and a title. onCreate clears isTranslation before the base onCreate runs,
 * sets the layout, then calls initViews and init. init gives each of two fragments a different
 * integer "type" argument and hands them, with their tab titles, to initFragments.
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
 * 金融服务列表
 */
public class JRFWListActivity extends BaseIndicatorActivity {
    ImageView iv_photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_activity_tab_photo);
        this.initViews();
        this.init();
        // Looked up only after setContentView; before that, findViewById has no layout to search.
        iv_photo = (ImageView) findViewById(R.id.iv_photo);
        iv_photo.setBackgroundResource(R.mipmap.gonggong_zhongxin_bg6);
        ((ImageView) findViewById(R.id.iv_fwdt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(JRFWListActivity.this, DsjzxActivity.class);
                intent.putExtra("content","http://portal.example/zhuji/jrfw");
                intent.putExtra("title","金融服务中心");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        List<BaseFragment> fragments = new ArrayList<>();
        SJCYFwxmFragment jrfw = new SJCYFwxmFragment();
        ZJFXSdzxFragment gywm = new ZJFXSdzxFragment();
        Bundle args = new Bundle();
        // The two fragments receive different "type" values (1 and 11) under the same key, so each
        // instance can read its own value from getArguments.
        args.putInt("type", 1);
        jrfw.setArguments(args);
        Bundle args2 = new Bundle();
        args2.putInt("type", 11);
        gywm.setArguments(args2);
        fragments.add(jrfw);
        fragments.add(gywm);
        // Titles are matched to fragments by position, so this array's order must follow the order
        // of the adds above.
        String[] news = new String[]{"金融服务", "关于我们"};
        // The tab count comes from the title array, so adding a tab means adding both a fragment
        // and a title.
        this.initFragments(fragments, news, news.length, 1);
    }

}
