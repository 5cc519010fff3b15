/*
 * Hosts a WXRecyclerView inside a bounce container and turns overscroll at either edge into
 * pull-to-refresh and load-more states. The overridden pull hook records a PULL or RELEASE state
 * while the list is dragged past an edge. The touch-up hook promotes a RELEASE state to REFRESHING
 * or LOADMORE, but only when the matching listener is set. setState runs the side effects: it
 * tells the RefreshAdapterWrapper to show or clear its progress row and calls the listener.
 * refreshState later schedules the return to RESET. setAdapter must run before any state change,
 * because those steps use the wrapper.
 */
package com.taobao.weex.ui.view.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.taobao.weex.ui.view.listview.adapter.RecyclerViewBaseAdapter;

public class BounceRecyclerView extends BaseBounceView<WXRecyclerView> {

    /**
     * Current pull state. It starts at NONE and changes only through setState, called from the
     * touch-up and pull hooks and from the delayed completion runnables.
     */
    private State mState = State.NONE;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Set by setAdapter and null until then; onRefreshing, onLoadingMore and onReset all
     * dereference it.
     */
    private RefreshAdapterWrapper mRefreshAdapter;

    public BounceRecyclerView(Context context, int orientation) {
        super(context,orientation);
    }

    public BounceRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 1);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /**
     * Wraps the caller's adapter so the list can show a progress row at its first or last
     * position. The wrapper, not the given adapter, is what the RecyclerView holds and what
     * getAdapter returns.
     */
    public void setAdapter(RecyclerViewBaseAdapter adapter) {
        mRefreshAdapter = new RefreshAdapterWrapper(getContext(), adapter);
        getBounceView().setAdapter(mRefreshAdapter);
    }

    public void addTransformItemDecoration(TransformItemDecoration decoration){
        getBounceView().addItemDecoration(decoration);
    }

    public RefreshAdapterWrapper getAdapter() {
        return mRefreshAdapter;
    }

    /**
     * Ends a running refresh or load-more once the caller's work is done. Each completion step
     * acts only when the state is REFRESHING or LOADMORE, and it resets after a 500 ms delay.
     */
    public void refreshState() {
        if (mOnRefreshListener != null) {
            onRefreshComplete();
        }
        if (mOnLoadMoreListener != null) {
            onLoadMoreComplete();
        }
    }

    /**
     * On every draw pass, sets the alpha, scale, rotation and translation of each attached child
     * from how far its centre lies from the middle of the list along the scroll axis.
     */
    public static class TransformItemDecoration extends RecyclerView.ItemDecoration{

        boolean mIsVertical = true;
        /**
         * updateItem leaves alpha untouched when it is zero or less, and leaves each other
         * property untouched when its field is zero.
         */
        float mAlpha = -1;
        int mXTranslate = 0;
        int mYTranslate = 0;
        int mRotation = 0;
        float mScaleX = 0;
        float mScaleY = 0;

        public TransformItemDecoration(boolean isVertical,float alpha,int xtransform,int yTransform,int rotation,float scalex,float scaley){
            mIsVertical = isVertical;
            mAlpha = alpha;
            mXTranslate = xtransform;
            mYTranslate = yTransform;
            mRotation = rotation;
            mScaleX = scalex;
            mScaleY = scaley;
        }

        /**
         * Runs after the children are drawn. It visits only the children currently attached to the
         * RecyclerView and recomputes each transform whenever the list redraws.
         */
        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            int containerWidth = parent.getWidth();
            int containerHeight = parent.getHeight();
            int count = parent.getChildCount();
            for (int i = 0;i < count;++i) {
                View v = parent.getChildAt(i);
                updateItem(v,containerWidth,containerHeight);
            }
        }

        private void updateItem(View item,int parentWidth,int parentHeight){
            float ratio;
            int targetCenter;
            int targetSize;
            int containerSize;
            if (mIsVertical){
                containerSize = parentHeight;
                targetCenter = item.getTop() + item.getHeight() / 2;
                targetSize = item.getHeight();
            } else {
                containerSize = parentWidth;
                targetCenter = item.getLeft() + item.getWidth() / 2;
                targetSize = item.getWidth();
            }
            // The item centre's offset from the list middle, divided by half of container plus
            // item size, with integer halving. For example, container 1000 and item 200 at top 700
            // give centre 800, so (800 - 500) / 600 = 0.5; items before the middle get a negative
            // ratio.
            ratio = 1f / ((containerSize + targetSize) / 2) * (targetCenter - containerSize / 2);
            // Clamped to [-1, 1], so items far from the middle get at most the full effect.
            ratio = Math.min(1,Math.max(-1,ratio));
            if (mAlpha > 0){
                // With mAlpha 0.4 and ratio 0.5 the item fades to 0.8; a centred item stays fully
                // opaque.
                float newAlpha = 1f - mAlpha * Math.abs(ratio);
                item.setAlpha(newAlpha);
            }
            // Both axes are set when either factor is positive, so a zero factor keeps that axis
            // at scale 1.
            if (mScaleX > 0 || mScaleY > 0){
                item.setScaleX(1 - mScaleX * Math.abs(ratio));
                item.setScaleY(1 - mScaleY * Math.abs(ratio));
            }
            if (mRotation != 0){
                // Uses the signed ratio, so items before and after the middle rotate in opposite
                // directions. The translations below use the absolute value and shift both sides
                // the same way.
                item.setRotation(mRotation * ratio);
            }
            if (mXTranslate != 0){
                item.setTranslationX(mXTranslate * Math.abs(ratio));
            }
            if (mYTranslate != 0){
                item.setTranslationY(mYTranslate * Math.abs(ratio));
            }
        }
    }


    /**
     * PULL states mean the drag is within the header or footer size, and RELEASE states mean it
     * went beyond. Only RESET, REFRESHING and LOADMORE trigger work in setState.
     */
    private enum State {
        PULL_TO_REFRESH_TOP,
        RELEASE_TO_REFRESH_TOP,
        PULL_TO_REFRESH_BOTTOM,
        RELEASE_TO_REFRESH_BOTTOM,
        REFRESHING,
        LOADMORE,
        LOADMORE_TOP,
        RESET
        ,NONE
    }

    /**
     * True only when adapter position 0 is the first visible item and its leading edge, plus this
     * view's padding, is at or past the RecyclerView's own leading edge. The layout manager must
     * be a LinearLayoutManager or the cast throws.
     */
    @Override
    public boolean isReadyForPullFromStart() {
        LinearLayoutManager llm = (LinearLayoutManager) getBounceView().getLayoutManager();
        int firtPostion = llm.findFirstVisibleItemPosition();
        if (firtPostion == 0) {
            View child = getBounceView().getChildAt(0);
            if (child != null) {
                if (isVertical()){
                    return child.getTop() + getPaddingTop() >= getBounceView().getTop();
                } else  {
                    return child.getLeft() + getPaddingLeft() >= getBounceView().getLeft();
                }
            }
        }
        return false;
    }

    /**
     * Needs a non-null adapter, since its item count is read before any check.
     */
    @Override
    public boolean isReadyForPullFromEnd() {
        RecyclerView recyclerView = getBounceView();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        LinearLayoutManager llm = (LinearLayoutManager) getBounceView().getLayoutManager();
        int count = adapter.getItemCount();
        int lastPosition = llm.findLastVisibleItemPosition();
        if (lastPosition >= count - 1) {
            // Converts the adapter position to a child index: first visible 5 and last 9 give
            // child 4. On an empty list both positions are -1, so index 0 yields no child and the
            // method returns false.
            View lastChild = recyclerView.getChildAt(lastPosition - llm.findFirstVisibleItemPosition());
            if (lastChild != null) {
                if (isVertical()){
                    return lastChild.getBottom() + getPaddingTop() <= recyclerView.getBottom();
                } else {
                    return lastChild.getRight() + getPaddingLeft() <= recyclerView.getRight();
                }
            }
        }
        return false;
    }

    @Override
    public WXRecyclerView createBounceView(Context context) {
        WXRecyclerView recyclerView = new WXRecyclerView(context);
        recyclerView.initView(context, 1, getOrientation());
        return recyclerView;
    }

    /**
     * Header and footer are plain empty Views, so their visibility changes show nothing by
     * themselves; the visible spinner is the progress row from RefreshAdapterWrapper.
     */
    @Override
    public IRefreshLayout createBounceHeaderView(Context context) {
        return new IRefreshLayout.Adapter(new View(context));
    }

    @Override
    public IRefreshLayout createBounceFooterView(Context context) {
        return new IRefreshLayout.Adapter(new View(context));
    }

    @Override
    protected void onTouchActionUp() {
        super.onTouchActionUp();

        // A release is ignored while a refresh or load-more is running, so the listener is not
        // called a second time.
        if (isRefreshing() || isLoadingMore()) {
            return;
        }

        if (getState() == State.RELEASE_TO_REFRESH_TOP && mOnRefreshListener != null) {
            getBounceHeaderView().setVisibility(INVISIBLE);
            setState(State.REFRESHING);
        } else if (getState() == State.RELEASE_TO_REFRESH_BOTTOM && mOnLoadMoreListener != null) {
            getBounceFooterView().setVisibility(INVISIBLE);
            setState(State.LOADMORE);
        } else if (getState() != State.LOADMORE && getState() != State.NONE) {
            setState(State.RESET);
        }
    }



    @Override
    protected void onPullStateChanged(int headerOrFooterHeight,int scrollY) {
        super.onPullStateChanged(headerOrFooterHeight,scrollY);
        if (isRefreshing() || isLoadingMore()) {
            return;
        }

        // A negative scrollY means a drag past the start; zero or positive is handled as the end.
        if (scrollY < 0) {
            if (refreshEnabled()) {
                // With a 100 px header, scrollY -80 gives PULL_TO_REFRESH_TOP and -120 gives
                // RELEASE_TO_REFRESH_TOP. A distance equal to the height still counts as PULL.
                State state = headerOrFooterHeight >= Math.abs(scrollY) ? State.PULL_TO_REFRESH_TOP : State.RELEASE_TO_REFRESH_TOP;
                setState(state);
            }
            getBounceHeaderView().setVisibility(refreshEnabled() ? VISIBLE : INVISIBLE);
        } else {
            if (loadMoreEnabled()) {
                State state = headerOrFooterHeight >= Math.abs(scrollY) ? State.PULL_TO_REFRESH_BOTTOM : State.RELEASE_TO_REFRESH_BOTTOM;
                setState(state);
            }
            getBounceFooterView().setVisibility(loadMoreEnabled() ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * Records the state first, so the isRefreshing and isLoadingMore guards already see it while
     * the side effects below run. States other than these three are only recorded.
     */
    private void setState(State state) {
        mState = state;
        switch (mState) {

            case RESET:
                onReset();
                break;
            case REFRESHING:
                onRefreshing();
                break;

            case LOADMORE:
                onLoadingMore();
                break;
        }
    }

    private void onRefreshing() {
        // Switches the wrapper to its refresh row before the listener is told to start.
        mRefreshAdapter.refreshing();
        getBounceHeaderView().setVisibility(INVISIBLE);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    /**
     * Notifies the wrapper, then on a later pass of the view's message queue sets the same adapter
     * again so the RecyclerView rebuilds its rows from scratch. It then scrolls back to the last
     * position visible at that moment, keeping the list at its end where the load-more row
     * appears.
     */
    private void notifyDataSetChanged(final RecyclerView recyclerView) {
        mRefreshAdapter.notifyDataSetChanged();

        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                recyclerView.setAdapter(mRefreshAdapter);
                layoutManager.scrollToPosition(lastPosition);
            }
        });
    }

    private void onLoadingMore() {
        mRefreshAdapter.loadingMore();
        getBounceFooterView().setVisibility(INVISIBLE);
        notifyDataSetChanged(getBounceView());
        if (mOnLoadMoreListener != null) {
            mOnLoadMoreListener.onLoadMore();
        }
    }

    private void onRefreshComplete() {
        if (isRefreshing()) {
            // The state stays REFRESHING for the 500 ms, so the pull and release hooks keep
            // returning early until the RESET runs.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    getBounceHeaderView().setVisibility(View.VISIBLE);
                    setState(State.RESET);
                }
            }, 500);
        }
    }

    private void onLoadMoreComplete() {
        if (isLoadingMore()) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    getBounceFooterView().setVisibility(View.VISIBLE);
                    setState(State.RESET);
                }
            }, 500);
        }
    }

    /**
     * Clears both progress rows at once, so it also ends a load-more.
     */
    private void onReset() {
       mRefreshAdapter.resetRefreshing();
    }


    /**
     * Each feature is enabled exactly when its listener is set.
     */
    private boolean refreshEnabled() {
        return mOnRefreshListener != null;
    }

    private boolean loadMoreEnabled() {
        return mOnLoadMoreListener != null;
    }

    private boolean isRefreshing() {
        return getState() == State.REFRESHING;
    }

    private boolean isLoadingMore() {
        return getState() == State.LOADMORE;
    }

    private State getState() {
        return mState;
    }
}
