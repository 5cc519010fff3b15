/*
 * Lists organisations by full name and marks at most one row, the one at selectPos, with a check
 * icon to the right of its name. The caller sets the position and must refresh the list for the
 * mark to move; the start value -1 marks no row.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.ColumnViewEntity;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EnterpriseListAdapter extends QuickAdapter<ColumnViewEntity> {

    private Context context;
    private int selectPos = -1;

    public EnterpriseListAdapter(int layoutResId, List<ColumnViewEntity> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    @Override
    protected void convert(BaseViewHolder holder, ColumnViewEntity item) {
        super.convert(holder, item);
        holder.setText(R.id.tv_name, item.getFullName());

        // setCompoundDrawables draws nothing without bounds, so the drawable is given its own
        // minimum size first.
        Drawable drawable = context.getResources().getDrawable(R.mipmap.iconfontcheck);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TextView tv = holder.getView(R.id.tv_name);
        // The check follows the row's current adapter position, not the item, so inserting or
        // removing rows shifts which entry looks selected.
        if (holder.getAdapterPosition() == selectPos) {
            tv.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv.setCompoundDrawables(null, null, null, null);
        }
    }
}
