/*
 * Shows a list of new-release search results under a header that holds a keyword box and an
 * optional filter button. initParams sets up the HTTP manager, listeners and adapter, adds the
 * header, and queues a first refresh. getRefreshData builds a NewReleaseSearchApi from the search
 * type in the launching Intent (or "0") and the box text, then sends it. Responses arrive in
 * onNext, which replaces the shown data; refresh and load-more resend the stored api object,
 * changing only its page number. Tapping a row opens the detail screen with that row's id.
 */
package com.minerex.ddzht.originality;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.NewReleaseSearchAdapter;
import com.minerex.ddzht.entity.NewReleaseSearchEntity;
import com.minerex.ddzht.entity.api.NewReleaseSearchApi;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;

public class ReleaseSearchListActivity extends BaseRecycleActivity<NewReleaseSearchEntity.ListBean> implements HttpOnNextListener, OnRcvItemClickListener, OnRcvRefreshListener, OnLoadMoreListener {
    private TextView click_tv;
    private TextView tv_search;
    private EditText et_search;
    private View view;
    /**
     * Read from the launching Intent's "isVisble" extra, defaulting to true; when false the
     * header's filter button is hidden.
     */
    private boolean isVisble;
    /**
     * The last request sent, first assigned by getRefreshData. onRcvRefresh and onLoadMore resend
     * this same object with a new page, so the search type and keyword stay those of the last
     * search.
     */
    private NewReleaseSearchApi api;

    @Override
    public void initParams() {
        super.initParams();
        initToorBarBackGray("新品发布搜索");
        httpManager = new HttpManager(this, this);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        if (getIntent() != null) {
            isVisble = getIntent().getBooleanExtra("isVisble", true);
        }
        // The Runnable is queued on the layout's message queue, so it runs after initParams
        // returns. By then initHeadView has assigned et_search, which getRefreshData reads.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
        adapter = new NewReleaseSearchAdapter(R.layout.item_new_release, data, this);
        initAdapter(adapter);
        initHeadView();
        hideLoadingUtil();
    }

    private void getRefreshData() {
        // With no "searchType" extra, type "0" is sent with whatever is typed. Otherwise, on the
        // first call only (api still null), the box is filled from the "condition" extra, so the
        // initial request uses that condition and later searches use the edited text.
        if (TextUtils.isEmpty(getIntent().getStringExtra("searchType"))) {
            api = new NewReleaseSearchApi("0", et_search.getText().toString());
            httpManager.doHttpDeal(api);
        } else {
            if (api == null) {
                et_search.setText(getIntent().getStringExtra("condition"));
            }
            api = new NewReleaseSearchApi(getIntent().getStringExtra("searchType"), et_search.getText().toString());
            httpManager.doHttpDeal(api);
        }
    }

    private void initHeadView() {
        View view = LayoutInflater.from(this).inflate(R.layout.public_title_search, null);
        tv_search = (TextView) view.findViewById(R.id.tv_search);
        et_search = (EditText) view.findViewById(R.id.et_search);
        click_tv = (TextView) view.findViewById(R.id.click_tv);
        if (!isVisble) {
            tv_search.setVisibility(View.GONE);
        }
        click_tv.setVisibility(View.GONE);
        et_search.setVisibility(View.VISIBLE);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ReleaseSearchListActivity.this, PublicSearchActivity.class);
                intent.putExtra("type", "newRelease");
                intent.putExtra("title", "筛选");
                startActivityForResult(intent, 520);
            }
        });

        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key release, so one press of Enter starts a single search
                // instead of one for the down event and one for the up event. Returning false lets
                // the EditText still handle the key.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    getRefreshData();
                }
                return false;
            }
        });
        adapter.addHeaderView(view);
    }

    @Override
    public void onNext(String result, String resultName, String TAG, int requestType) {
        hideLoadingUtil();
        // An empty response string leaves the list as it is. A parsed result with no rows shows a
        // notice and clears the list by passing an empty one.
        if (!TextUtils.isEmpty(result)) {
            NewReleaseSearchEntity userBean = JsonBinder.paseJsonToObj(result, NewReleaseSearchEntity.class);
            if (userBean != null && userBean.getList().size() > 0) {
                notifyDataChange(userBean.getList());
            } else {
                showToast("暂无数据");
                notifyDataChange(new ArrayList<NewReleaseSearchEntity.ListBean>());
            }
        }
    }

    @Override
    public void onError(Throwable throwable, String requestType) {
        hideLoadingUtil();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, NewReleaseDetailActivity.class);
        intent.putExtra("id", "" + data.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        api.setCurrentPage(api.getCurrentPage() + 1);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onRcvRefresh() {
        api.setCurrentPage(1);
        httpManager.doHttpDeal(api);
    }
}
