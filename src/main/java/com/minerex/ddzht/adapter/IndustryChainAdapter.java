/*
 * Renders industry chain icons as text cells. Each cell has the item's drawable above its name and
 * forwards taps on the text as child clicks.
 */
package com.minerex.ddzht.adapter;

import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.IconBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IndustryChainAdapter extends QuickAdapter<IconBean> {
    List<IconBean> data;

    public IndustryChainAdapter(int layoutResId, List<IconBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, IconBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_type, item.iconName);
        TextView textView = helper.getView(R.id.tv_type);
        // item.icon must be a drawable resource id. The drawable is fetched with a null theme and
        // placed on top at its intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(
                null,  helper.itemView.getResources().getDrawable(item.icon,null),null,null);
        // Registers tv_type as a clickable child, so taps reach the adapter's item-child click
        // listener rather than only the item click listener.
        helper.addOnClickListener(R.id.tv_type);
    }
}
