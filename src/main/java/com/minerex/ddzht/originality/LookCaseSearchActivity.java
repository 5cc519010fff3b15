/*
 * Searches cases by title and shows paged results in a recycler view from BaseRecycleActivity.
 * initParams reads the isVisble extra, builds the adapter and a header holding the search box, and
 * posts the first query, which uses the caseTitle extra when present. The Enter key,
 * pull-to-refresh and load-more each start a search. Each builds a new LookCaseSearchApi from the
 * box's current text and the page counter. Replies come back to onNext, which fills the list or
 * reports that nothing was found.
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
import com.minerex.ddzht.adapter.LookCaseSearchAdapter;
import com.minerex.ddzht.entity.LookCaseSearchEntity;
import com.minerex.ddzht.entity.api.LookCaseSearchApi;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;

public class LookCaseSearchActivity extends BaseRecycleActivity<LookCaseSearchEntity.CaseListBean>
        implements HttpOnNextListener , OnRcvItemClickListener, OnRcvRefreshListener, OnLoadMoreListener {
    private TextView tv_search;
    private EditText et_search;
    private TextView click_tv;
    private boolean isVisble;
    /**
     * Page counter shared by all requests: Enter and refresh reset it to 1, and load-more raises
     * it by one.
     */
    private int page = 1;
    private LookCaseSearchEntity entity;
    private LookCaseSearchApi api;

    @Override
    public void initParams() {
        super.initParams();
        initToorBarBackGray("案例搜索");
        httpManager = new HttpManager(this,this);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        // The posted first query runs after initHeadView has set et_search, which getRefreshData
        // writes into.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
        // Read before initHeadView, which hides tv_search unless this extra is true.
        isVisble = getIntent().getBooleanExtra("isVisble",false);
        adapter = new LookCaseSearchAdapter(R.layout.item_look_case,data,this);
        initAdapter(adapter);
        initHeadView();
        hideLoadingUtil();
    }

    private void getRefreshData() {
        // With no caseTitle extra, the first query sends an empty term. Otherwise the term is also
        // placed in the box, so later pages and refreshes repeat it.
        if(TextUtils.isEmpty(getIntent().getStringExtra("caseTitle"))){
            api  =  new LookCaseSearchApi("",page);
            httpManager.doHttpDeal(api);
        }else {
            et_search.setText(getIntent().getStringExtra("caseTitle"));
            api  =  new LookCaseSearchApi(getIntent().getStringExtra("caseTitle"),page);
            httpManager.doHttpDeal(api);
        }
    }

    private void initHeadView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.public_title_search, null);

        tv_search = (TextView) headView.findViewById(R.id.tv_search);
        et_search = (EditText) headView.findViewById(R.id.et_search);
        click_tv = (TextView) headView.findViewById(R.id.click_tv);

        if(!isVisble){
            tv_search.setVisibility(View.GONE);
        }

        // The header layout is shared with the list screen; here the editable box takes the place
        // of the click label.
        click_tv.setVisibility(View.GONE);
        et_search.setVisibility(View.VISIBLE);

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LookCaseSearchActivity.this,CaseSearchActivity.class);
                intent.putExtra("type","newRelease");
                intent.putExtra("title","找需求筛选");
                startActivityForResult(intent,520);
            }
        });
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key release, so one Enter press sends one query.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // A new term restarts from page 1 and replaces the rows.
                    page =1;
                    refreshMode = RefreshMode.RERRESH;
                    api = new LookCaseSearchApi(et_search.getText().toString(),page);
                    httpManager.doHttpDeal(api);
                }
                // Both press and release of Enter are consumed, so the key never reaches the
                // EditText itself.
                return keyCode == KeyEvent.KEYCODE_ENTER;
            }
        });
        adapter.addHeaderView(headView);
    }

    @Override
    public void onLoadMore() {
        // Load-more uses whatever text is in the box now. Text edited without pressing Enter is
        // therefore queried at the next page number, not from page 1.
        page++;
        api = new LookCaseSearchApi(et_search.getText().toString(),page);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onRcvRefresh() {
        // A refresh restarts from page 1 with the current box text.
        page =1;
        api = new LookCaseSearchApi(et_search.getText().toString(),page);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onNext(String resulte, String mark, String error, int status) {
        hideLoadingUtil();
        if(!TextUtils.isEmpty(resulte)){
            entity = JsonBinder.paseJsonToObj(resulte,LookCaseSearchEntity.class);
            // An empty reply shows "no data": a first page clears the list, a load-more page
            // adds nothing and ends paging.
            if(entity.getCaseList().size()>0){
                notifyDataChangeNoPageSiza(entity.getCaseList(),entity.getPageInfo().getPageSize());
            }else {
                showToast("暂无数据");
                notifyDataChange(new ArrayList<LookCaseSearchEntity.CaseListBean>());
            }
        }
    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        hideLoadingUtil();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The row's id becomes the detail screen's int "id" extra.
        Intent intent = new Intent(LookCaseSearchActivity.this,LookCaseDetailActivity.class);
        intent.putExtra("id",data.get(position).getId());
        startActivity(intent);
    }
}
