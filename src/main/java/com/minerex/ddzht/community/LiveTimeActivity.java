/*
 * Shows a timeline list, titled "直播时刻表", with three blank entries, and opens LiveDetailsActivity
 * when any entry is tapped. onCreate sets up the toolbar and list and creates an HttpManager. No
 * request is sent here, and onNext only hides the loading indicator.
 */
package com.minerex.ddzht.community;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.MyLiveListAdapter;
import com.minerex.ddzht.utils.view.TimeLineDecoration;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

public class LiveTimeActivity extends BaseRecycleActivity implements HttpOnNextListener, OnRcvItemClickListener {
    private MyLiveListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToorBarBackGray("直播时刻表");
        initView();
        httpManager = new HttpManager(this, this);
    }

    private void initView() {
        // Three empty strings give the list three rows. The decoration gets the same list, so it
        // draws along those rows.
        data.add("");
        data.add("");
        data.add("");
        mRecyclerView.addItemDecoration(new TimeLineDecoration(this, data));
        adapter = new MyLiveListAdapter(R.layout.adapter_live_time_item, data, this, "", "0");
        initAdapter(adapter);
        // Load-more is off, so the list stays at these three rows.
        adapter.setEnableLoadMore(false);
        setOnRcvItemClickListener(this);
    }

    @Override
    public void onNext(String resulte, String mothead, String method, int flag) {
        hideLoadingUtil();

    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped position is not used, so every row opens the same detail screen.
        startActivity(LiveDetailsActivity.class);
    }
}
