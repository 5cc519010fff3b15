/*
 * Shows a paged, refreshable list of shared-information entries for one category type taken from
 * the launching intent, or the results of an industry-chain search when started with the
 * mainsearch flag. A single NewCylApi request object carries the category, title, filters and page
 * number. Refresh, load-more, the search box, the filter screen's result and the category popup
 * all change it and resend it through httpManager, and every reply comes back to onNext, which
 * parses the rows into the base list. initParams runs first: it reads the intent extras, wires the
 * list callbacks and schedules the first load. Picking categories 0 to 10 in the popup leaves this
 * screen for ShareListActivity, while 12 and 13 reload here.
 */
package com.minerex.ddzht.cylyzx;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.NewShareListAdapter;
import com.minerex.ddzht.bean.NewCylBean;
import com.minerex.ddzht.bean.apibean.NewCylApi;
import com.minerex.ddzht.industrychain.NewProductDetailActivity;
import com.minerex.ddzht.utils.view.BubblePopupWindow;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.io.Serializable;

/**
 * 兼职翻译、短途物流等共享信息列表页
 */

public class NewShareListActivity extends BaseRecycleActivity<NewCylBean.RowsBean> implements HttpOnNextListener, OnRcvRefreshListener, OnLoadMoreListener, OnRcvItemClickListener, View.OnClickListener {
    /**
     * Wraps the base class's data list; item clicks read entries back from it by position.
     */
    private NewShareListAdapter shareAdapter;
    private NewCylApi newCylApi;
    /**
     * Category sent to the server as a string; it comes from the intent (default 0), and the popup
     * can switch it to 12 or 13 without restarting the screen.
     */
    private int type;
    /**
     * Read as typeName[type - 1] in dealFilter: type 12 reads index 11 and type 13 reads index 12,
     * the last of the thirteen entries.
     */
    private String[] typeName = {"共享工厂", "共享订单", "闲置产能", "后道加工", "专车拼单", "共享库存", "共享原料", "共享辅料", "设备买卖", "设备维修", "专业打样", "兼职翻译", "短途物流"};
    /**
     * True when started as an industry-chain search: the search bar is shown, while the filter
     * button and the add button stay hidden.
     */
    private boolean isMainSearch;
    /**
     * Created anew on each tap of the search label; only the popup's own item clicks lead to
     * dismiss() on it.
     */
    private BubblePopupWindow mPopupWindow;
    private TextView txt_search;


    @Override
    public void initParams() {
        super.initParams();
        type = getIntent().getIntExtra("type", 0);
        isMainSearch = getIntent().getBooleanExtra("mainsearch", false);
        // Outside main-search mode, any type other than 12 gets the short-haul logistics title.
        initToorBarBackGray(isMainSearch ? "产业链搜索" : (type == 12 ? "兼职翻译" : "短途物流"));
        Drawable uploadDrawable = getResources().getDrawable(R.mipmap.btn_fabu_nor);
        iv_add.setBackground(uploadDrawable);
        httpManager = new HttpManager(this, this);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        isNeedEmtpy = true;//控制隐藏清空,显示暂无数据
        // post defers the first load until the main thread runs the queued task after initParams
        // returns, so the adapter and the search setup below, which may already have built
        // newCylApi, are in place first.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
        shareAdapter = new NewShareListAdapter(data, this);
        initAdapter(shareAdapter);
        showAddButton();
        dealSearch();
    }


