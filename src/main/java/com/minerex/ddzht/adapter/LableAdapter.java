/*
 * Shows each bean's name as a label whose selected state follows isSelect. Taps on the row layout
 * go to the listener given through setRecyclerItemClickListener, together with the row's position.
 */
package com.minerex.ddzht.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.KjsckjfwResultBean;
import com.minerex.ddzht.iface.OnRecyclerItemClickListener;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LableAdapter extends QuickAdapter<KjsckjfwResultBean> {

    /**
     * This must be set before any row is tapped, because the click handler calls it without
     * checking for null.
     */
    private OnRecyclerItemClickListener monItemClickListener;
    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        monItemClickListener=listener;
    }
    public LableAdapter(List<KjsckjfwResultBean> data) {
        super(R.layout.adapter_lable_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, KjsckjfwResultBean o) {
      baseViewHolder.setText(R.id.tv_title,o.name);
      LinearLayout ll_layout=baseViewHolder.getView(R.id.ll_layout);
      TextView tv_title = baseViewHolder.getView(R.id.tv_title);
      // The state is set in both branches, so recycled label views match the current item.
      if(o.isSelect){
          tv_title.setSelected(true);
      }else{
          tv_title.setSelected(false);
      }
      ll_layout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // The position is read when the click happens, not when the row was bound, so it
              // matches the row's current place in the layout.
              monItemClickListener.onItemClick(baseViewHolder.getLayoutPosition());
          }
      });
    }
}
