/*
 * Shows a tabbed screen of live sessions. onCreate sets up the toolbar and a bottom button that
 * opens AddLiveActivity. init then builds one MyLiveFragment per status tab and passes it the tab
 * title. The network callbacks only hide the loading indicator, and on error they also show the
 * exception message.
 */
package com.minerex.ddzht.community;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.app.baseui.BaseIndicatorActivity;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的直播
 */
public class MyLiveActivity extends BaseIndicatorActivity implements HttpOnNextListener, View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is assigned before super.onCreate, so any read of it during the base class setup
        // already sees false.
        isTranslation = false;
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
        initToorBarBackGray("我的直播");
        showBottomBtn();
        btnBottom.setText("发起直播");
        btnBottom.setOnClickListener(this);
        // The activity is passed as both the listener and the context, so responses come back to
        // onNext and onError below.
        httpManager = new HttpManager(this, this);
        init();
    }

    @Override
    protected void init() {
        List<BaseFragment> mFragments = new ArrayList<>();
        List<String> tabName = new ArrayList<>();
        String[] stringArray = {"全部", "即将开始", "正在直播", "直播结束"};
        for (int i = 0; i < stringArray.length; i++) {
            MyLiveFragment mFragment = new MyLiveFragment();
            Bundle mBundle = new Bundle();
            // Each fragment reads this key back in initParams to choose its category, so the four
            // titles give four differently filtered lists.
            mBundle.putString("class", stringArray[i]);
            mFragment.setArguments(mBundle);
            mFragments.add(mFragment);
        }
        // The tab count comes from the same array that holds the titles, so the tabs and titles
        // cannot get out of step.
        initFragments(mFragments, stringArray, stringArray.length, 0);
    }

    @Override
    public void onNext(String resulte, String method, String tag, int type) {
        hideLoadingUtil();
    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }

    @Override
    public void onClick(View v) {
        startActivity(AddLiveActivity.class);
    }
}
