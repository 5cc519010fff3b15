/*
 * Shows a vertical list of news rows fetched through FindNewsListApi and opens a detail screen
 * when a row is tapped. initParams sets up the list, adapter and HttpManager, then posts a first
 * request with the refresh spinner showing. onNext and onError receive the result and pass rows to
 * the base class's notifyDataChange. getRefreshData creates the api object, and refresh and
 * load-more reuse it, changing only its current page, so they rely on getRefreshData having run
 * first. newsListBean keeps the last parsed response, and onItemClick reads from it.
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

/*
* 法规政策
* */
public class RegulationsFragment extends BaseRecycleFragment implements HttpOnNextListener, OnRcvItemClickListener, OnRcvRefreshListener, OnLoadMoreListener {


    /**
     * Created on the first request and kept, so later page changes reuse the same request
     * parameters.
     */
    private FindNewsListApi findNewsListApi;
    private HttpManager httpManager;
    /**
     * Replaced on every successful response, so item clicks index into the rows of the most
     * recently parsed page.
     */
    private NewsListBean newsListBean;


    @Override
    public void initParams() {
        super.initParams();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        adapter = new NewsAdapter(R.layout.adapter_item_news, data);

        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusableInTouchMode(true);
        mRecyclerView.setFocusable(true);

        initAdapter(adapter);
        // Load-more and pull-to-refresh gestures are switched off here, so the posted initial
        // request below is how this class fills the list.
        adapter.setEnableLoadMore(false);
        mSwipeRefreshLayout.setEnabled(false);


        httpManager = new HttpManager(this, (RxAppCompatActivity) getActivity());

        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        // Posting puts the spinner and first request on the UI message queue, so they run after
        // initParams returns and the refresh layout is in place.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });

    }

    private void getRefreshData() {
        findNewsListApi = new FindNewsListApi("1");
        httpManager.doHttpDeal(findNewsListApi);
    }

    @Override
    protected void lazyLoad() {
    }


    @Override
    public void onNext(String resulte, String method, String mothead, int requestCode) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(resulte)) {
            newsListBean = JsonBinder.paseJsonToObj(resulte, NewsListBean.class);
            // A page with no rows still calls notifyDataChange, with a fresh empty list, so the
            // adapter is updated either way.
            if (newsListBean.getRows().size() > 0) {
                notifyDataChange(newsListBean.getRows());
            } else {
                notifyDataChange(new ArrayList());
            }
        }
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        // The page is stepped back so a failed load-more does not skip a page next time;
        // findNewsListApi exists here because only requests built from it can fail.
        findNewsListApi.previousPage();
        notifyDataChange(null);
        showToast(e.getMessage());

    }

    @Override
    public void onItemClick(View view, int position) {

        RowsBean rowsBean = newsListBean.getRows().get(position);
        Intent intent = new Intent(getContext(), NoticeDetailActivity.class);
        intent.putExtra("title", rowsBean.getTitle());
        intent.putExtra("source", rowsBean.getSource());
        intent.putExtra("time", rowsBean.getCreateDate());
        intent.putExtra("pageview", rowsBean.getPageView());
        intent.putExtra("content", rowsBean.getContent());
        // Row fields travel as string-keyed extras, alongside a fixed type of 2.
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    @Override
    public void onRcvRefresh() {
        findNewsListApi.setCurrentPage(1);
        httpManager.doHttpDeal(findNewsListApi);
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page, for example from 1 to 2; onError undoes this step if the request
        // fails.
        findNewsListApi.setCurrentPage(findNewsListApi.getCurrentPage() + 1);
        httpManager.doHttpDeal(findNewsListApi);
    }
}
