// Replacement for BaseRecyclerViewAdapterHelper 2.x, written for this project from its callers
// (the package registry does not serve 2.x).
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Add with RecyclerView.addOnItemTouchListener; reports taps that land on a child view registered
 * with BaseViewHolder.addOnClickListener. view is that child view.
 */
public abstract class OnItemChildClickListener extends ItemTapListener {
    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void onTap(BaseQuickAdapter adapter, BaseViewHolder holder, int position, float x, float y) {
        for (int id : holder.getChildClickViewIds()) {
            View view = holder.getView(id);
            if (hit(holder, view, x, y)) {
                onSimpleItemChildClick(adapter, view, position);
                return;
            }
        }
    }
}
