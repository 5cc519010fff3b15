/*
 * Shows each search item's name in the one text view of the selectitm layout. The constructor
 * fixes the layout, so callers pass only the context and data.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.CYLSearchItemBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CYLSelectAdapter extends QuickAdapter<CYLSearchItemBean> {

    Context mcontext;

    public CYLSelectAdapter(Context context, List<CYLSearchItemBean> data) {
        super(R.layout.selectitm, data);
        this.mcontext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, CYLSearchItemBean item) {
        super.convert(helper, item);
        TextView tv_cyl_select = helper.getView(R.id.tv_cyl_select);
        tv_cyl_select.setText(item.name);


    }
}
