/*
 * Lists new-release items in a paged, refreshable list with a search header, filtered by a source
 * and type pair. initParams reads the filters and the header flag from the intent and creates the
 * HttpManager. It posts the first load and builds the adapter and header in the same call. The
 * NewReleaseApi kept in api carries the filters and the current page: refresh resets it to page 1,
 * load more advances it, and onError steps it back. Replies go to the base class through
 * notifyDataChange, and a filter chosen on the search screen comes back through onActivityResult
 * and restarts the query.
 */
package com.minerex.ddzht.originality;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.NewReleaseAdapter;
import com.minerex.ddzht.entity.NewReleaseEntity;
import com.minerex.ddzht.entity.api.NewReleaseApi;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;

/**
 * 新品列表
 */

public class NewReleaseListActivity extends BaseRecycleActivity<NewReleaseEntity.PageBean.ListBean> implements HttpOnNextListener, OnRcvItemClickListener, OnRcvRefreshListener, OnLoadMoreListener {
    private LinearLayout ll_search;
    private TextView tv_search;
    /**
     * Both filters default to "all". The intent replaces them only when "source" is non-empty, and
     * then type is taken from the intent even if it is missing there.
     */
    private String source = "all";
    private String type = "all";
    /**
     * Decides whether the filter button in the header is shown. It defaults to true when the extra
     * is absent.
     */
    private boolean isVisble;

    @Override
    public void initParams() {
        super.initParams();
        initToorBarBackGray("新品发布");
        httpManager = new HttpManager(this, this);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        if (getIntent() != null) {
            isVisble = getIntent().getBooleanExtra("isVisble", true);
            if (!TextUtils.isEmpty(getIntent().getStringExtra("source"))) {
                source = getIntent().getStringExtra("source");
                type = getIntent().getStringExtra("type");
            }
        }
        // The add button is shown only if the user was logged in when the screen opened.
        if ((Boolean) SPUtils.get("isLogin", false)) {
            iv_add.setVisibility(View.VISIBLE);
        }
        iv_add.setImageResource(R.drawable.selector_zuopin_add);

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewReleaseListActivity.this, PublicNewObjAddActivity.class);
                // Request code 15. onActivityResult reloads for any result code other than 520, so
                // returning from this screen refreshes the list.
                startActivityForResult(intent, 15);
            }
        });
        // Posting delays the first load until after initParams returns, by which point the adapter
        // below exists.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
        adapter = new NewReleaseAdapter(R.layout.item_new_release, data, this);
        initAdapter(adapter);
        initHeadView();
        hideLoadingUtil();
    }

    private NewReleaseAdapter adapter;
    private NewReleaseApi api;
    private View view;
    private EditText et_search;

    private void getRefreshData() {
        // A new request object is built each time, so new filters take effect and the old page
        // count is dropped. onLoadMore and onRcvRefresh reuse this object.
        api = new NewReleaseApi(source, type);
        httpManager.doHttpDeal(api);
    }

    private void initHeadView() {
        // Inflated without a parent and added as an adapter header, so it sits above the items.
        View view = LayoutInflater.from(this).inflate(R.layout.public_title_search, null);
        tv_search = (TextView) view.findViewById(R.id.tv_search);
        ll_search = (LinearLayout) view.findViewById(R.id.ll_search);
        if (!isVisble) {
            tv_search.setVisibility(View.GONE);
        }
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewReleaseListActivity.this, PublicSearchActivity.class);
                intent.putExtra("type", "newRelease");
                intent.putExtra("title", "筛选");
                // onActivityResult compares the result code, not this request code, against 520.
                // The filter screen must finish with result code 520 and "source" and "type"
                // extras for its choice to apply.
                startActivityForResult(intent, 520);
            }
        });
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewReleaseListActivity.this, ReleaseSearchListActivity.class);
                intent.putExtra("type", "newRelease");
                intent.putExtra("title", "新品搜索");
                // Passes false so the search list hides its own filter button.
                intent.putExtra("isVisble", false);

                startActivity(intent);
            }
        });
        adapter.addHeaderView(view);
    }

    @Override
    public void onNext(String resulte, String message, String method, int code) {
        MyLog.e("", resulte);
        hideLoadingUtil();
        if (!TextUtils.isEmpty(resulte)) {
            NewReleaseEntity entity = JsonBinder.paseJsonToObj(resulte, NewReleaseEntity.class);
            // An unparsable reply or an empty list both lead to an empty list being passed. An
            // empty reply string passes nothing at all.
            if (entity != null && entity.page.list.size() > 0) {
                notifyDataChange(entity.page.list);
            } else {
                notifyDataChange(new ArrayList());
            }
        }
    }

    @Override
    public void onError(Throwable t, String method) {
        // Undoes the page step taken by onLoadMore, so the next load-more asks for the same page
        // again. The base class receives null here, unlike the empty list used in onNext.
        api.previousPage();
        notifyDataChange(null);
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(this, NewReleaseDetailActivity.class);
        // Passes the item id and its owner id as strings, and the detail screen reads the "id"
        // extra.
        intent.putExtra("id", "" + data.get(position).id);
        intent.putExtra("sjsId", "" + data.get(position).userId);
        startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        // Advances the page on the shared request object, and onError steps it back if the request
        // fails.
        api.setCurrentPage(api.getCurrentPage() + 1);
        httpManager.doHttpDeal(api);

    }

    @Override
    public void onRcvRefresh() {
        // Resets to the first page but keeps the current filters, because the same request object
        // is reused.
        api.setCurrentPage(1);
        httpManager.doHttpDeal(api);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For example, a filter result carrying source "0" replaces both filters and reloads. A
        // null data intent with result code 520 does nothing.
        if (resultCode == 520) {
            if (data != null) {
                source = data.getStringExtra("source");
                type = data.getStringExtra("type");
                getRefreshData();
            }
        } else {
            getRefreshData();
        }
    }
}
