// Replacement for BaseRecyclerViewAdapterHelper 2.x, written for this project from its callers
// (the package registry does not serve 2.x).
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** Watches the RecyclerView's touches (without consuming them) and reports single taps on items. */
abstract class ItemTapListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector detector;
    private RecyclerView recyclerView;

    /** position is the data position (headers excluded); x and y are in RecyclerView coordinates. */
    abstract void onTap(BaseQuickAdapter adapter, BaseViewHolder holder, int position, float x, float y);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        recyclerView = rv;
        if (detector == null) {
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    dispatch(recyclerView, ev.getX(), ev.getY());
                    return false;
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    private void dispatch(RecyclerView rv, float x, float y) {
        View child = rv.findChildViewUnder(x, y);
        if (child == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        int position = holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
        if (holder instanceof BaseViewHolder && position >= 0 && position < adapter.getData().size()) {
            onTap(adapter, (BaseViewHolder) holder, position, x, y);
        }
    }

    /** Whether (x, y) in RecyclerView coordinates falls inside view, a visible descendant of the item view. */
    static boolean hit(BaseViewHolder holder, View view, float x, float y) {
        if (view == null) {
            return false;
        }
        float left = 0;
        float top = 0;
        View v = view;
        while (v != holder.itemView) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
            left += v.getLeft() + v.getTranslationX();
            top += v.getTop() + v.getTranslationY();
            if (!(v.getParent() instanceof View)) {
                return false;
            }
            v = (View) v.getParent();
            left -= v.getScrollX();
            top -= v.getScrollY();
        }
        left += v.getLeft() + v.getTranslationX();
        top += v.getTop() + v.getTranslationY();
        return x >= left && x < left + view.getWidth() && y >= top && y < top + view.getHeight();
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
