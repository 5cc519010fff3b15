/*
 * A list fragment base that shows items of type T in a RecyclerView inside a SwipeRefreshLayout,
 * with pull-to-refresh and paged load-more. Pulling down calls onRefresh and scrolling to the end
 * calls onLoadMoreRequested; each sets refreshMode and forwards to a registered listener. The
 * subclass fetches a page and hands the result back through one of the notifyDataChange methods,
 * which read refreshMode to replace or append the rows. A null result means the fetch failed. The
 * adapter must be installed with initAdapter after onCreateView and before any load reaches
 * prepareLoading.
 */
package com.minerex.module.app.baseui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.minerex.module.R;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.ui.EmptyViewLayout;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvItemChildClickListener;
import com.minerex.module.ui.OnRcvItemClickListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the row type shared by the adapter and the data list; the fragment registers itself as both
 * the adapter's load-more callback and the swipe layout's refresh callback.
 */
public class BaseRecycleFragment<T> extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public RecyclerView mRecyclerView;
    /**
     * Decides whether the next result replaces the list or is appended to it; it starts as RERRESH
     * so the first result replaces the list.
     */
    public RefreshMode refreshMode = RefreshMode.RERRESH;
    public View root;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds the same rows as the adapter: it is cleared and refilled on refresh and appended to on
     * load-more.
     */
    public List<T> data = new ArrayList<T>();
    /**
     * When true, a full load-more page is dropped and reported as a failure instead of being
     * appended; each successful refresh resets it to false.
     */
    public boolean isErr;
    protected String emptyValue = "暂无数据";
    protected int emptyImgRes = R.mipmap.no_data;
    /**
     * Setting this to false makes every refresh result end load-more, whatever its size.
     */
    public boolean isLoadMore = true;
    protected QuickAdapter<T> adapter;
    protected EmptyViewLayout emptyViewLayout;
    protected RecyclerView rcvHorizontal;
    private OnRcvRefreshListener onRefreshListener;
    private OnRcvItemClickListener onRcvItemClickListener;
    private OnRcvItemChildClickListener onRcvItemChildClickListener;
    private OnLoadMoreListener onLoadMoreListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so any parent the root already has is removed below before it
        // is returned; a view can belong to only one parent.
        root = inflater.inflate(R.layout.public_fragment_recycle, null);
        mRecyclerView = (RecyclerView) root.findViewById(R.id.rv_list);
        mSwipeRefreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipeLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        // Created once here and reused by the notify methods, which swap its text and image
        // between the no-network and no-data states.
        emptyViewLayout = new EmptyViewLayout(getActivity());
        ViewGroup parent = (ViewGroup) root.getParent();
        if (parent != null) {
            parent.removeView(root);
        }
        return root;
    }

    /**
     * 显示横向滑动的布局
     */
    public void showHorizontalRCV() {
        // Needs root, so it may only be called after onCreateView.
        rcvHorizontal = (RecyclerView) root.findViewById(R.id.rcv_horizontal);
        rcvHorizontal.setVisibility(View.VISIBLE);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvHorizontal.setLayoutManager(manager);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setFocusable(true);
            mSwipeRefreshLayout.setFocusableInTouchMode(true);
            mSwipeRefreshLayout.requestFocus();
        }
    }

    protected void setMyTextSize(TextView view, int textSize) {
        if (view != null)
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void hide(SearchView searchView) {
        // Requires the fragment to be attached, because getActivity() is dereferenced without a
        // check.
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Makes the first load attempt once the activity exists; prepareLoading still decides
        // whether it actually loads.
        initParams();
    }

    /**
     * Loads only when the inherited prepared and visible flags are both set, and then only if the
     * adapter is empty or a refresh was requested. For example, an adapter holding 12 rows with
     * isRefresh false is not reloaded when the page becomes visible again. The adapter must
     * already be set, or this throws.
     */
    public void prepareLoading() {
        if (isPrepared) {
            if (isVisible) {
                if (adapter.getData().size() <= 0 || isRefresh) {
                    getDatas();
                }
            }
        }
    }

    public void initParams() {
        prepareLoading();
    }

    @Override
    protected void lazyLoad() {
        prepareLoading();
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        MyLog.e("BaseRecycleFragment", "setUserVisibleHint=" + isVisible);
        // isVisible is stored before lazyLoad runs so that prepareLoading sees the new value.
        this.isVisible = isVisible;
        if (isVisible)
            lazyLoad();
        super.setUserVisibleHint(isVisible);
    }

    protected void addHeadView(int layoutId) {
        // Uses the RecyclerView's parent only to resolve layout params and does not attach the
        // view there; the adapter must already be set.
        View view = getActivity().getLayoutInflater().inflate(layoutId, (ViewGroup) mRecyclerView.getParent(), false);
        adapter.addHeaderView(view);
    }

    /**
     * 数据返回后，调用此方法刷新数据
     *
     * @param list 数据
     */
    public void notifyDataChange(List<T> list) {
        // Stops the spinner first so it never stays on, whatever the outcome.
        mSwipeRefreshLayout.setRefreshing(false);
        if (refreshMode == RefreshMode.RERRESH) {
            // A null list on refresh shows the no-network empty view and returns; the rows already
            // shown are kept.
            if (list == null) {
                emptyViewLayout.setEmptyValue(getString(R.string.open_net));
                emptyViewLayout.setEmptyImgRes(R.mipmap.no_network);
                adapter.setEmptyView(emptyViewLayout);
                return;
            }
            emptyViewLayout.setEmptyValue(emptyValue);
            emptyViewLayout.setEmptyImgRes(emptyImgRes);
            adapter.setEmptyView(emptyViewLayout);
            data.clear();
            data.addAll(list);
            // The adapter gets the caller's list itself, while data gets a copy of its contents.
            adapter.setNewData(list);
            isErr = false;
            // Turns load-more back on after onRefresh disabled it. The page size is fixed at 30: a
            // refresh returning 12 rows ends load-more at once, and one returning 30 leaves it
            // open.
            adapter.setEnableLoadMore(true);
            if (!isLoadMore || list.size() < 30)
                adapter.loadMoreEnd();
        } else {
            // Load-more failed: the adapter shows a failure footer, and swipe is re-enabled
            // because onLoadMoreRequested disabled it.
            if (list == null) {
                adapter.loadMoreFail();
                mSwipeRefreshLayout.setEnabled(true);
                return;
            }
            // 数据加载，小于30
            if (list.size() < 30) {
                data.addAll(list);
                adapter.addData(list);
                adapter.loadMoreEnd();
                mSwipeRefreshLayout.setEnabled(true);
                // 数据加载，大于等于30
            } else {
                if (!isErr) {
                    data.addAll(list);
                    adapter.addData(list);
                    isErr = false;
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreFail();
                }
                mSwipeRefreshLayout.setEnabled(true);
            }
        }
    }

    /**
     * Works like notifyDataChange but takes the page size from the caller. For example, with
     * pageSize 20, a load-more page of 20 rows is appended and leaves load-more open, while 19
     * rows ends it.
     */
    public void notifyDataChangeNoPageSize(List<T> list, int pageSize) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (refreshMode == RefreshMode.RERRESH) {
            if (list == null) {
                emptyViewLayout.setEmptyValue(getString(R.string.open_net));
                emptyViewLayout.setEmptyImgRes(R.mipmap.no_network);
                adapter.setEmptyView(emptyViewLayout);
                return;
            }
            // Unlike notifyDataChange, the no-data text and image are reapplied only when the list
            // is empty.
            if (list.size() <= 0) {
                emptyViewLayout.setEmptyValue(emptyValue);
                emptyViewLayout.setEmptyImgRes(emptyImgRes);
                adapter.setEmptyView(emptyViewLayout);
            }
            data.clear();
            data.addAll(list);
            adapter.setNewData(list);
            isErr = false;
            adapter.setEnableLoadMore(true);
            if (!isLoadMore || list.size() < pageSize)
                adapter.loadMoreEnd();
        } else {
            if (list == null) {
                adapter.loadMoreFail();
                mSwipeRefreshLayout.setEnabled(true);
                return;
            }
            // 数据加载，小于pageSize
            if (list.size() < pageSize) {
                data.addAll(list);
                adapter.addData(list);
                adapter.loadMoreEnd();
                mSwipeRefreshLayout.setEnabled(true);
                // 数据加载，大于等于pageSize
            } else {
                if (!isErr) {
                    data.addAll(list);
                    adapter.addData(list);
                    isErr = false;
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreFail();
                }
                mSwipeRefreshLayout.setEnabled(true);
            }
        }
    }


    /**
     * 明细数据返回
     *
     * @param list 数据
     */
    public void notifyDataChangeDetail(List<T> list) {
        // For detail lists that come in one page: load-more is ended after every refresh. When
        // refreshMode is LOADMORE, only the spinner is stopped.
        mSwipeRefreshLayout.setRefreshing(false);
        if (refreshMode == RefreshMode.RERRESH) {
            if (list == null) {
                emptyViewLayout.setEmptyValue(getString(R.string.open_net));
                emptyViewLayout.setEmptyImgRes(R.mipmap.no_network);
                adapter.setEmptyView(emptyViewLayout);
                return;
            }
            if (list.size() <= 0) {
                emptyViewLayout.setEmptyValue(emptyValue);
                emptyViewLayout.setEmptyImgRes(emptyImgRes);
                adapter.setEmptyView(emptyViewLayout);
            }
            data.clear();
            data.addAll(list);
            adapter.setNewData(list);
            adapter.setEnableLoadMore(true);
            adapter.loadMoreEnd();
        }
    }

    /**
     * 设置下拉刷新接口回调
     *
     * @param l 下拉刷新回调
     */
    public void setOnRefreshListener(
            OnRcvRefreshListener l) {
        this.onRefreshListener = l;
    }

    /**
     * 设置上拉加载接口回调
     *
     * @param l 上拉加载回调
     */
    public void setOnLoadMoreListener(
            OnLoadMoreListener l) {
        this.onLoadMoreListener = l;
    }

    @Override
    public void onLoadMoreRequested() {
        // With no network, the failure footer is posted after 100 ms and refreshMode is left
        // unchanged, so nothing is fetched.
        if (!isNetwork()) {
            showToast("请打开网络");
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.loadMoreFail();
                }
            }, 100);
            return;
        }
        // Swipe is disabled so a refresh cannot overlap this load; the LOADMORE branches of the
        // notify methods turn it back on.
        mSwipeRefreshLayout.setEnabled(false);
        refreshMode = RefreshMode.LOADMORE;
        // Forwards after a 100 ms delay on the RecyclerView's message queue; if no listener is
        // set, the footer keeps spinning.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (onLoadMoreListener != null)
                    onLoadMoreListener.onLoadMore();
            }
        }, 100);

    }

    @Override
    public void onRefresh() {
        // Load-more is disabled during a refresh so both cannot run at once; the RERRESH branch of
        // the notify methods turns it back on.
        adapter.setEnableLoadMore(false);
        refreshMode = RefreshMode.RERRESH;
        if (onRefreshListener != null)
            onRefreshListener.onRcvRefresh();
    }

    /**
     * Needs mRecyclerView, so it must be called after onCreateView.
     */
    public void initAdapter(QuickAdapter<T> adapter) {
        this.adapter = adapter;
        this.adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(this.adapter);
    }


    // 获取数据
    protected void getDatas() {
    }

    /**
     * 设置整个item点击事件
     *
     * @param onRcvItemClickListener 每个布局的点击事件
     */
    public void setOnRcvItemClickListener(final OnRcvItemClickListener onRcvItemClickListener) {
        this.onRcvItemClickListener = onRcvItemClickListener;
        // Each call adds another touch listener and keeps the earlier ones, so calling it twice
        // delivers each click twice.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                onRcvItemClickListener.onItemClick(view, position);
            }
        });
    }

    /**
     * 设置itemChildView点击事件
     *
     * @param onRcvItemChildClickListener 每个itemView的点击事件
     */
    public void setOnRcvItemChildClickListener(final OnRcvItemChildClickListener onRcvItemChildClickListener) {
        this.onRcvItemChildClickListener = onRcvItemChildClickListener;
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onRcvItemChildClickListener.onItemChildClick(view, position);
            }
        });
    }


    /**
     * RERRESH makes results replace the rows and LOADMORE makes them append.
     */
    public enum RefreshMode {
        RERRESH, LOADMORE;
    }


    @Override
    public String getMyUserId() {
        // The SPUtils instance is set up with the context before the static get is called; when no
        // id has been stored, an empty string is returned.
        SPUtils.getInstance(context);
        return (String) SPUtils.get("userid", "");
    }

}
