/*
 * Searches designers by keyword through NewReleaseSearchApi and shows the results in a
 * pull-to-refresh list. One api object holds the search type, keyword and page. The first load
 * builds it from the intent's searchType and condition extras, or from the edit box. Pressing
 * Enter rebuilds it with type "1" and the typed text, while refresh and load-more only change its
 * page and resend it. onNext replaces the list with each response.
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
import com.minerex.ddzht.adapter.FindDesignerSearchAdapter;
import com.minerex.ddzht.entity.DesignerSearchEntity;
import com.minerex.ddzht.entity.api.NewReleaseSearchApi;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemChildClickListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;

public class FindDesignerSearchActivity extends BaseRecycleActivity<DesignerSearchEntity.ListBean> implements HttpOnNextListener, OnRcvItemClickListener, OnRcvRefreshListener, OnLoadMoreListener, OnRcvItemChildClickListener {

    /**
     * Holds the last search. It is reused by refresh and load-more, so it must be built before
     * either of them runs.
     */
    private NewReleaseSearchApi api;

    private TextView tv_search;
    private EditText et_search;
    private DesignerSearchEntity entity;
    private TextView click_tv;
    private boolean isVisble;

    @Override
    public void initParams() {
        super.initParams();
        initToorBarBackGray("设计师搜索");
        httpManager = new HttpManager(this, this);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        setOnRcvItemChildClickListener(this);
        // Runs after initHeadView below, so et_search exists when getRefreshData reads it.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();

            }
        });
        //data是上拉时需要操作的list
        adapter = new FindDesignerSearchAdapter(R.layout.item_find_designer_search, data, this);
        initAdapter(adapter);
        initHeadView();
        hideLoadingUtil();
    }

    private void getRefreshData() {
        // With no searchType extra, the search uses type "1" and the edit box text, which is empty
        // on the first load. Otherwise the condition is shown in the box and sent with the given
        // type.
        if (TextUtils.isEmpty(getIntent().getStringExtra("searchType"))){
            api = new NewReleaseSearchApi("1", et_search.getText().toString());
            httpManager.doHttpDeal(api);
        }else {
            et_search.setText(getIntent().getStringExtra("condition"));
            api = new NewReleaseSearchApi(getIntent().getStringExtra("searchType"), getIntent().getStringExtra("condition"));
            httpManager.doHttpDeal(api);
        }

    }

    /**
     * A fresh api object starts the new keyword at its default page instead of the page reached by
     * load-more.
     */
    private void getSearchData() {
        api = new NewReleaseSearchApi("1", et_search.getText().toString());
        httpManager.doHttpDeal(api);
    }

    private void initHeadView() {
        View view = LayoutInflater.from(this).inflate(R.layout.public_title_search, null);
        tv_search = view.findViewById(R.id.tv_search);
        et_search = view.findViewById(R.id.et_search);
        click_tv = view.findViewById(R.id.click_tv);
        // isVisble is never assigned in this class, so it is false here and tv_search is always
        // hidden.
        if (!isVisble) {
            tv_search.setVisibility(View.GONE);
        }
        // The shared header layout is switched to show the editable field in place of the
        // clickable label.
        click_tv.setVisibility(View.GONE);
        et_search.setVisibility(View.VISIBLE);

        // Search fires only on Enter ACTION_DOWN, so one press sends one request. Both Enter events
        // are consumed; other key events reach the edit text.
        et_search.setOnKeyListener((view1, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//收起键盘
                getSearchData();
                return true;
            }
            return i == KeyEvent.KEYCODE_ENTER;
        });
        adapter.addHeaderView(view);
    }

    @Override
    public void onNext(String result, String method, String message, int code) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(result)) {
            entity = JsonBinder.paseJsonToObj(result, DesignerSearchEntity.class);
            // An empty result shows a toast and clears the list.
            if (entity.getList().size() > 0) {
                notifyDataChange(entity.getList());
            } else {
                showToast("暂无数据");
                notifyDataChange(new ArrayList<DesignerSearchEntity.ListBean>());
            }

        }
    }

    @Override
    public void onError(Throwable e, String message) {
        hideLoadingUtil();
    }


    @Override
    public void onLoadMore() {
        //上拉加载
        api.setCurrentPage(api.getCurrentPage() + 1);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onItemClick(View view, int i) {
        Intent intent = new Intent(FindDesignerSearchActivity.this, FindDesignerDetailActivity.class);
        // Position i is looked up in the adapter's list, which holds every loaded page.
        intent.putExtra("id", "" + data.get(i).getDesignerId());
        startActivity(intent);
    }

    @Override
    public void onRcvRefresh() {
        // Back to page 1 with the same keyword and type.
        api.setCurrentPage(1);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onItemChildClick(View view, int i) {
        if (!(boolean) SPUtils.get("isLogin", false)) {
            showToast("请先登录！");
            return;
        }
        Intent intent = new Intent(this, FindDesignerAddActivity.class);
        // Uses the designer id of the row, not its own id, for the add screen.
        intent.putExtra("id", "" + data.get(i).getDesignerId());
        startActivity(intent);
    }
}
