/*
 * Tabbed screen of live sessions: init builds one LiveFragment per title and hands the fragments
 * and titles to the base indicator activity's initFragments. The HTTP listener methods only hide
 * the loader, or show the error message on failure.
 */
package com.minerex.ddzht.community;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.minerex.module.app.baseui.BaseFragment;
import com.minerex.module.app.baseui.BaseIndicatorActivity;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class AllLiveActivity extends BaseIndicatorActivity implements HttpOnNextListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
        initToorBarBackGray("全部直播");
        httpManager = new HttpManager(this, this);
        init();
    }

    @Override
    protected void init() {
        List<BaseFragment> allfragment = new ArrayList<>();
        List<Bundle> argument = new ArrayList<>();
        String[] titles = new String[]{"全部", "商业发布会", "座谈", "沙龙"};
        for (int i = 0; i < titles.length; i++) {
            LiveFragment fragment = new LiveFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets its tab title under the key "class", so the first tab's fragment
            // receives "全部"; the same titles also serve as tab labels.
            bundle.putString("class", titles[i]);
            fragment.setArguments(bundle);
            allfragment.add(fragment);
        }
        // Passes the length of the titles array, four, as the fragment count.
        initFragments(allfragment, titles, titles.length, 0);
    }

    @Override
    public void onNext(String resoult, String mothead, String attach, int code) {
        hideLoadingUtil();
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }
}
