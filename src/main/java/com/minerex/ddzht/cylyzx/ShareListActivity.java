/*
 * Lists shared supply and demand records of one category, chosen by the integer type in the
 * launching intent, in a refreshable, paged list. initParams reads the intent and wires the
 * refresh, load-more and item-click callbacks, then setActivitytype configures the request object
 * Api by mapping type to supply type, business type, searchtype and title. Every request goes
 * through httpManager.doHttpDeal and comes back in onNext or onError, which fill the adapter or
 * roll back the page. The filter screen returns criteria in onActivityResult, and getRefreshData
 * turns them into a new Api with a search item. The bubble popup either switches category in place
 * through dealApi or hands over to NewShareListActivity through dealFilter.
 */
package com.minerex.ddzht.cylyzx;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.ShareListAdapter;
import com.minerex.ddzht.bean.CYLBean;
import com.minerex.ddzht.bean.CYLResultBean;
import com.minerex.ddzht.bean.CYLSearchItemBean;
import com.minerex.ddzht.bean.apibean.CYLApi;
import com.minerex.ddzht.industrychain.ProductDetailActivity;
import com.minerex.ddzht.utils.view.BubblePopupWindow;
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
import java.util.List;

/**
 * The activity implements the HTTP, refresh, load-more and item-click callbacks itself, so every
 * list event and network result arrives at this one instance. It is also the click listener for
 * the title button and all popup entries.
 */
