// Replaces Weex's (com.taobao.weex) pull-to-refresh frame. Written for this project from its
// callers, because the registry serves no Weex SDK.
package com.taobao.weex.ui.view.listview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A frame holding the header, the bounce view (e.g. a list) and the footer. The header sits just
 * before the start edge and the footer just past the end edge; pulling the bounce view from its
 * start (or end) scrolls the frame by half the finger's travel so they come into sight. While
 * pulling, onPullStateChanged gets the header/footer size (the release threshold) and the scroll
 * (negative from the start, positive from the end); on release, onTouchActionUp, and the frame
 * goes back.
 */
public abstract class BaseBounceView<T extends View> extends FrameLayout {

    private final int mOrientation;
    private final int mTouchSlop;
    /** header/footer size, px */
    private final int mRefreshSize;
    private T mBounceView;
    private IRefreshLayout mHeaderView;
    private IRefreshLayout mFooterView;
    private float mStartPos;
    private boolean mPulling;
    private boolean mFromStart;

    /** orientation: RecyclerView.VERTICAL or HORIZONTAL */
    public BaseBounceView(Context context, int orientation) {
        this(context, null, orientation);
    }

    public BaseBounceView(Context context, AttributeSet attrs, int orientation) {
        super(context, attrs);
        mOrientation = orientation;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshSize = (int) (60 * context.getResources().getDisplayMetrics().density);

        mBounceView = createBounceView(context);
        addView(mBounceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mHeaderView = createBounceHeaderView(context);
        addView(mHeaderView.getView(), edgeParams(true));
        mFooterView = createBounceFooterView(context);
        addView(mFooterView.getView(), edgeParams(false));
    }

    private LayoutParams edgeParams(boolean start) {
        LayoutParams params;
        if (isVertical()) {
            params = new LayoutParams(LayoutParams.MATCH_PARENT, mRefreshSize, start ? Gravity.TOP : Gravity.BOTTOM);
            if (start) params.topMargin = -mRefreshSize;
            else params.bottomMargin = -mRefreshSize;
        } else {
            params = new LayoutParams(mRefreshSize, LayoutParams.MATCH_PARENT, start ? Gravity.LEFT : Gravity.RIGHT);
            if (start) params.leftMargin = -mRefreshSize;
            else params.rightMargin = -mRefreshSize;
        }
        return params;
    }

    public T getBounceView() {
        return mBounceView;
    }

    public IRefreshLayout getBounceHeaderView() {
        return mHeaderView;
    }

    public IRefreshLayout getBounceFooterView() {
        return mFooterView;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public boolean isVertical() {
        return mOrientation == RecyclerView.VERTICAL;
    }

    private float pos(MotionEvent ev) {
        return isVertical() ? ev.getY() : ev.getX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartPos = pos(ev);
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = pos(ev) - mStartPos;
                mFromStart = delta > 0;
                mPulling = mFromStart ? delta > mTouchSlop && isReadyForPullFromStart()
                        : delta < -mTouchSlop && isReadyForPullFromEnd();
                break;
        }
        return mPulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartPos = pos(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mPulling) {
                    return onInterceptTouchEvent(ev);
                }
                int scroll = (int) -((pos(ev) - mStartPos) / 2);
                // a pull stays on the side it started from
                scroll = mFromStart ? Math.min(0, scroll) : Math.max(0, scroll);
                scrollTo(isVertical() ? 0 : scroll, isVertical() ? scroll : 0);
                if (scroll != 0) {
                    onPullStateChanged(mRefreshSize, scroll);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    onTouchActionUp();
                    scrollTo(0, 0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** The bounce view shows its first item from its very start. */
    public abstract boolean isReadyForPullFromStart();

    /** The bounce view shows its last item to its very end. */
    public abstract boolean isReadyForPullFromEnd();

    public abstract T createBounceView(Context context);

    public abstract IRefreshLayout createBounceHeaderView(Context context);

    public abstract IRefreshLayout createBounceFooterView(Context context);

    /** The finger is lifted after a pull (the frame goes back after this). */
    protected void onTouchActionUp() {
    }

    /** A pull moved: headerOrFooterHeight is the release threshold, scrollY the frame's scroll. */
    protected void onPullStateChanged(int headerOrFooterHeight, int scrollY) {
    }
}
