/*
 * Runs a demand search whose first query comes from the intent extras "demandTitle" and
 * "demandType". The extras are read in initParams after the first fetch is posted; the posted
 * runnable runs after initParams returns, so it still sees them. The header's text field starts a
 * new search on Enter, using the typed text and the current demandType. Refresh and load-more
 * reuse whichever FindDemandSearchApi was built last. Each reply replaces the list, and an empty
 * result also shows a "暂无数据" toast.
 */
package com.minerex.ddzht.originality;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.FindDemandSearchAdapter;
import com.minerex.ddzht.entity.FindDemandSearchApi;
import com.minerex.ddzht.entity.FindDemandSearchEntity;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;

/**
 *
 * 找需求搜索页面
 */

public class FindDemandSearchActivity extends BaseRecycleActivity<FindDemandSearchEntity.DemandListBean> implements HttpOnNextListener, OnRcvItemClickListener, OnRcvRefreshListener, OnLoadMoreListener {

    /**
     * Set to "" by the constructor and replaced by the "demandTitle" extra only when that extra is
     * non-empty; it also pre-fills the search field.
     */
    private String demandTitle;
    private FindDemandSearchApi api;
    private FindDemandSearchEntity entity;
    /**
     * Read from the "isVisble" extra, false by default; when false, the header's tv_search button
     * is hidden.
     */
    private boolean isVisble;
    private TextView tv_search, click_tv;
    private EditText et_search;
    private FindDemandSearchAdapter adapter;

    public FindDemandSearchActivity() {
        demandTitle = "";
    }

    /**
     * Defaults to "0" and is replaced only by a non-empty "demandType" extra.
     */
    private String demandType = "0";



    @Override
    public void initParams() {
        super.initParams();
        initToorBarBackGray("需求搜索");
        httpManager = new HttpManager(this, this);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);

        // Queued on the UI thread, so getRefreshData runs after the extras below have been copied
        // into the fields.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                //进入页面自动加载刷新 模拟下拉刷新
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });

        isVisble = getIntent().getBooleanExtra("isVisble", false);

        if (!TextUtils.isEmpty(getIntent().getStringExtra("demandTitle"))) {
            demandTitle = getIntent().getStringExtra("demandTitle");
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("demandType"))) {
            demandType = getIntent().getStringExtra("demandType");
        }

        adapter = new FindDemandSearchAdapter(R.layout.item_find_demand, data, this);
        initAdapter(adapter);
        initHeadView();
        // 搜索框在头布局创建后才可用
        if (!TextUtils.isEmpty(demandTitle)) {
            et_search.setText(demandTitle);
        }
        hideLoadingUtil();
    }

    private void initHeadView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.public_title_search, null);

        tv_search = headView.findViewById(R.id.tv_search);
        et_search = headView.findViewById(R.id.et_search);
        click_tv = headView.findViewById(R.id.click_tv);
        //控制按钮的显示和隐藏
        if (!isVisble) {
            tv_search.setVisibility(View.GONE);
        }

        // The header layout is the same one the list screen inflates; here click_tv is hidden and
        // the editable field is shown instead.
        click_tv.setVisibility(View.GONE);
        et_search.setVisibility(View.VISIBLE);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击事件
                Intent intent = new Intent(FindDemandSearchActivity.this, CaseSearchActivity.class);
                intent.putExtra("type", "newRelease");
                intent.putExtra("title", "找需求筛选");
                startActivityForResult(intent, 520);
            }
        });

        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent event) {
                // Only the key-up of Enter triggers a search, so one press sends one request, not
                // two.
                if (i == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    m.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


                    // Each Enter builds a new api from the typed text and the current demandType;
                    // later refresh and load-more continue from this query.
                    api = new FindDemandSearchApi(et_search.getText().toString(), demandType, "1", "0", "1");
                    httpManager.doHttpDeal(api);
                }
                // Returning true for both the down and up Enter events consumes them, so the field
                // does not handle Enter itself.
                return i == KeyEvent.KEYCODE_ENTER;
            }
        });

        adapter.addHeaderView(headView);
    }

    private void getRefreshData() {
        // The check reads the intent extra, not the field. When the extra is empty, demandType is
        // still "0", so both branches send the same request.
        if (TextUtils.isEmpty(getIntent().getStringExtra("demandType"))) {
            api = new FindDemandSearchApi(demandTitle, "0", "1", "0", "1");
            httpManager.doHttpDeal(api);
        } else {
            api = new FindDemandSearchApi(demandTitle, demandType, "1", "0", "1");
            httpManager.doHttpDeal(api);
        }
    }


    @Override
    public void onLoadMore() {
        // Moves to the next page of the last query, keeping its text and type.
        api.setCurrentPage(api.getCurrentPage() + 1);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, FindDemandDetailActivity.class);
        intent.putExtra("id", data.get(position).getId() + "");
        startActivity(intent);
    }

    @Override
    public void onRcvRefresh() {
        // Rewinds the last query to page 1 rather than rebuilding it from the search field.
        api.setCurrentPage(1);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onNext(String resulte, String mothead, String id, int totalPager) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(resulte)) {
            entity = JsonBinder.paseJsonToObj(resulte, FindDemandSearchEntity.class);
            // A non-empty list replaces the rows. An empty one shows a toast and clears the
            // adapter by passing a new empty list.
            if (entity.getDemandList().size() > 0) {
                notifyDataChange(entity.getDemandList());
            } else {
                showToast("暂无数据");
                notifyDataChange(new ArrayList<>());
            }
        }

    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        // Failures only hide the loading indicator; the list keeps its current rows.
        hideLoadingUtil();
    }

}