public class ShareListActivity extends BaseRecycleActivity<CYLBean> implements HttpOnNextListener, OnRcvRefreshListener,
        OnLoadMoreListener, OnRcvItemClickListener, View.OnClickListener {

    /**
     * Log tag used by the result-handling traces in onActivityResult and getRefreshData.
     */
    public static final String TAG = "跳转";

    /**
     * Request object for the current list, holding category fields, title, page and, after
     * filtering, a search item. It is mutated in place, except that getRefreshData replaces it
     * with a new instance when filter criteria apply.
     */
    private CYLApi Api;

    /**
     * Adapter over the base class's data list, which notifyDataChange refills.
     */
    private ShareListAdapter shareAdapter;

    /**
     * Set only in getRefreshData and passed, with supplyType, to the filtered CYLApi constructor.
     */
    private String businessType;
    private String supplyType;
    /**
     * The string 100 plus the category index, for example "103" for type 3. It is set in
     * setActivitytype and read only when a filtered request is built.
     */
    private String searchtype;

    /**
     * data type
     */
    private Integer type = 0;
    /**
     * Titles indexed by type; setActivitytype reads only indices 0 to 10.
     */
    private String[] typeName = new String[]{"共享工厂", "共享订单", "闲置产能", "后道加工", "专车拼单", "共享库存", "共享原料", "共享辅料",
            "设备买卖", "设备维修", "专业打样", "兼职翻译", "短途物流"};

    /**
     * 是否从首页搜索进入
     */
    private boolean isMainSearch;

    /**
     * The text field inside titleSearchView, prefilled with the launching search condition.
     */
    private TextView txt_search;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void initParams() {
        super.initParams();
        // Category index from the launching intent, defaulting to 0. It selects the request
        // parameters, the add screen and the title.
        type = getIntent().getIntExtra("type",0);
        isMainSearch = getIntent().getBooleanExtra("mainsearch",false);
        Drawable drawable = getResources().getDrawable(R.mipmap.btn_fabu_nor);
        // setBackground needs API 16, which is why initParams carries RequiresApi(JELLY_BEAN).
        iv_add.setBackground(drawable);
        httpManager = new HttpManager(this, this);
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setOnRcvItemClickListener(this);
        isNeedEmtpy = true;

        searchRl = findViewById(R.id.ll_shai);
        // The filter entry is hidden for a home-page search, because getRefreshData ignores filter
        // results in that mode.
        searchRl.setVisibility(isMainSearch ? View.GONE:View.VISIBLE);
        searchRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShareListActivity.this, CYLScreenActivity.class);
                intent.putExtra("type",type);
                // Request code 2 is the one onActivityResult checks before it reads the returned
                // filter criteria.
                startActivityForResult(intent,2);
            }
        });

        // The runnable is posted, so it runs after initParams has returned and Api has been
        // created and configured below. Calling getRefreshData directly here would reach Api while
        // it is still null.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
        shareAdapter = new ShareListAdapter(data, this);
        initAdapter(shareAdapter);
        //隐藏加号
        if ((Boolean) SPUtils.get("isLogin", false)) {
            if (isMainSearch){
                iv_add.setVisibility(View.GONE);
            }else{
                iv_add.setVisibility(View.VISIBLE);
            }
            iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;
                    // Types 0 to 4 share one add screen, types 5 to 10 each have their own, and
                    // any other value falls through to ShareAddActivity.
                    if (type < 5) {
                        intent = new Intent(ShareListActivity.this, ShareAddqianActivity.class);
                    } else if (type==5) {
                        intent = new Intent(ShareListActivity.this, ShareAddKcActivity.class);
                    } else if (type==6) {
                        intent = new Intent(ShareListActivity.this, ShareAddYlActivity.class);
                    } else if (type==7) {
                        intent = new Intent(ShareListActivity.this, ShareAddFlActivity.class);
                    } else if (type==8) {
                        intent = new Intent(ShareListActivity.this, ShareAddSbmmActivity.class);
                    } else if (type==9) {
                        intent = new Intent(ShareListActivity.this, ShareAddSbwxActivity.class);
                    } else if (type==10) {
                        intent = new Intent(ShareListActivity.this, ShareAddZydyActivity.class);
                    }
                    else {
                        intent = new Intent(ShareListActivity.this, ShareAddActivity.class);
                    }
                    // Passes the type the screen was launched with, read again from the intent,
                    // rather than the type field, which the popup may have changed since.
                    intent.putExtra("type", getIntent().getIntExtra("type", 0));
                    // Request code 100. onActivityResult reloads page 1 when the add screen comes
                    // back with result code 100.
                    startActivityForResult(intent,100);
                }
            });
        }
        // Created with a base argument of "0"; setActivitytype below then fills in the supply and
        // business types for the current category.
        Api = new CYLApi("0");
        initTitleSearchView();
        initHeadView();
        setActivitytype();

        // In home-search mode getRefreshData does nothing, so the first request, carrying the
        // search condition as its title, is sent here instead.
        if (isMainSearch){
            // 首页的默认搜索
            Api.setTitle(getIntent().getStringExtra("condition"));
            Api.setCurrentPage(1);
            httpManager.doHttpDeal(Api);
        }

    }

    // 顶部搜索框及搜索按钮
    private void initHeadView (){
        // The title search bar is shown only for a home-page search. Submitting or clearing its
        // text resends Api from page 1 with the new title.
        llTitleSearchView.setVisibility(isMainSearch ? View.VISIBLE:View.GONE);
        txt_search = titleSearchView.findViewById(R.id.search_src_text);
        // A click on tv_search reaches onClick, which opens the category popup.
        tv_search.setOnClickListener(this);
        txt_search.setText(getIntent().getStringExtra("condition"));

        titleSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                hide(titleSearchView);
                //搜索，修改title==query,字段不能修改,然后刷新网络请求
                Api.setTitle(query);
                Api.setCurrentPage(1);
                httpManager.doHttpDeal(Api);
                // Returning false lets the SearchView carry out its default action as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                //搜索
                if (TextUtils.isEmpty(newText)) {
                    Api.setTitle("");
                    Api.setCurrentPage(1);
                    httpManager.doHttpDeal(Api);
                }
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: 到了主界面");
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null) {
                // When this is true, later getRefreshData calls build a filtered request instead
                // of resending the current one.
                issearch = data.getBooleanExtra("issearch", false);
                Log.d(TAG, "onActivityResult: 准备去刷新数据");

                // The criteria list, which setsearchdata reads at fixed positions per type; the
                // cast is unchecked.
                mList = (List<CYLSearchItemBean>) data.getSerializableExtra("shuju");

                refreshMode = RefreshMode.RERRESH;
                getRefreshData();
            }
        }else if (requestCode == 100 && resultCode == 100){
          mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {

                    // Restarts from page 1 with the current Api, keeping any search item it
                    // already carries.
                    refreshMode = RefreshMode.RERRESH;
                    mSwipeRefreshLayout.setRefreshing(true);
                    Api.setCurrentPage(1);
                    httpManager.doHttpDeal(Api);
                }
            });

        }
    }

    /**
     * Maps type to the request's supply and business types, to searchtype and to the title text.
     * For example, type 3 sets supply type "11", business type "1" and searchtype "103". A value
     * outside 0 to 10 matches no case, so Api and searchtype stay unchanged and the title is
     * empty.
     */
    private void setActivitytype() {
        String title = "";

        switch (type) {
            case 0:
                Api.setSupplyType("10");
                Api.setBusinessType("1");
                searchtype = "100";

                title = typeName[0];
                // tv_search shows the category name, so the button that opens the popup names the
                // current category.
                tv_search.setText(typeName[0]);
                break;
            case 1:
                Api.setSupplyType("8");
                Api.setBusinessType("1");
                searchtype = "101";

                title = typeName[1];
                tv_search.setText(typeName[1]);
                break;
            case 2:
                Api.setSupplyType("1");
                Api.setBusinessType("1");
                searchtype = "102";

                title = typeName[2];
                tv_search.setText(typeName[2]);
                break;
            case 3:
                Api.setSupplyType("11");
                Api.setBusinessType("1");
                searchtype = "103";

                title = typeName[3];
                tv_search.setText(typeName[3]);
                break;
            case 4:
                Api.setSupplyType("3");
                Api.setBusinessType("1");
                searchtype = "104";

                title = typeName[4];
                tv_search.setText(typeName[4]);
                break;
            case 5:
                Api.setSupplyType("2");
                Api.setBusinessType("1");
                searchtype = "105";

                title = typeName[5];
                tv_search.setText(typeName[5]);
                break;
            case 6:
                Api.setSupplyType("4");
                Api.setBusinessType("1");
                searchtype = "106";

                title = typeName[6];
                tv_search.setText(typeName[6]);
                break;
            case 7:
                Api.setSupplyType("5");
                Api.setBusinessType("1");
                searchtype = "107";

                title = typeName[7];
                tv_search.setText(typeName[7]);
                break;
            case 8:
                Api.setSupplyType("6");
                // Equipment trading sends an empty business type, types 9 and 10 send "0", and all
                // other cases send "1".
                Api.setBusinessType("");
                searchtype = "108";

                title = typeName[8];
                tv_search.setText(typeName[8]);
                break;
            case 9:
                Api.setSupplyType("7");
                Api.setBusinessType("0");
                searchtype = "109";

                title = typeName[9];
                tv_search.setText(typeName[9]);
                break;
            case 10:
                Api.setSupplyType("9");
                Api.setBusinessType("0");
                searchtype = "110";

                title = typeName[10];
                tv_search.setText(typeName[10]);
                break;
        }
        // A home-page search always uses the fixed search title instead of the category name.
        initToorBarBack(isMainSearch ? "产业链搜索" :title);
    }

    /**
     * Parses the JSON rows and replaces the list through notifyDataChange. A failed parse or
     * missing rows becomes an empty list, so stale rows do not stay on screen.
     */
    @Override
    public void onNext(String result, String mothead,String method,int what) {
        MyLog.e("","resulte=="+result);
        // An empty result skips parsing and only hides the loading indicator.
        if (!TextUtils.isEmpty(result)) {
            // When started with a condition, any non-empty result is parsed as a CYLResultBean
            // whatever method sent it, and the loading indicator is hidden before returning.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("condition"))) {
                CYLResultBean cylResultBean = JsonBinder.paseJsonToObj(result, CYLResultBean.class);
                notifyDataChange(cylResultBean != null && cylResultBean.rows != null ? cylResultBean.rows : new ArrayList<CYLBean>());
                hideLoadingUtil();
                return;
            }else if (Api != null && Api.getMothed().equals(method)) {
                if (issearch) {
                    CYLResultBean result1 = JsonBinder.paseJsonToObj(result, CYLResultBean.class);
                    if (result1 != null && result1.rows!=null) {
                        Log.d("搜搜之后","准备刷新数据");
                        notifyDataChange(result1.rows);
                    } else {
                        Log.d("搜搜之后","一个空的");
                        notifyDataChange(new ArrayList<CYLBean>());
                    }
                } else {
                    CYLResultBean result1 = JsonBinder.paseJsonToObj(result, CYLResultBean.class);
                   if (result1 != null && result1.rows!=null) {
                       Log.d("请求之后","准备刷新数据");
                        notifyDataChange(result1.rows);
                    } else {
                       Log.d("请求之后","一个空的");
                       notifyDataChange(new ArrayList<CYLBean>());
                    }
                }
            }
        }
        hideLoadingUtil();
    }

    @Override
    public void onError(Throwable e, String mothead) {
        hideLoadingUtil();
        showToast("出现错误！");
        // For the list request, Api.previousPage pairs with the page increment in onLoadMore, and
        // notifyDataChange(null) is handed to the base class.
        if (Api != null && Api.getMothed().equals(mothead)) {
            Api.previousPage();
            notifyDataChange(null);
        }
        // The error view is shown for every failure, including failures of requests with other
        // methods.
        showErrorLoading(e.getMessage());
    }

    /**
     * 从 shuju 中抽取筛选条件给搜索实体赋值
     */
    private CYLSearchItemBean setsearchdata (){
        // Reads mList at fixed positions per type, so the filter result must hold at least as many
        // entries as the highest index read, for example nine for type 8, or the get call throws.
        // For hierarchical codes the deepest non-empty level wins: if positions 1, 2 and 3 hold
        // "A", "B" and an empty code, type 0 sends "B". Position 0 is never read, and a type
        // outside 0 to 10 returns an empty item.
        CYLSearchItemBean item = new CYLSearchItemBean();
        switch (type) {
            case 0: // 共享工厂
                if (!TextUtils.isEmpty(mList.get(3).code)){
                    item.code = mList.get(3).code;
                }else if (!TextUtils.isEmpty(mList.get(2).code)){
                    item.code = mList.get(2).code;
                }else if (!TextUtils.isEmpty(mList.get(1).code)){
                    item.code = mList.get(1).code;
                }
                break;
            case 1: // 共享订单
            case 2: // 闲置产能
            case 3: // 后道加工
                if (!TextUtils.isEmpty(mList.get(3).code)){
                    item.code = mList.get(3).code;
                }else if (!TextUtils.isEmpty(mList.get(2).code)){
                    item.code = mList.get(2).code;
                }else if (!TextUtils.isEmpty(mList.get(1).code)){
                    item.code = mList.get(1).code;
                }
                // For these three types the price and quantity ranges all come from the single
                // entry at position 4.
                item.beginPrice = mList.get(4).beginPrice;
                item.endPrice = mList.get(4).endPrice;
                item.beginNum = mList.get(4).beginNum;
                item.endNum = mList.get(4).endNum;
                break;
            case 4: // 专车拼单
                // The ride-pooling type takes a count from position 1 instead of a category code.
                item.num = mList.get(1).num;
                item.beginPrice = mList.get(2).beginPrice;
                item.endPrice = mList.get(2).endPrice;
                item.beginNum = mList.get(2).beginNum;
                item.endNum = mList.get(2).endNum;
                break;
            case 5: // 共享库存
                item.product = mList.get(1).code;
                item.function = mList.get(2).code;
                item.rawmaterial = mList.get(3).code;
                item.technologyDivide = mList.get(4).code;
                item.beginPrice = mList.get(5).beginPrice;
                item.endPrice = mList.get(5).endPrice;
                item.beginNum = mList.get(5).beginNum;
                item.endNum = mList.get(5).endNum;
                break;
            case 6: // 共享原料
                // Raw material uses the entry's id rather than its code, unlike type 5, which
                // reads position 3's code.
                item.rawmaterial = mList.get(1).id;
                item.beginPrice = mList.get(2).beginPrice;
                item.endPrice = mList.get(2).endPrice;
                item.beginNum = mList.get(2).beginNum;
                item.endNum = mList.get(2).endNum;
                break;
            case 7: // 共享辅料
                if (!TextUtils.isEmpty(mList.get(2).code)){
                    item.code = mList.get(2).code;
                }else if (!TextUtils.isEmpty(mList.get(1).code)){
                    item.code = mList.get(1).code;
                }
                break;
            case 8: // 设备买卖
                if (!TextUtils.isEmpty(mList.get(2).code)){
                    item.code = mList.get(2).code;
                }else if (!TextUtils.isEmpty(mList.get(1).code)){
                    item.code = mList.get(1).code;
                }
                // From position 3 onward each equipment-trading filter has its own slot, with
                // price and quantity ranges at position 8.
                item.originType = mList.get(3).code;
                item.equipment = mList.get(4).code;
                item.machineBrand = mList.get(5).code;
                item.saleType = mList.get(6).code;
                item.businessType = mList.get(7).code;
                item.beginPrice = mList.get(8).beginPrice;
                item.endPrice = mList.get(8).endPrice;
                item.beginNum = mList.get(8).beginNum;
                item.endNum = mList.get(8).endNum;
                break;
            case 9: // 设备维修
                item.equipment = mList.get(1).code;
                item.originType = mList.get(2).code;
                break;
            case 10: // 专业打样
                if (!TextUtils.isEmpty(mList.get(2).code)){
                    item.code = mList.get(2).code;
                }else if (!TextUtils.isEmpty(mList.get(1).code)){
                    item.code = mList.get(1).code;
                }
                item.beginPrice = mList.get(3).beginPrice;
                item.endPrice = mList.get(3).endPrice;
                item.beginNum = mList.get(3).beginNum;
                item.endNum = mList.get(3).endNum;
                break;
        }
        return item;
    }

    /**
     * Set only from the filter screen's result. Once true, every getRefreshData call rebuilds a
     * filtered Api.
     */
    private boolean issearch = false;
    /**
     * Criteria list returned by the filter screen. It is null until then and must be set before
     * setsearchdata runs.
     */
    private List<CYLSearchItemBean> mList;

    /**
     * Does nothing in home-search mode. With filter criteria it replaces Api with a new CYLApi
     * built from searchtype and the type's business and supply types, the same pairs
     * setActivitytype uses, plus the search item. Without criteria it resends the current Api from
     * page 1.
     */
    private void getRefreshData() {
        if (!isMainSearch) {
            if (issearch) {
                // For a type outside 0 to 10, both fields keep their earlier values, which are
                // null on first use.
                switch (type) {
                    case 0: // 共享工厂
                        businessType = "1";
                        supplyType = "10";
                        break;
                    case 1: // 共享订单
                        businessType = "1";
                        supplyType = "8";
                        break;
                    case 2: // 闲置产能
                        businessType = "1";
                        supplyType = "1";
                        break;
                    case 3: // 后道加工
                        businessType = "1";
                        supplyType = "11";
                        break;
                    case 4: // 专车拼单
                        businessType = "1";
                        supplyType = "3";
                        break;
                    case 5: // 共享库存
                        businessType = "1";
                        supplyType = "2";
                        break;
                    case 6:// 共享原料
                        businessType = "1";
                        supplyType = "4";
                        break;
                    case 7: // 共享辅料
                        businessType = "1";
                        supplyType = "5";
                        break;
                    case 8: // 设备买卖
                        businessType = "";
                        supplyType = "6";
                        break;
                    case 9: // 设备维修
                        businessType = "0";
                        supplyType = "7";
                        break;
                    case 10: // 专业打样
                        businessType = "0";
                        supplyType = "9";
                        break;
                }
                Api = new CYLApi(searchtype, businessType, supplyType);
                Api.setSearchItem(setsearchdata());
                Api.setCurrentPage(1);
                httpManager.doHttpDeal(Api);
            } else {
                Log.d(TAG, "onActivityResult: 刷新数据中---------------准备请求zhengc的网络");
                Api.setCurrentPage(1);
                httpManager.doHttpDeal(Api);
            }

        }

    }

    @Override
    public void onRcvRefresh() {
        if (Api != null) {
            // Pull-to-refresh always restarts paging at page 1 with the current Api, filter and
            // title included.
            Api.setCurrentPage(1);
            httpManager.doHttpDeal(Api);
        }
    }

    @Override
    public void onLoadMore() {
        if (Api != null) {
            // Example: once page 2 has loaded, the next load-more requests page 3. onError then
            // calls previousPage if that request fails.
            Api.setCurrentPage(Api.getCurrentPage() + 1);
            httpManager.doHttpDeal(Api);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the base class's data list, the same list the adapter displays.
        CYLBean bean = data.get(position);
        Intent intent = new Intent(ShareListActivity.this, ProductDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", bean.id);
        // The label is looked up by type as a string key, for example "3" for type 3.
        intent.putExtra("typename",CYLBean.supplyTypemap.get(type.toString()));
        startActivity(intent);

    }

    /**
     * Created anew each time the popup opens. dealApi and dealFilter dismiss it, so they may run
     * only from popup clicks, after it exists.
     */
    private BubblePopupWindow mPopupWindow;


    private void showPopupWindows() {
        mPopupWindow = new BubblePopupWindow(this);

        View parent = LayoutInflater.from(this).inflate(R.layout.popup_search_industry_chain, null);

        LinearLayout layoutGxgc = parent.findViewById(R.id.ll_gxgc);
        LinearLayout layoutGxdd = parent.findViewById(R.id.ll_gxdd);
        LinearLayout layoutXzcn = parent.findViewById(R.id.ll_xzcn);
        LinearLayout layoutHdjg = parent.findViewById(R.id.ll_hdjg);
        LinearLayout layoutZcpc = parent.findViewById(R.id.ll_zcpc);
        LinearLayout layoutGxkc = parent.findViewById(R.id.ll_gxkc);
        LinearLayout layoutGxyl = parent.findViewById(R.id.ll_gxyl);
        LinearLayout layoutGxfl = parent.findViewById(R.id.ll_gxfl);
        LinearLayout layoutSbmm = parent.findViewById(R.id.ll_sbmm);
        LinearLayout layoutSbwx = parent.findViewById(R.id.ll_sbwx);
        LinearLayout layoutZydy = parent.findViewById(R.id.ll_zydy);

        LinearLayout layoutJzfy = parent.findViewById(R.id.ll_jzfy);
        LinearLayout layoutDtwl = parent.findViewById(R.id.ll_dtwl);

        layoutGxgc.setOnClickListener(this);
        layoutGxdd.setOnClickListener(this);
        layoutXzcn.setOnClickListener(this);
        layoutHdjg.setOnClickListener(this);
        layoutZcpc.setOnClickListener(this);
        layoutGxkc.setOnClickListener(this);
        layoutGxyl.setOnClickListener(this);
        layoutGxfl.setOnClickListener(this);
        layoutSbmm.setOnClickListener(this);
        layoutSbwx.setOnClickListener(this);
        layoutZydy.setOnClickListener(this);
        layoutJzfy.setOnClickListener(this);
        layoutDtwl.setOnClickListener(this);

        mPopupWindow.setBubbleView(parent);// 设置气泡内容
        // Anchored below tv_search, the button that opened it.
        mPopupWindow.show(tv_search, Gravity.BOTTOM, 0);
    }

    @Override
    public void onClick(View v) {
        // One handler serves the title button and all thirteen popup entries.
        switch (v.getId()) {
            case R.id.ll_gxgc: // 共享工厂
                type = 0;
                // Switching to one of these categories keeps this screen and reuses Api, changing
                // only its category fields and page.
                dealApi();
                break;
            case R.id.ll_gxdd: // 共享订单
                type = 1;
                dealApi();
                break;
            case R.id.ll_xzcn: // 闲置产能
                type = 2;
                dealApi();
                break;
            case R.id.ll_hdjg: // 后道加工
                type = 3;
                dealApi();
                break;
            case R.id.ll_zcpc:// 专车拼单
                type = 4;
                dealApi();
                break;
            case R.id.ll_gxkc: // 共享库存
                type = 5;
                dealApi();
                break;
            case R.id.ll_gxyl: // 共享原料
                type = 6;
                dealApi();
                break;
            case R.id.ll_gxfl: // 共享辅料
                type = 7;
                dealApi();
                break;
            case R.id.ll_sbmm: // 设备买卖
                type = 8;
                dealApi();
                break;
            case R.id.ll_sbwx: // 设备维修
                type = 9;
                dealApi();
                break;
            case R.id.ll_zydy: // 专业打样
                type = 10;
                dealApi();
                break;


            // No popup entry sets type 11; types 12 and 13 are listed by NewShareListActivity,
            // which this screen hands over to.
            case R.id.ll_jzfy: // 兼职翻译
                type = 12;
                dealFilter();
                break;
            case R.id.ll_dtwl: // 短途物流
                type = 13;
                dealFilter();
                break;


            case R.id.tv_search:
                showPopupWindows();
                break;
            default:
                break;
        }
    }

    // 兼职翻译以及短途物流交给其列表页
    private void dealFilter (){
        // Their rows (NewCylBean) are not this list's, so the screen that reads them takes over.
        startActivity(new Intent(this, NewShareListActivity.class).putExtra("type", type));
        // The popup is dismissed before finish so its window does not outlive the activity.
        mPopupWindow.dismiss();
        finish();
    }
    /**
     * Reconfigures the existing Api for the new type, along with the title and tv_search text,
     * then reloads page 1 with the loading indicator shown. onNext or onError hides the indicator
     * again.
     */
    private void dealApi (){
        showLoadingUtil();
        setActivitytype();
        Api.setCurrentPage(1);
        httpManager.doHttpDeal(Api);
        mPopupWindow.dismiss();
    }

}
