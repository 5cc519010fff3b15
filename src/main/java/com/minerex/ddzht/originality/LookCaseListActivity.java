/*
 * Lists cases page by page in a pull-to-refresh recycler view supplied by BaseRecycleActivity.
 * initParams registers this activity as the HTTP, refresh, load-more and item-click listener. It
 * then builds the adapter and its search header and posts the first request, which creates api for
 * the current caseType at page "1". Every reply arrives in onNext, which fills or extends the
 * list. Refresh and load-more reuse the same api object and change only its page, while results
 * from the filter and add screens rebuild api and reload.
 */
package com.minerex.ddzht.originality;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.LookCaseAdapter;
import com.minerex.ddzht.entity.LookCaseEntity;
import com.minerex.ddzht.entity.api.LookCaseApi;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;

public class LookCaseListActivity extends BaseRecycleActivity<LookCaseEntity.CaseListBean> implements HttpOnNextListener, OnRcvItemClickListener, OnRcvRefreshListener, OnLoadMoreListener {

    /**
     * Last parsed reply, passed whole to the filter screen as an extra.
     */
    private LookCaseEntity entity;
    private LookCaseAdapter adapter;
    private LookCaseApi api ;
    private LinearLayout ll_search;
    private TextView tv_search;
    private boolean isVisble;

    /**
     * Case type sent with every new LookCaseApi. It is "0" at start and is reset to "0" whenever
     * the filter screen is opened.
     */
    private String caseType = "0";


    @Override
    public void initParams() {
        super.initParams();
        initToorBarBackGray("看案例");

        httpManager = new HttpManager(this,this);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);


        // The add button is made visible only for a logged-in user; otherwise its visibility stays
        // as the base class left it.
        if((boolean) SPUtils.get("isLogin",false)){
            iv_add.setVisibility(View.VISIBLE);

        }

        iv_add.setImageResource(R.drawable.selector_anli_add);

        // The add screen reports back through onActivityResult, where a resultCode of 1 reloads
        // the list.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LookCaseListActivity.this,LookCaseAddActivity.class);
                startActivityForResult(intent,11);
            }
        });

        // Posting defers the first load until the refresh layout is attached, so the spinner can
        // show. By then the adapter and header below already exist.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });

        // data is the base class's row list; the adapter shows it and onItemClick indexes into it.
        adapter =  new LookCaseAdapter(R.layout.item_look_case,data,this);
        initAdapter(adapter);
        initHeadView();
        hideLoadingUtil();
    }

    private void getRefreshData() {
         api  =  new LookCaseApi(caseType,"1");
         httpManager.doHttpDeal(api);

    }
    private void initHeadView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.public_title_search, null);
        ll_search = (LinearLayout) headView.findViewById(R.id.ll_search);
        tv_search = (TextView) headView.findViewById(R.id.tv_search);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LookCaseListActivity.this,CaseSearchActivity.class);
                intent.putExtra("type","designer");
                intent.putExtra("entity",entity);
                intent.putExtra("title","筛选");
                // The type goes back to "0" before the screen opens. A new type takes effect only
                // if the screen returns resultCode 520 with data.
                caseType = "0";
                startActivityForResult(intent,520);
            }
        });
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LookCaseListActivity.this,LookCaseSearchActivity.class);
                startActivity(intent);
            }
        });
        adapter.addHeaderView(headView);
    }


    @Override
    public void onNext(String resulte, String mark, String error, int status) {
        hideLoadingUtil();
        if(!TextUtils.isEmpty(resulte)){
            entity = JsonBinder.paseJsonToObj(resulte,LookCaseEntity.class);
            // A non-empty page goes through notifyDataChangeNoPageSiza with the server's page
            // size; an empty page is passed on as an empty list.
            if(entity.getCaseList().size()>0){
                notifyDataChangeNoPageSiza(entity.getCaseList(),entity.getMap().getOf().getPageSize());
            }else {
                notifyDataChange(new ArrayList<LookCaseEntity.CaseListBean>());
            }
        }
    }

    @Override
    public void onError(Throwable e, String errorMsg) {
        hideLoadingUtil();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(LookCaseListActivity.this,LookCaseDetailActivity.class);
        intent.putExtra("id",data.get(position).getId());
        startActivity(intent);

    }

    @Override
    public void onLoadMore() {
        // Advances the page on the existing api, which the first load or a reload must already
        // have created.
        int currentPage = api.getCurrentPage() + 1;
        api.setCurrentPage(currentPage);
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onRcvRefresh() {
        // Restarts at page 1 but keeps the api's case type.
        api.setCurrentPage(1);
        httpManager.doHttpDeal(api);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch follows resultCode, not requestCode. 520 carries a new caseType and 1 reloads
        // with the current one; any other code does nothing.
        if(resultCode == 520){
            //筛选
            if(data!= null ) {
                caseType = data.getStringExtra("caseType");
                getResultData();
            }
        }else if(resultCode == 1){
            getResultData();
        }
    }

    private void getResultData() {
        api  =  new LookCaseApi(caseType,"1");
        // RERRESH tells the base class to replace the rows instead of appending them.
        refreshMode = RefreshMode.RERRESH;
        httpManager.doHttpDeal(api);


    }
}
