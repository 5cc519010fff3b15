/*
 * Lists logistics steps, showing each step's context text. The first row is colored red and every
 * other row gray.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.LogisticsBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LogisticsAdapter extends QuickAdapter<LogisticsBean.DataBean> {


    private Context context;
    private List<LogisticsBean.DataBean> data;

    public LogisticsAdapter(int layoutId, List<LogisticsBean.DataBean> data, Context context) {
        super(layoutId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.DataBean item) {
        super.convert(helper, item);

        TextView tv_location = helper.getView(R.id.tv_location);
      helper.setText(R.id.tv_location,item.context);
        // The else branch sets the gray color again, so a view that was red at position 0 and is
        // reused further down does not stay red.
        if (helper.getAdapterPosition() == 0) {
            tv_location.setTextColor(context.getResources().getColor(R.color.red));

        } else {
            tv_location.setTextColor(context.getResources().getColor(R.color.gray_value));

        }



    }


}
