/*
 * List adapter that only inflates layoutResId for each item of data and binds nothing into the
 * row.
 */
package com.minerex.module.adapter.baseadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public QuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Left empty, so each row shows the layout exactly as inflated, whatever the item holds.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, T item) {

    }
}
