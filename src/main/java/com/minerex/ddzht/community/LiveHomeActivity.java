/*
 * Shows the live-streaming home screen. onCreate binds the views, lays the recommend list out as a
 * two-column grid, shows a loading indicator and starts one request for page 0 of the live list.
 * The response arrives in onNext or onError, and both hide the indicator first. A non-empty result
 * is parsed into LiveListBean and its pageInfo.list fills the recommend grid, while an empty
 * result shows the message text as a toast. onViewClicked routes taps on the four header links to
 * other screens.
 */
package com.minerex.ddzht.community;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzj.gallery.library.views.BannerViewPager;
import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.RecommendLiveAdapter;
import com.minerex.ddzht.bean.LiveListBean;
import com.minerex.ddzht.bean.apibean.LiveApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

/**
 * 直播首页：推荐直播列表（直播列表第一页），以及进入我的直播、全部直播和直播时刻表的入口。
 */
public class LiveHomeActivity extends BaseActivity implements HttpOnNextListener {

    @BindView(R.id.tv_my_live)
    TextView tvMyLive;
    @BindView(R.id.gallery)
    BannerViewPager gallery;
    @BindView(R.id.tv_liver_more)
    TextView tvLiverMore;
    @BindView(R.id.rcv_liver)
    RecyclerView rcvLiver;
    @BindView(R.id.tv_recommend_more)
    TextView tvRecommendMore;
    @BindView(R.id.rcv_recommend)
    RecyclerView rcvRecommend;
    @BindView(R.id.tv_live_time_more)
    TextView tvLiveTimeMore;
    @BindView(R.id.rcv_live_time)
    RecyclerView rcvLiveTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already in place when the base class's
        // onCreate runs.
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_home);
        ButterKnife.bind(this);
        initToorBarBackGray("直播");
        // Two columns, so an adapter holding five items lays out as three rows, with the last row
        // holding one card.
        rcvRecommend.setLayoutManager(new GridLayoutManager(this, 2));
        showLoadingUtil();
        // The activity serves as both the context and the listener, so the result of doHttpDeal
        // comes back to this class's onNext or onError.
        httpManager = new HttpManager(this, this);
        httpManager.doHttpDeal(new LiveApi(0));
    }

    @Override
    public void onNext(String resulte, String mothead, String method, int code) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(resulte)) {
            LiveListBean bean = JsonBinder.paseJsonToObj(resulte, LiveListBean.class);
            rcvRecommend.setAdapter(new RecommendLiveAdapter(R.layout.adapter_recommend_live_item, bean.pageInfo.list, this));
        } else {
            showToast(mothead);
        }
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }

    @OnClick({R.id.tv_my_live, R.id.tv_liver_more, R.id.tv_recommend_more, R.id.tv_live_time_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_my_live:
                startActivity(MyLiveActivity.class);
                break;
            // Both "more" links fall through to the same branch, so either one opens the full live
            // list.
            case R.id.tv_liver_more:
            case R.id.tv_recommend_more:
                startActivity(AllLiveActivity.class);
                break;
            case R.id.tv_live_time_more:
                startActivity(LiveTimeActivity.class);
                break;
        }
    }
}
