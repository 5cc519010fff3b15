/*
 * Lists a designer's cases as page 0 of FindDesignerDetailActivity's pager. The activity sets the
 * designer id through setId before the fragment is shown. initParams sets up the list, turns off
 * pull-to-refresh and load-more, and posts a first request for page "1". onNext reports the number
 * of returned items back to the host through AnliListerner and replaces the list data. onLoadMore
 * and onRcvRefresh reuse the request built by that first load, so they work only after it.
 */
package com.minerex.ddzht.originality;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.DesignerAdapter;
import com.minerex.ddzht.entity.FindSecondEntity;
import com.minerex.ddzht.entity.api.FindSecondApi;
import com.minerex.module.app.baseui.BaseRecycleFragment;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;

public class FindDesignerFragment extends BaseRecycleFragment<FindSecondEntity.PageInfoBean.ListBean> implements OnLoadMoreListener, OnRcvRefreshListener, HttpOnNextListener {


    /**
     * The host activity, cast in onAttach; onNext calls it after each response.
     */
    private AnliListerner anliListerner;
    private String id;
    private HttpManager httpManager;
    private FindSecondApi api;
    private DesignerAdapter adapter;
    private FindSecondEntity entity;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        anliListerner = (AnliListerner) this.getActivity();
    }

    public interface AnliListerner {
         void setAnliNumber(int position);
         }

    @Override
    public void initParams() {
        super.initParams();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new DesignerAdapter(R.layout.find_designer_item, data,  getActivity());
        initAdapter(adapter);
        // Load-more and pull-to-refresh are both turned off here, so the callbacks registered
        // below are not triggered by the user while this stays so.
        adapter.setEnableLoadMore(false);
        mSwipeRefreshLayout.setEnabled(false);
        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        // Posting defers the spinner and the first request until the refresh layout has been laid
        // out.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
    }

    public void setId(String id) {
        this.id = id;
    }

    private void getRefreshData() {
        // A new request object starts again at page "1"; the later callbacks reuse it and depend
        // on this call having run first.
        api = new FindSecondApi(id,"1");
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onLoadMore() {
        // Moves the kept request forward one page, for example from 1 to 2, and sends it again.
        api.setCurrentPage(api.getCurrentPage()+1);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onRcvRefresh() {
        api.setCurrentPage(1);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onNext(String resulte, String mothead, String flag, int method) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(resulte)) {
            entity = JsonBinder.paseJsonToObj(resulte, FindSecondEntity.class);
            // The count is the size of this response's list only, which the host shows in its
            // first tab title.
            anliListerner.setAnliNumber(entity.getPageInfo().getList().size());
            if (entity.getPageInfo().getList().size() > 0) {
                notifyDataChangeNoPageSize(entity.getPageInfo().getList(), entity.getPageInfo().getPageSize());
            } else {
                // An empty result still goes through notifyDataChange, with an empty list.
                notifyDataChange(new ArrayList<>());
            }
        }
    }

    @Override
    public void onError(Throwable e, String mothead) {
        // On failure only the loading indicator is hidden; the list and the host's count are left
        // as they were.
        hideLoadingUtil();
    }
}
