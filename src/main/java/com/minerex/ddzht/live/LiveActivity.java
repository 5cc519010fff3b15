/*
 * Stand-in for the live playback screen, which would play the stream with the NetEase neliveplayer
 * SDK (a service the registry does not serve and this host cannot run): it shows the stream's pull
 * URL and a status text, and plays nothing.
 */
package com.minerex.ddzht.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.module.app.baseui.BaseActivity;

/**
 * 直播播放：由直播详情带着拉流地址 "url" 打开。
 */
public class LiveActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        initToorBarBackGray("直播");
        String url = getIntent().getStringExtra("url");
        ((TextView) findViewById(R.id.tv_url)).setText(url);
        ((TextView) findViewById(R.id.tv_status)).setText(TextUtils.isEmpty(url)
                ? "当前暂无直播!" : "播放器替身：不播放视频流");
    }
}
