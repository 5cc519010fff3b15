/*
 * Shows icon entries as text rows, each with its drawable placed to the left of its name, through
 * the QuickAdapter base and a layout chosen by the caller. The text view is registered as a child
 * click target, so taps on it reach the base adapter's child-click handling.
 */
package com.minerex.ddzht.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.IconBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ServiceAdapter extends QuickAdapter<IconBean> {
    List<IconBean> data;

    public ServiceAdapter(int layoutResId, List<IconBean> data) {
        super(layoutResId, data);
        this.data = data;
        
    }

    @Override
    protected void convert(BaseViewHolder helper, IconBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_type, item.iconName);
        // item.icon is a drawable resource id. It is drawn at its intrinsic size to the left of
        // the text.
        Drawable drawable = helper.itemView.getResources().getDrawable(item.icon, null);
        TextView tvType = helper.getView(R.id.tv_type);
        tvType.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        helper.addOnClickListener(R.id.tv_type);
    }

}