    private void dealSearch() {
        searchRl = findViewById(R.id.ll_shai);
        searchRl.setVisibility(isMainSearch ? View.GONE : View.VISIBLE);
        searchRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //筛选
                Intent intent = new Intent(NewShareListActivity.this, NewCYLSearchActivity.class);
                intent.putExtra("type", type);
                // Request code 1000 is the one onActivityResult checks before it applies the
                // returned filter values.
                startActivityForResult(intent, 1000);
            }
        });
        //搜索
        initTitleSearchView();
        initHeadView();

        // In main-search mode the request is built and sent here with the condition as title, so
        // the posted getRefreshData finds this object and reuses it with the same title.
        if (isMainSearch) {
            newCylApi = new NewCylApi(0, type + "");
            String condition = getIntent().getStringExtra("condition");
            // A missing or empty condition becomes an empty title, e.g. no extra gives null, which
            // is sent as "".
            newCylApi.setTitle(TextUtils.isEmpty(condition) ? "" : condition);
            newCylApi.setCurrentPage(1);
            httpManager.doHttpDeal(newCylApi);
        }

    }

    private void initHeadView() {
        llTitleSearchView.setVisibility(isMainSearch ? View.VISIBLE : View.GONE);
        // search_src_text is the SearchView's inner text field; it is filled with the condition
        // before the listener below is attached, so the prefill fires no query-change request.
        txt_search = titleSearchView.findViewById(R.id.search_src_text);
        tv_search.setOnClickListener(this);
        txt_search.setText(getIntent().getStringExtra("condition"));
        titleSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                hide(titleSearchView);
                //点击搜索之后，第一页搜索内容
                newCylApi.setTitle(query);
                newCylApi.setCurrentPage(1);
                httpManager.doHttpDeal(newCylApi);
                // Returning false leaves the SearchView's default submit handling in place after
                // the request is sent.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box drops the title and reloads from the first page.
                if (TextUtils.isEmpty(newText)) {
                    newCylApi.setTitle("");
                    newCylApi.setCurrentPage(1);
                    httpManager.doHttpDeal(newCylApi);
                }
                return false;
            }
        });
    }

    private void showAddButton() {
        // The stored login flag defaults to false, so without it the add button is left untouched
        // and gets no click handler.
        boolean isLogin = (boolean) SPUtils.get("isLogin", false);
        if (isLogin) {//在该页面显示添加的加号
            iv_add.setVisibility(isMainSearch? View.GONE:View.VISIBLE);
            iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(NewShareListActivity.this, NewShareAddActivity.class);
                    // The add screen gets the type from the launching intent, not the field, so a
                    // category picked in the popup does not change it; request code 100 is not
                    // checked in onActivityResult, which reloads on any return.
                    intent.putExtra("type", getIntent().getIntExtra("type", 0));
                    startActivityForResult(intent, 100);
                }
            });
        }
    }

    private void getRefreshData() {
        // This creates the request object only when a main search has not already set one.
        if (newCylApi == null) {
            newCylApi = new NewCylApi(0, type + "");
        }
        httpManager.doHttpDeal(newCylApi);
    }

    @Override
    public void onRcvRefresh() {
        // Pull-to-refresh restarts from page 1 but keeps the current title and filters.
        newCylApi.setCurrentPage(1);
        httpManager.doHttpDeal(newCylApi);
    }

    @Override
    public void onLoadMore() {
        // Advances the shared page counter by one, e.g. page 2 becomes 3, then fetches that page
        // with the same filters.
        newCylApi.setCurrentPage(newCylApi.getCurrentPage() + 1);
        httpManager.doHttpDeal(newCylApi);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent i = new Intent(NewShareListActivity.this, NewProductDetailActivity.class);
        i.putExtra("type", type);
        // The adapter's item is cast to Serializable so it can travel in the intent; position
        // indexes the adapter's current data list.
        i.putExtra("bean", (Serializable) shareAdapter.getData().get(position));
        startActivity(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 for request 1000 applies the returned title, price range, quantity
        // range and page 1; language and business state are read only when type is 12.
        if (requestCode == 1000 && resultCode == 1000) {
            newCylApi.setTitle(data.getStringExtra("title"));
            newCylApi.setBeginPrice(data.getStringExtra("startprice"));
            newCylApi.setEndPrice(data.getStringExtra("endprice"));
            newCylApi.setBeginNum(data.getStringExtra("beginNum"));
            newCylApi.setEndNum(data.getStringExtra("endNum"));
            newCylApi.setCurrentPage(1);
            if (type == 12) {
                newCylApi.setLanguage(data.getStringExtra("language"));
                newCylApi.setBusinessType(data.getStringExtra("state"));
            }
        }
        // This send runs for every returned result, so coming back from the add screen, or from a
        // filter screen closed without result 1000, resends the request with its current settings
        // and page.
        httpManager.doHttpDeal(newCylApi);
    }

    @Override
    public void onNext(String resulte, String method, String message, int code) {
        hideLoadingUtil();
        // An empty reply only hides the loading indicator and leaves the list as it was.
        if (!TextUtils.isEmpty(resulte)) {
            NewCylBean newCylBean = JsonBinder.paseJsonToObj(resulte, NewCylBean.class);
            notifyDataChange(newCylBean.rows);
        }
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        // Failures show the exception's message through the base class's error display.
        showErrorLoading(e.getMessage());
    }

    @Override
    public void onClick(View view) {
        // Items 0 to 10 go through dealApi and leave this screen; 12 and 13 go through dealFilter
        // and reload in place. No item sets type 11.
        switch (view.getId()) {
            case R.id.tv_search://搜索条件
                showPopupWindows();
                break;
            case R.id.ll_gxgc://共享工厂
                // Types 0 to 10 are listed by ShareListActivity, which this screen hands over to.
                type = 0;
                dealApi();
                break;
            case R.id.ll_gxdd://共享订单
                type = 1;
                dealApi();
                break;
            case R.id.ll_xzcn://闲置产能
                type = 2;
                dealApi();
                break;
            case R.id.ll_hdjg://后道加工
                type = 3;
                dealApi();
                break;
            case R.id.ll_zcpc://专车拼单
                type = 4;
                dealApi();
                break;
            case R.id.ll_gxkc://共享库存
                type = 5;
                dealApi();
                break;
            case R.id.ll_gxyl://共享原料
                type = 6;
                dealApi();
                break;
            case R.id.ll_gxfl://共享辅料
                type = 7;
                dealApi();
                break;
            case R.id.ll_sbmm://设备买卖
                type = 8;
                dealApi();
                break;
            case R.id.ll_sbwx://设备维修
                type = 9;
                dealApi();
                break;
            case R.id.ll_zydy://专业打样
                type = 10;
                dealApi();
                break;
            case R.id.ll_jzfy://兼职翻译
                type = 12;
                dealFilter();
                break;
            case R.id.ll_dtwl://短途物流
                type = 13;
                dealFilter();
                break;

        }
    }

    private void dealFilter() {
        showLoadingUtil();
        tv_search.setText(typeName[type - 1]);
        // A fresh request object drops any title, filters and page set before, so the new category
        // starts unfiltered.
        newCylApi = new NewCylApi(0, type + "");
        httpManager.doHttpDeal(newCylApi);
        mPopupWindow.dismiss();
    }

    private void dealApi() {
        // The popup is dismissed before this activity finishes, and ShareListActivity receives the
        // picked type.
        mPopupWindow.dismiss();
        startActivity(new Intent(this, ShareListActivity.class).putExtra("type", type));
        finish();
    }


    /**
     * 显示popupWindows
     */
    private void showPopupWindows() {
        // A new popup and layout are built on each tap, and this activity is the click listener
        // for all thirteen category rows.
        mPopupWindow = new BubblePopupWindow(this);
        View customView = LayoutInflater.from(this).inflate(R.layout.popup_search_industry_chain, null);
        LinearLayout ll_gxgc = customView.findViewById(R.id.ll_gxgc);
        LinearLayout ll_gxdd = customView.findViewById(R.id.ll_gxdd);
        LinearLayout ll_xzcn = customView.findViewById(R.id.ll_xzcn);
        LinearLayout ll_hdjg = customView.findViewById(R.id.ll_hdjg);
        LinearLayout ll_zcpc = customView.findViewById(R.id.ll_zcpc);
        LinearLayout ll_gxkc = customView.findViewById(R.id.ll_gxkc);
        LinearLayout ll_gxyl = customView.findViewById(R.id.ll_gxyl);
        LinearLayout ll_gxfl = customView.findViewById(R.id.ll_gxfl);
        LinearLayout ll_sbmm = customView.findViewById(R.id.ll_sbmm);
        LinearLayout ll_sbwx = customView.findViewById(R.id.ll_sbwx);
        LinearLayout ll_zydy = customView.findViewById(R.id.ll_zydy);
        LinearLayout ll_jzfy = customView.findViewById(R.id.ll_jzfy);
        LinearLayout ll_dtwl = customView.findViewById(R.id.ll_dtwl);

        ll_gxgc.setOnClickListener(this);
        ll_gxdd.setOnClickListener(this);
        ll_xzcn.setOnClickListener(this);
        ll_hdjg.setOnClickListener(this);
        ll_zcpc.setOnClickListener(this);
        ll_gxkc.setOnClickListener(this);
        ll_gxyl.setOnClickListener(this);
        ll_gxfl.setOnClickListener(this);
        ll_sbmm.setOnClickListener(this);
        ll_sbwx.setOnClickListener(this);
        ll_zydy.setOnClickListener(this);
        ll_jzfy.setOnClickListener(this);
        ll_dtwl.setOnClickListener(this);
        mPopupWindow.setBubbleView(customView);// 设置气泡内容
        mPopupWindow.show(tv_search, 80, 0);
    }

}
