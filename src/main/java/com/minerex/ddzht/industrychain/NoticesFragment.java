/*
 * Shows the notice list using the same request, parse and page flow as NewsFragment. It builds the
 * news api with its own argument. Item clicks send the row's notice text as content and open
 * NoticeDetailActivity as type 3, with no source or page view count. This class extends
 * BaseRecycleFragment without a type argument. findNewsListApi exists only after the posted first
 * request, which onLoadMore, onRcvRefresh and onError depend on.
 */
package com.minerex.ddzht.industrychain;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.NewsAdapter;
import com.minerex.ddzht.bean.NewsListBean;
import com.minerex.ddzht.bean.RowsBean;
import com.minerex.ddzht.bean.apibean.FindNewsListApi;
import com.minerex.module.app.baseui.BaseRecycleFragment;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;

/**
 * 通知公告
 */

public class NoticesFragment extends BaseRecycleFragment implements HttpOnNextListener, OnRcvItemClickListener, OnLoadMoreListener, OnRcvRefreshListener {
    private HttpManager httpManager;
    private FindNewsListApi findNewsListApi;
    /**
     * Holds the most recent non-empty response; onItemClick reads rows from it by position.
     */
    private NewsListBean newsListBean;
    /**
     * 初始化控件等操作
     */
    @Override
    public void initParams() {
        super.initParams();
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter only has to exist before initAdapter below; the layout manager settings in
        // between do not affect it.
        adapter = new NewsAdapter(R.layout.adapter_item_news,data);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusableInTouchMode(true);
        mRecyclerView.setFocusable(true);
        initAdapter(adapter);
        // 上拉加载相关
        adapter.setEnableLoadMore(false);
        // Paging and the swipe gesture are disabled, so within this method only the posted load
        // below sends a request.
        mSwipeRefreshLayout.setEnabled(false);
        // 网络请求相关
        httpManager = new HttpManager(this, (RxAppCompatActivity)getActivity());
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        // Posted so that the refresh indicator and the first request run after the swipe layout is
        // attached.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
    }

    /**
     * Empty because initParams already starts the load.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * 发起本类的网络请求
     */
    private void getRefreshData(){
        // A new api object is built on each call, resetting its page state, and the argument
        // differs from the one NewsFragment passes.
        findNewsListApi = new FindNewsListApi("6");
        httpManager.doHttpDeal(findNewsListApi);
    }

    @Override
    public void onNext(String resulte, String mothead, String extra, int code) {
        hideLoadingUtil();
        if(!TextUtils.isEmpty(resulte)){
            newsListBean = JsonBinder.paseJsonToObj(resulte,NewsListBean.class);
            // Both branches hand a non-null list to notifyDataChange, and an empty page becomes a
            // new empty ArrayList.
            if(newsListBean.getRows().size() > 0){
                notifyDataChange(newsListBean.getRows());
            }else{
                notifyDataChange(new ArrayList<RowsBean>());
            }
        }
    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        hideLoadingUtil();
        // Pairs with the page increment in onLoadMore, then passes null; unlike NewsFragment, the
        // error is not logged.
        findNewsListApi.previousPage();
        notifyDataChange(null);

        showToast(e.getMessage());
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes the rows of the last parsed response.
        RowsBean bean = newsListBean.getRows().get(position);
        Intent intent = new Intent(getContext(),NoticeDetailActivity.class);
        intent.putExtra("title",bean.getTitle());
        intent.putExtra("time",bean.getCreateDate());
        // Notices send getNotice as the body, whereas news rows send getContent.
        intent.putExtra("content",bean.getNotice());
        // Type 3 hides the source and view count in the detail screen, so neither extra is sent.
        intent.putExtra("type",3);
        startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        // Reuses the same api with the page raised by one, for example from 1 to 2.
        findNewsListApi.setCurrentPage( findNewsListApi.getCurrentPage()+1);
        httpManager.doHttpDeal(findNewsListApi);
    }

    @Override
    public void onRcvRefresh() {
        // Refresh resets the page to 1 and resends the same api.
        findNewsListApi.setCurrentPage(1);
        httpManager.doHttpDeal(findNewsListApi);
    }
}
