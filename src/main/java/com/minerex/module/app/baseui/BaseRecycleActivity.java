/*
 * Provides the base screen for pull-to-refresh, paged lists. onCreate finds the list views and
 * then calls initParams. The subclass supplies an adapter through initAdapter and registers
 * refresh and load-more listeners. onRefresh and onLoadMoreRequested record refreshMode before
 * calling those listeners. The fetched page then goes to notifyDataChange, which reads refreshMode
 * to either replace the list or append to it, and to end or fail the load-more footer. The
 * optional init and show methods reveal and bind extra parts of the shared layout (search bars,
 * filters, a bottom button, a shopping-cart bar); their fields stay null until those methods are
 * called.
 */
package com.minerex.module.app.baseui;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minerex.module.R;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.ui.EmptyViewLayout;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemChildClickListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表页面公共类
 */
public abstract class BaseRecycleActivity<T> extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public ImageView iv_add_xuqiu;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public RecyclerView mRecyclerView;
    protected MyLinearLayoutManager linearLayoutManager;
    protected SearchView search_view;
    protected TextView tv_search, tv_ok;
    protected LinearLayout searchRl, llTitleSearchView;
    protected SearchView titleSearchView, edt_search;
    public Toolbar toolbar;//公共组件
    public ImageView imageView;
    public ImageView iv_add;
    protected TextView tv_submit, tv_fp;
    protected Button btnBottom;
    protected ConstraintLayout clShoppingCartBottom;
    protected CheckBox cbSelectAll;
    protected TextView tvTotal, tvAccount, tvDeleteSelected;
    protected TabLayout tabTopType;
    protected RecyclerView rvTopClassify;
    protected TextView tvType, tvSalary;
    public RelativeLayout toolbarLayout;
    /**
     * When false, every full refresh marks loading as finished, so the load-more footer never asks
     * for a second page.
     */
    public boolean isLoadMore = true;//默认需要加载更多
    /**
     * Set by onRefresh and onLoadMoreRequested; notifyDataChange reads it to decide between
     * replacing and appending.
     */
    public RefreshMode refreshMode = RefreshMode.RERRESH;
    private OnRcvRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Only ever set to false in this class. While it is true, a full load-more page is reported as
     * a failure instead of being appended.
     */
    public boolean isErr;
    private OnRcvItemClickListener onRcvItemClickListener;
    private OnRcvItemChildClickListener onRcvItemChildClickListener;
    /**
     * Holds the items that were shown, in the same order as the adapter, because every branch that
     * changes the adapter changes this list too.
     */
    public List<T> data = new ArrayList<>();
    public QuickAdapter<T> adapter;
    protected String emptyValue = "暂无数据";
    protected String noMoreValue = "无更多数据";
    protected EmptyViewLayout emptyViewLayout;
    protected int emptyImgRes = R.mipmap.no_data;
    /**
     * When false, an empty or failed refresh just clears the list without setting the empty view.
     */
    public boolean isNeedEmtpy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_activity_recycle);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        iv_add_xuqiu = (ImageView) findViewById(R.id.iv_add_xuqiu);
        toolbarLayout = (RelativeLayout) findViewById(R.id.rl_title);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        linearLayoutManager = new MyLinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        emptyViewLayout = new EmptyViewLayout(this);
        // Runs last in onCreate, after the views and the empty view exist, so overrides can set
        // fields such as isLoadMore, emptyValue or isNeedEmtpy before any data arrives.
        initParams();

    }

    /**
     * 初始化一些参数    注意：这个方法在加载适配器之前调用
     */
    public void initParams() {

    }


    public void showBottomBtn() {
        // btnBottom stays null until this method runs.
        btnBottom = (Button) findViewById(R.id.btn_bottom);
        btnBottom.setVisibility(View.VISIBLE);
    }

    /**
     * 顶部有类型带筛选效果
     */
    public void initTopFilterView() {
        LinearLayout filterLayout = (LinearLayout) findViewById(R.id.ll_top_filter);
        tabTopType = (TabLayout) findViewById(R.id.tablayout_top_type);
        rvTopClassify = (RecyclerView) findViewById(R.id.rv_top_classify);
        filterLayout.setVisibility(View.VISIBLE);
        MyLinearLayoutManager gridLayoutManager = new MyLinearLayoutManager(this);
        // A horizontal linear manager, so the classify row scrolls sideways.
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTopClassify.setLayoutManager(gridLayoutManager);
    }

    /**
     * 顶部有类型带筛选效果
     */
    public void initPopupwindowFilterView() {
        ConstraintLayout filterLayout = (ConstraintLayout) findViewById(R.id.cl_popupwindow_filter);
        tvType = (TextView) findViewById(R.id.tv_type);
        tvSalary = (TextView) findViewById(R.id.tv_salary);
        filterLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 标题
     */
    public void initTitleSearchView() {
        llTitleSearchView = (LinearLayout) findViewById(R.id.ll_title_searchview);
        tv_search = (TextView) findViewById(R.id.tv_search);
        titleSearchView = (SearchView) findViewById(R.id.title_search_view);
        titleSearchView.setQueryHint("请输入关键字");
        // The text view and magnifier icon inside the appcompat SearchView are reached by their
        // internal ids, to set 14sp text and a custom search icon.
        TextView textView = (TextView) titleSearchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        ImageView searchViewIcon = (ImageView) titleSearchView.findViewById(android.support.v7.appcompat.R.id.search_mag_icon);
        searchViewIcon.setImageDrawable(getResources().getDrawable(R.mipmap.search));
    }

    /**
     * 搜索
     */
    public void initSearchView(String typeStr, String textStr, final View.OnClickListener clickListener, final SearchView.OnQueryTextListener listener) {
        searchRl = (LinearLayout) findViewById(R.id.rl_search);
        searchRl.setVisibility(View.VISIBLE);
        edt_search = (SearchView) findViewById(R.id.search_view);
        TextView tv_search_type = (TextView) findViewById(R.id.tv_search_type);
        tv_search_type.setHint(typeStr);
        // The hint is set first, and the whole type label is hidden when typeStr is empty.
        if (TextUtils.isEmpty(typeStr)) {
            tv_search_type.setVisibility(View.GONE);
        }
        edt_search.setQueryHint(textStr);
        TextView textView = (TextView) edt_search.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        // The type label gets a click handler only when clickListener is non-null.
        if (clickListener != null)
            tv_search_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick(v);
                }
            });
        edt_search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                //隐藏软键盘
                hide(edt_search);
                // An empty query only shows a toast; any other query is passed on, so listener
                // must be non-null. Returning false lets the SearchView carry on with its default
                // handling.
                if (query.isEmpty()) {
                    Toast.makeText(BaseRecycleActivity.this, "搜索栏不能为空！", Toast.LENGTH_SHORT).show();
                } else {
                    listener.onQueryTextSubmit(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mSwipeRefreshLayout != null) {
            // Each resume moves focus onto the refresh layout, so no other view in the layout
            // keeps it.
            mSwipeRefreshLayout.setFocusable(true);
            mSwipeRefreshLayout.setFocusableInTouchMode(true);
            mSwipeRefreshLayout.requestFocus();
        }
    }


    public void notifyDataChange(List<T> dataList) {
        // The refresh spinner is stopped before any branch, including the early returns.
        mSwipeRefreshLayout.setRefreshing(false);
        if (refreshMode == RefreshMode.RERRESH) {
            // A null list on refresh is treated as a failed load: it shows the no-network empty
            // view (if enabled) and clears both lists.
            if (dataList == null) {
                if (isNeedEmtpy) {
                    emptyViewLayout.setEmptyValue(getString(R.string.open_net));
                    emptyViewLayout.setEmptyImgRes(R.mipmap.no_network);
                    adapter.setEmptyView(emptyViewLayout);
                }
                data.clear();
                adapter.setNewData(new ArrayList<T>());
                isErr = false;
                return;
            }
            // An empty list only swaps in the empty-view text and image, then falls through to the
            // normal replace below.
            if (dataList.size() <= 0) {
                if (isNeedEmtpy) {
                    emptyViewLayout.setEmptyValue(emptyValue);
                    emptyViewLayout.setEmptyImgRes(emptyImgRes);
                    adapter.setEmptyView(emptyViewLayout);
                }
            }
            data.clear();
            data.addAll(dataList);
            adapter.setNewData(dataList);
            isErr = false;
            // Load more is turned back on here after onRefresh turned it off.
            adapter.setEnableLoadMore(true);
            // The page size is 30. For example, 30 items with isLoadMore true leave the footer
            // open for another page, while 29 items end it.
            if (isLoadMore && dataList.size() >= 30) {

            } else {
                adapter.loadMoreEnd();
            }
        } else {//加载更多
            // Pull-to-refresh is turned back on here after onLoadMoreRequested turned it off.
            mSwipeRefreshLayout.setEnabled(true);
            if (dataList == null) {
                // A null page is reported as failed and nothing is appended, so the user can
                // retry.
                adapter.loadMoreFail();
                return;
            }
            // A short page means the end: its items are appended, then the footer shows no more
            // data.
            if (dataList.size() < 30) {//没有更多数据
                data.addAll(dataList);
                adapter.addData(dataList);
                adapter.loadMoreEnd();
            } else {
                if (!isErr) {
                    data.addAll(dataList);
                    adapter.addData(dataList);
                    isErr = false;
                    adapter.loadMoreComplete();
                } else {//有数据,但还是加载失败状态
                    adapter.loadMoreFail();
                }
            }
        }
    }

    /**
     * Follows the same steps as notifyDataChange, but with a page size chosen by the caller. With
     * pageSize 20, for example, a refresh of 20 items keeps load more open, while a load-more page
     * of 19 items appends them and ends the list.
     */
    public void notifyDataChangeNoPageSiza(List<T> dataList, int pageSize) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (refreshMode == RefreshMode.RERRESH) {
            if (dataList == null) {
                if (isNeedEmtpy) {
                    emptyViewLayout.setEmptyValue(getString(R.string.open_net));
                    emptyViewLayout.setEmptyImgRes(R.mipmap.no_network);
                    adapter.setEmptyView(emptyViewLayout);
                }
                data.clear();
                adapter.setNewData(new ArrayList<T>());
                isErr = false;
                return;
            }
            if (dataList.size() <= 0) {
                if (isNeedEmtpy) {
                    emptyViewLayout.setEmptyValue(emptyValue);
                    emptyViewLayout.setEmptyImgRes(emptyImgRes);
                    adapter.setEmptyView(emptyViewLayout);
                }
            }
            data.clear();
            data.addAll(dataList);
            adapter.setNewData(dataList);
            isErr = false;
            adapter.setEnableLoadMore(true);
            if (isLoadMore && dataList.size() >= pageSize) {

            } else {
                adapter.loadMoreEnd();
            }
        } else {//加载更多
            mSwipeRefreshLayout.setEnabled(true);
            if (dataList == null) {
                adapter.loadMoreFail();
                return;
            }
            if (dataList.size() < pageSize) {//没有更多数据
                data.addAll(dataList);
                adapter.addData(dataList);
                adapter.loadMoreEnd();

            } else {
                if (!isErr) {
                    data.addAll(dataList);
                    adapter.addData(dataList);
                    isErr = false;
                    adapter.loadMoreComplete();
                } else {//有数据,但还是加载失败状态
                    adapter.loadMoreFail();
                }
            }
        }
    }

    public void setOnRefreshListener(OnRcvRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void onLoadMoreRequested() {
        // Without a network the request fails straight away, and refreshMode and the swipe state
        // stay unchanged.
        if (!isNetwork()) {
            showToast("请打开网络");
            adapter.loadMoreFail();
            return;
        }
        // Pull-to-refresh is disabled while a page loads so a refresh cannot start over it; the
        // load-more branch of notifyDataChange enables it again.
        mSwipeRefreshLayout.setEnabled(false);
        refreshMode = RefreshMode.LOADMORE;
        if (onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onRefresh() {
        // Load more is stopped before the refresh starts so the footer cannot request a page at
        // the same time.
        if (adapter != null) {
            adapter.setEnableLoadMore(false);
        }
        refreshMode = RefreshMode.RERRESH;
        if (onRefreshListener != null) {
            onRefreshListener.onRcvRefresh();
            if (adapter != null) {
                adapter.setEnableLoadMore(false);
                refreshMode = RefreshMode.RERRESH;
            } else {
                // When a refresh listener exists but no adapter has been set yet, pull-to-refresh
                // is switched off after the listener is called.
                mSwipeRefreshLayout.setEnabled(false);
            }
        }
    }

    public void initAdapter(QuickAdapter<T> quickAdapter) {
        adapter = quickAdapter;
        // Registers this activity as the load-more callback. notifyDataChange uses adapter, so
        // this must be called before any results are delivered.
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * adapter里面拿实现回调
     *
     * @param onRcvItemClickListener
     */
    public void setOnRcvItemClickListener(final OnRcvItemClickListener onRcvItemClickListener) {
        this.onRcvItemClickListener = onRcvItemClickListener;
        // Each call adds another touch listener on top of any earlier ones, and the stored field
        // is not read anywhere else in this class.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                onRcvItemClickListener.onItemClick(view, i);
            }
        });
    }

    public void setOnRcvItemChildClickListener(final OnRcvItemChildClickListener onRcvItemChildClickListener) {
        this.onRcvItemChildClickListener = onRcvItemChildClickListener;
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                onRcvItemChildClickListener.onItemChildClick(view, i);
            }
        });
    }

    /**
     * RERRESH means a full replace of the list, and LOADMORE means appending the next page.
     */
    public enum RefreshMode {
        RERRESH,
        LOADMORE
    }

    /**
     * 初始化购物车底部
     */
    public void initShoppingCartBottom() {
        // The cart bar is made visible and its select-all, total, account and delete views are
        // found; they stay null until this method runs.
        clShoppingCartBottom = (ConstraintLayout) findViewById(R.id.cl_shopping_cart_bottom);
        clShoppingCartBottom.setVisibility(View.VISIBLE);
        cbSelectAll = (CheckBox) findViewById(R.id.cb_select_all);
        tvTotal = (TextView) findViewById(R.id.tv_total);
        tvAccount = (TextView) findViewById(R.id.tv_account);
        tvDeleteSelected = (TextView) findViewById(R.id.tv_delete_selected);
    }
}
