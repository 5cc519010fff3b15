/*
 * Shows a list of news rows in a base recycler fragment. initParams sets up the list and adapter
 * and creates an HttpManager that reports back to this fragment; it then posts the first request,
 * which getRefreshData builds. Results come back in onNext, which parses the JSON into
 * newsListBean and passes the rows to notifyDataChange. onError steps the page back and passes
 * null instead. Item clicks read the tapped row from newsListBean and open NoticeDetailActivity as
 * type 1. findNewsListApi exists only after getRefreshData has run, so onLoadMore, onRcvRefresh
 * and onError depend on that first request. The host activity must be an RxAppCompatActivity for
 * the HttpManager cast to succeed.
 */
package com.minerex.ddzht.industrychain;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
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
 * The RowsBean type argument fixes the base fragment's data list to news rows.
 */
public class NewsFragment extends BaseRecycleFragment<RowsBean> implements
        HttpOnNextListener, OnRcvItemClickListener, OnLoadMoreListener,
            OnRcvRefreshListener {

    private HttpManager httpManager;
    private FindNewsListApi findNewsListApi;
    /**
     * Replaced on every non-empty response; onItemClick indexes into its rows, so it reflects only
     * the latest successful response.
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
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusableInTouchMode(true);
        mRecyclerView.setFocusable(true);
        adapter = new NewsAdapter(R.layout.adapter_item_news,data);
        initAdapter(adapter);
        // 上拉加载相关
        adapter.setEnableLoadMore(false);
        // Adapter paging and the swipe gesture are both switched off, so within this method only
        // the posted initial load sends a request.
        mSwipeRefreshLayout.setEnabled(false);
        // 网络请求相关
        httpManager = new HttpManager(this, (RxAppCompatActivity)getActivity());
        // This fragment serves as its own refresh, load-more and item-click listener, matching the
        // interfaces it implements.
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        // Posting defers the refresh indicator and the first request until the swipe layout has
        // been attached, so setRefreshing acts on a view that is laid out.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });

    }

    /**
     * Left empty because loading already starts from initParams.
     */
    @Override
    protected void lazyLoad() {


    }

    /**
     * 发起本类的网络请求
     */
    private void getRefreshData(){
        // Each call builds a fresh api object, discarding any page state the previous one held;
        // NoticesFragment makes the same call with a different argument.
        findNewsListApi = new FindNewsListApi("0");
        httpManager.doHttpDeal(findNewsListApi);
    }

    @Override
    public void onNext(String resulte, String mothead, String extra, int code) {
        // The loading indicator is hidden first, so it also goes away when the result is empty and
        // nothing else changes.
        hideLoadingUtil();
        if(!TextUtils.isEmpty(resulte)){
            newsListBean = JsonBinder.paseJsonToObj(resulte,NewsListBean.class);
            // Both branches pass a non-null list to notifyDataChange, and an empty page is sent as
            // a new empty ArrayList; onError is the only path that passes null.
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
        // previousPage is paired with the page increment in onLoadMore, so a failed load-more does
        // not leave the api on the failed page.
        findNewsListApi.previousPage();
        notifyDataChange(null);
        Log.d("测试", "onError: 错的消息："+e.getMessage());
        showToast(e.getMessage());
    }

    /**
     * recycleView的item 事件
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        // position is used as an index into the rows of the last parsed response.
        RowsBean bean = newsListBean.getRows().get(position);
        Intent intent = new Intent(getContext(),NoticeDetailActivity.class);
        intent.putExtra("title",bean.getTitle());
        intent.putExtra("source",bean.getSource());
        intent.putExtra("pageview",bean.getPageView());
        intent.putExtra("time",bean.getCreateDate());
        intent.putExtra("content",bean.getContent());
        // Type 1 makes NoticeDetailActivity title the screen as news and read the source and
        // pageview extras sent above.
        intent.putExtra("type",1);
        startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        // The same api object is reused with its page raised by one; for example, page 2 becomes 3
        // before it is resent.
        findNewsListApi.setCurrentPage( findNewsListApi.getCurrentPage()+1);
        httpManager.doHttpDeal(findNewsListApi);
    }

    @Override
    public void onRcvRefresh() {
        // Refresh sends the current api again with its page reset to 1.
        findNewsListApi.setCurrentPage(1);
        httpManager.doHttpDeal(findNewsListApi);
    }
}
