/*
 * Wraps a RecyclerViewBaseAdapter and, depending on a status, swaps the row at position 0
 * (REFRESH) or the last row (LOADMORE) for a row holding a centred ProgressBar. Everything else is
 * delegated. refreshing, loadingMore and resetRefreshing set the status, tell the matching
 * IRefreshLayout, and call notifyDataSetChanged so the swapped row is rebuilt. getItemViewType
 * reports the special type, onCreateViewHolder builds the progress holder for it, and
 * onBindViewHolder skips binding it.
 */
package com.taobao.weex.ui.view.listview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.taobao.weex.ui.view.listview.adapter.ListBaseViewHolder;
import com.taobao.weex.ui.view.listview.adapter.RecyclerViewBaseAdapter;

public class RefreshAdapterWrapper extends RecyclerView.Adapter<ListBaseViewHolder> {

    /**
     * View types for the two progress rows. They must not clash with the inner adapter's types,
     * because onCreateViewHolder checks the type as well as the status.
     */
    private static final int ITEM_TYPE_REFRESH = 0xFFFFFF;
    private static final int ITEM_TYPE_LOADMORE = 0x1000000;
    /**
     * Which edge currently shows a progress row; there is at most one at a time.
     */
    private Status mStatus = Status.NORMAL;
    private IRefreshLayout mRefreshLayout;
    private IRefreshLayout mLoadMoreLayout;

    private RecyclerViewBaseAdapter mInnerRecyclerViewAdapter;

    private enum Status {
        NORMAL, REFRESH, LOADMORE
    }

    public RefreshAdapterWrapper(Context context, RecyclerViewBaseAdapter innerRecyclerViewAdapter) {
        mInnerRecyclerViewAdapter = innerRecyclerViewAdapter;
        init(context);
    }

    public void refreshing() {
        mStatus = Status.REFRESH;
        if (mRefreshLayout != null) {
            mRefreshLayout.refreshing();
        }
        notifyDataSetChanged();
    }

    public void resetRefreshing() {
        mStatus = Status.NORMAL;
        if (mRefreshLayout != null) {
            mRefreshLayout.resetRefreshing();
        }
        if (mLoadMoreLayout != null) {
            mLoadMoreLayout.resetRefreshing();
        }
        notifyDataSetChanged();
    }

    public void loadingMore() {
        mStatus = Status.LOADMORE;
        if (mLoadMoreLayout != null) {
            mLoadMoreLayout.refreshing();
        }
        notifyDataSetChanged();
    }

    public boolean isRefreshing() {
        return mStatus == Status.REFRESH;
    }

    public boolean isLoadingMore() {
        return mStatus == Status.LOADMORE;
    }

    @Override
    public ListBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A progress holder is built only when both status and type match; otherwise the inner
        // adapter creates the holder.
        switch (mStatus) {

            case REFRESH:
                if (viewType == ITEM_TYPE_REFRESH && mRefreshLayout != null) {
                    return new ListBaseViewHolder(mRefreshLayout.getView(), viewType);
                }
                break;

            case LOADMORE:
                if (viewType == ITEM_TYPE_LOADMORE && mLoadMoreLayout != null) {
                    return new ListBaseViewHolder(mLoadMoreLayout.getView(), viewType);
                }
                break;
        }
        return mInnerRecyclerViewAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ListBaseViewHolder holder, int position) {
        // Progress rows need no binding. With a single item, position 0 is also the last, so in
        // LOADMORE it takes the first branch and the inner item is bound; getItemViewType makes
        // the same choice.
        if (position == 0) {
            switch (mStatus) {
                case REFRESH:
                    return;
            }
        } else if (position == getItemCount() - 1) {
            switch (mStatus) {
                case LOADMORE:
                    return;
            }
        }
        mInnerRecyclerViewAdapter.onBindViewHolder(holder, position);
    }


    @Override
    public int getItemCount() {
        // No extra rows are added: the count matches the inner adapter, so a progress row stands
        // in place of the inner item at that position.
        int count = mInnerRecyclerViewAdapter.getItemCount();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            switch (mStatus) {
                case REFRESH:
                    return ITEM_TYPE_REFRESH;
            }
        } else if (position == getItemCount() - 1) {
            switch (mStatus) {
                case LOADMORE:
                    return 0x1000000;
            }
        }
        return mInnerRecyclerViewAdapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids, recycling, detach and failed-recycle calls go to the inner adapter even for
        // progress rows.
        return mInnerRecyclerViewAdapter.getItemId(position);
    }

    @Override
    public void onViewRecycled(ListBaseViewHolder holder) {
        mInnerRecyclerViewAdapter.onViewRecycled(holder);
    }

    @Override
    public void onViewDetachedFromWindow(ListBaseViewHolder holder) {
        mInnerRecyclerViewAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public boolean onFailedToRecycleView(ListBaseViewHolder holder) {
        return mInnerRecyclerViewAdapter.onFailedToRecycleView(holder);
    }

    private void init(Context context) {
        // Two separate spinner views, one per edge. The same View instance is handed to every
        // holder of its type.
        mRefreshLayout = new IRefreshLayout.Adapter(new Refreshlayout(context));
        mLoadMoreLayout = new IRefreshLayout.Adapter(new Refreshlayout(context));
    }

    /**
     * Full-width, content-height frame with a ProgressBar centred horizontally at its top.
     */
    private class Refreshlayout extends FrameLayout {

        public Refreshlayout(Context context) {
            super(context);
            setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ProgressBar progressBar = new ProgressBar(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            addView(progressBar, params);
        }
    }
}
