/*
 * Searches information entries by text and lists the matches. initParams sets up the listeners,
 * the adapter and a header holding the search box, then posts the first search. That posted run
 * comes after initHeadView has created et_search, which getRefreshData reads. Later searches come
 * from the Enter key, load-more and refresh. Each response lands in onNext, which parses it and
 * hands the items to the base class.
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
import com.minerex.ddzht.adapter.InformationSearchAdapter;
import com.minerex.ddzht.entity.InformationSearchEntity;
import com.minerex.ddzht.entity.api.NewReleaseSearchApi;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;

//资讯搜索
public class InformationSearchActivity extends BaseRecycleActivity<InformationSearchEntity.ListBean> implements HttpOnNextListener, OnRcvItemClickListener, OnRcvRefreshListener, OnLoadMoreListener {
    private InformationSearchEntity entity;

    private EditText et_search;
    private TextView tv_search;
    /**
     * Never assigned in the shown code, so it keeps its default false and the header's search
     * button stays hidden.
     */
    private boolean isVisble;

    private TextView click_tv;
    /**
     * Holds the latest request; onLoadMore and onRcvRefresh change its page and send it again.
     */
    private NewReleaseSearchApi api;

    @Override
    public void initParams() {
        super.initParams();
        initToorBarBackGray("资讯搜索");
        httpManager = new HttpManager(this, this);

        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
        adapter = new InformationSearchAdapter(R.layout.item_exerise_match, data, this);
        initAdapter(adapter);
        initHeadView();
        hideLoadingUtil();
    }

    private void getRefreshData() {
        // Without a "searchType" extra, the first search uses type "2" and whatever the box holds
        // at that moment. With one, the "condition" extra is written into the box and searched
        // under the given type.
        if (TextUtils.isEmpty(getIntent().getStringExtra("searchType"))) {
            api = new NewReleaseSearchApi("2", et_search.getText().toString());
            httpManager.doHttpDeal(api);
        } else {
            et_search.setText(getIntent().getStringExtra("condition"));
            api = new NewReleaseSearchApi(getIntent().getStringExtra("searchType"), getIntent().getStringExtra("condition"));
            httpManager.doHttpDeal(api);
        }
    }

    private void getSearchData() {
        // Key-triggered searches always use type "2", whatever searchType the screen was opened
        // with.
        api = new NewReleaseSearchApi("2", et_search.getText().toString());
        httpManager.doHttpDeal(api);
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
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //点击搜索按钮时是事件动作为0
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == 0) {
                    //隐藏软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(InformationSearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Only the key-down half of an Enter press gets here, so one press sends a
                    // single search.
                    getSearchData();
                }
                // Returning false leaves the key to the EditText's own handling.
                return false;
            }
        });
        // The search box lives in the adapter's header, so it scrolls together with the results.
        adapter.addHeaderView(view);
    }

    @Override
    public void onNext(String result, String mothead, String parasms, int return_code) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(result)) {
            entity = JsonBinder.paseJsonToObj(result, InformationSearchEntity.class);

            if (entity.getList().size() > 0) {
                notifyDataChange(entity.getList());
            } else {
                // An empty result both shows a toast and clears the list with an empty one.
                showToast("暂无数据");
                notifyDataChange(new ArrayList<InformationSearchEntity.ListBean>());
            }

        }
    }

    @Override
    public void onError(Throwable e, String errMsg) {
        // A failure only hides the loader; the list and the request's page number stay as they
        // were.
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
        intent.putExtra("id", data.get(position).getId() + "");
        startActivity(intent);
    }

    @Override
    public void onRcvRefresh() {
        // A refresh repeats the last search, with its type and text, from page 1.
        api.setCurrentPage(1);
        httpManager.doHttpDeal(api);
    }
}
