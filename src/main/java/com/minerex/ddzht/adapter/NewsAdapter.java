/*
 * Binds news rows: the title goes into a plain text view and the creation date into the value of a
 * custom MyItemTextView.
 */
package com.minerex.ddzht.adapter;

import android.support.annotation.Nullable;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.RowsBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.view.MyItemTextView;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewsAdapter extends QuickAdapter<RowsBean> {
    private List<RowsBean> data;

    public NewsAdapter(int layoutResId, @Nullable List<RowsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Calls the base notify first, then stores the given list in the data field.
     */
    public void notifyDataSetChanged(List<RowsBean> data) {
        super.notifyDataSetChanged();
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, RowsBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_title, item.getTitle());
        ((MyItemTextView) helper.getView(R.id.mtext_time)).setValue(item.getCreateDate());
    }
}
