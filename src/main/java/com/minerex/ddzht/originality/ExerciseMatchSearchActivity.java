/*
 * Shows a searchable list of contest results under a search box that is added as the list header.
 * The first load uses the searchType and condition passed in the Intent. Without them, it runs a
 * type "3" query with the box's text. Pressing Enter runs a new type "3" search. Responses arrive
 * in onNext, are parsed into ExerciseSearchEntity and handed to notifyDataChange. Paging and
 * refresh reuse the current api with a new page number. Tapping a row opens
 * FindDesignerDetailActivity with the row's id.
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
import com.minerex.ddzht.adapter.ExerciseMatchSearchAdapter;
import com.minerex.ddzht.entity.ExerciseSearchEntity;
import com.minerex.ddzht.entity.api.NewReleaseSearchApi;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;

public class ExerciseMatchSearchActivity extends BaseRecycleActivity<ExerciseSearchEntity.ListBean> implements HttpOnNextListener, OnRcvItemClickListener, OnRcvRefreshListener, OnLoadMoreListener {
    private ExerciseSearchEntity entity;
    /**
     * Every new search replaces this api, so load-more and refresh act on the latest query.
     */
    private NewReleaseSearchApi api;

    private EditText et_search;
    private TextView tv_search;
    private TextView click_tv;
    /**
     * Decides whether tv_search is shown in the header; it starts out false.
     */
    private boolean isVisble;

    @Override
    public void initParams() {
        super.initParams();
        initToorBarBackGray("活动大赛搜索");
        httpManager = new HttpManager(this, this);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        //主动刷新
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
        adapter = new ExerciseMatchSearchAdapter(R.layout.item_exerise_match, data, this);
        initAdapter(adapter);
        initHeadView();
        hideLoadingUtil();
    }
    private void getRefreshData() {
        // Without a searchType extra, the query uses type "3" and whatever the box holds, which is
        // empty on the first load. With a searchType, the condition extra is placed in the box and
        // sent with that type.
        if (TextUtils.isEmpty(getIntent().getStringExtra("searchType"))) {
            api = new NewReleaseSearchApi("3", et_search.getText().toString());
            httpManager.doHttpDeal(api);
        } else {
            et_search.setText(getIntent().getStringExtra("condition"));
            api = new NewReleaseSearchApi(getIntent().getStringExtra("searchType"), getIntent().getStringExtra("condition"));
            httpManager.doHttpDeal(api);
        }
    }
    private void getSearchData() {
        // This always builds a type "3" search from the current text, replacing any type passed in
        // the Intent.
        api = new NewReleaseSearchApi("3", et_search.getText().toString());
        httpManager.doHttpDeal(api);
    }
    private void initHeadView() {
        //添加headview
        View headview = LayoutInflater.from(this).inflate(R.layout.public_title_search, null);
        tv_search = (TextView) headview.findViewById(R.id.tv_search);
        et_search = (EditText) headview.findViewById(R.id.et_search);
        click_tv = (TextView) headview.findViewById(R.id.click_tv);
        if (!isVisble) {
            tv_search.setVisibility(View.GONE);
        }
        click_tv.setVisibility(View.GONE);
        et_search.setVisibility(View.VISIBLE);
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter starts a search, so one press sends one request
                // rather than two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //这里是让输入法隐藏
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden through the focused view's window token before the
                    // search is sent.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    getSearchData();
                }
                // Returning true marks Enter key events as handled; other keys reach the edit text.
                return keyCode == KeyEvent.KEYCODE_ENTER;
            }
        });
        adapter.addHeaderView(headview);
    }
    /**
     * http回调
     *
     * @param json      http返回获取的json数据
     */
    @Override
    public void onNext(String json, String method, String errorCode, int code) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(json)) {
            entity = JsonBinder.paseJsonToObj(json, ExerciseSearchEntity.class);
            // An empty result shows a "no data" toast and clears the list with a new empty list.
            if (entity.getList().size() > 0) {
                notifyDataChange(entity.getList());
            } else {
                showToast("暂无数据");
                notifyDataChange(new ArrayList<>());
            }
        }
    }
    /**
     * http回调
     *
     * @param e      - 异常
     */
    @Override
    public void onError(Throwable e, String method) {
        // A failure only hides the loading view; the list and the page number stay as they were.
        hideLoadingUtil();
    }

    @Override
    public void onLoadMore() {
        api.setCurrentPage(api.getCurrentPage() + 1);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, FindDesignerDetailActivity.class);
        // Concatenating with an empty string sends the id as a String extra.
        intent.putExtra("id", data.get(position).getId()+"");
        startActivity(intent);
    }

    @Override
    public void onRcvRefresh() {
        api.setCurrentPage(1);
        httpManager.doHttpDeal(api);
    }
}
