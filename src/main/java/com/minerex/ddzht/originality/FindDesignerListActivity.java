/*
 * Shows a paged, filterable list of designers fetched through FindDesignerApi in a pull-to-refresh
 * list. Four filter strings and a page counter are shared by every request path: the first load
 * posted from initParams, pull-to-refresh, load-more, and the re-query after the filter screen
 * returns. Each response arrives in onNext, which parses it into entity and hands the designer
 * list to the base class. onError rolls the page counter back after a failed load-more. Header
 * taps open the filter screen (for a result) or the keyword search screen, and item taps open the
 * detail screen or, for logged-in users, the add screen.
 */
package com.minerex.ddzht.originality;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.FindDesignerAdapter;
import com.minerex.ddzht.entity.FindDesignerEntity;
import com.minerex.ddzht.entity.api.FindDesignerApi;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemChildClickListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;

public class FindDesignerListActivity extends BaseRecycleActivity<FindDesignerEntity.DesignerListBean> implements HttpOnNextListener, OnRcvItemClickListener, OnRcvRefreshListener, OnLoadMoreListener,OnRcvItemChildClickListener {
    private FindDesignerAdapter adapter;
    /**
     * Filter values sent with every request. These defaults apply unless the launching intent or
     * the filter screen supplies others.
     */
    private String casetypeId = "0";
    private String authenticationStatus = "-1";
    private String orderForm = "-1";
    private String sort = "0";
    /**
     * 1-based page number. onLoadMore raises it, refresh and filter changes reset it to 1, and a
     * failed load-more lowers it again.
     */
    private int page = 1;

    private TextView tv_search;
    private FindDesignerApi api;
    private LinearLayout ll_search;
    /**
     * Last parsed response, passed to the filter screen as the "entity" extra.
     */
    private FindDesignerEntity entity;
    /**
     * When false, the header's filter entry is hidden. It is read from the intent and defaults to
     * true.
     */
    private boolean isVisble;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToorBarBackGray("找设计师");
    }

    @Override
    public void initParams() {
        super.initParams();
        // This activity is the listener, so every request's result comes back to onNext or
        // onError.
        httpManager = new HttpManager(this, this);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        setOnRcvItemChildClickListener(this);
        if(getIntent()!=null){

            isVisble = getIntent().getBooleanExtra("isVisble",true);

            // The filters are read from the intent only when casetypeId is non-empty. The other
            // three are then taken as they are and are null if the caller left them out.
            if(!TextUtils.isEmpty(getIntent().getStringExtra("casetypeId"))){
                casetypeId = getIntent().getStringExtra("casetypeId");
                authenticationStatus = getIntent().getStringExtra("authenticationStatus");
                orderForm = getIntent().getStringExtra("orderForm");
                sort = getIntent().getStringExtra("sort");
            }
        }

        // Posted, so the spinner and first request start only after initParams has returned and
        // the adapter and header below exist.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();

            }
        });
        //data是上拉时需要操作的list
        adapter = new FindDesignerAdapter(R.layout.item_find_designer, data, this);
        initAdapter(adapter);
        initHeadView();
        hideLoadingUtil();
    }

    /**
     * Uses the current page, which is still 1 on the first load.
     */
    private void getRefreshData() {
        api = new FindDesignerApi(
                casetypeId,
                authenticationStatus,
                orderForm,
                sort,
                page + "");
        httpManager.doHttpDeal(api);
    }

    private void initHeadView() {
        View view = LayoutInflater.from(this).inflate(R.layout.public_title_search, null);
        ll_search = view.findViewById(R.id.ll_search);
        tv_search = view.findViewById(R.id.tv_search);
        if(!isVisble){
            tv_search.setVisibility(View.GONE);
        }
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FindDesignerListActivity.this,DesignerSearchActivity.class);
                intent.putExtra("type","designer");
                intent.putExtra("entity",entity);
                intent.putExtra("title","筛选");
                // Filters other than sort go back to their defaults before the filter screen
                // opens. onActivityResult replaces them when that screen returns with code 520.
                casetypeId = "0" ;
                authenticationStatus = "-1";
                orderForm = "-1";
                startActivityForResult(intent,520);
            }
        });

        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FindDesignerListActivity.this,FindDesignerSearchActivity.class);
                startActivity(intent);
            }
        });

        adapter.addHeaderView(view);
    }

    @Override
    public void onNext(String result, String method, String message, int code) {
        hideLoadingUtil();
        if (!TextUtils.isEmpty(result)) {
            entity = JsonBinder.paseJsonToObj(result, FindDesignerEntity.class);
            // A non-empty list goes to the base class together with the page size from the
            // response's search body. An empty result is passed on as an empty list.
            if(entity.getDesignerList().size()>0){
                notifyDataChangeNoPageSiza(entity.getDesignerList(), entity.getSearchBody().getSize());
            }else {
                notifyDataChange(new ArrayList<FindDesignerEntity.DesignerListBean>());
            }
        }
    }

    @Override
    public void onError(Throwable e, String message) {
        hideLoadingUtil();
        // Only a failed load-more is undone. If page 3 fails, the counter returns to 2, so the
        // next load-more asks for page 3 again.
        if (page > 1) {
            page = page - 1;
            notifyDataChange(null);
        }
    }

    @Override
    public void onItemClick(View view, int i) {
        Intent intent = new Intent(FindDesignerListActivity.this, FindDesignerDetailActivity.class);
        // The designer id is read from the adapter's data at the tapped position and sent as a
        // string.
        intent.putExtra("id",""+((FindDesignerEntity.DesignerListBean) adapter.getData().get(i)).getId());
        startActivity(intent);
    }

    @Override
    public void onRcvRefresh() {
        // The page is reset and refresh mode is set, so the result is handled as a refresh of page
        // 1 with the current filters.
        page = 1;
        refreshMode = RefreshMode.RERRESH;
        api = new FindDesignerApi(
                casetypeId,
                authenticationStatus,
                orderForm,
                sort,
                page + "");
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, so it matches the page being asked for. onError
        // undoes it if the request fails.
        page = page + 1;
        //上拉加载
        api = new FindDesignerApi(
                casetypeId,
                authenticationStatus,
                orderForm,
                sort,
                page + "");
        httpManager.doHttpDeal(api);
    }

    @Override
    public void onItemChildClick(View view, int i) {
        // Reads the login flag stored under "isLogin", which defaults to false. Without it, only a
        // toast is shown.
        if (!(boolean)SPUtils.get("isLogin",false)) {
            showToast("请先登录！");
            return;
        }
        Intent intent = new Intent(this, FindDesignerAddActivity.class);
        MyLog.e("","点击的id==="+adapter.getItem(i).getId());
        intent.putExtra("id",""+adapter.getItem(i).getId());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,  @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the result code is 520 and the intent is present. sort is not read from
        // the result, so it keeps its current value.
        if(resultCode==520&&data!=null){
            casetypeId = data.getStringExtra("casetypeId");
            authenticationStatus = data.getStringExtra("authenticationStatus");
            orderForm = data.getStringExtra("orderForm");
            getResultData();
        }

    }

    /**
     * Always asks for page "1" of the new filter. The page field is reset to 1 as well.
     */
    private void getResultData() {
        page = 1;
        refreshMode = RefreshMode.RERRESH;
        api = new FindDesignerApi(
                casetypeId,
                authenticationStatus,
                orderForm,
                sort,
                "1");
        httpManager.doHttpDeal(api);
    }
}
