/*
 * Shows the activity_release_needs layout and adds no behaviour beyond the base activity.
 */
package com.minerex.ddzht.ggfwpt;

import android.os.Bundle;

import com.minerex.ddzht.R;
import com.minerex.module.app.baseui.BaseActivity;

/***
 * 发布需求
 *
 */
public class ReleaseNeedsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_needs);
    }
}
