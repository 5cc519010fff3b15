/*
 * Renders a horizontal list of calendar days. The first adapter position is labelled "今天" and has
 * no month. Every other position shows its day number and month. Each row also shows the week
 * label and a marker that appears only when the day has a healthy record.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.HealthHistoryBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HealthHistoryAdapter extends QuickAdapter<HealthHistoryBean.HealthyCalendarListBean> {
    private List<HealthHistoryBean.HealthyCalendarListBean> data = new ArrayList<>();

    private String type;
    private Context context;

    public HealthHistoryAdapter(int layoutResId, List<HealthHistoryBean.HealthyCalendarListBean> data, String type,Context context) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthHistoryBean.HealthyCalendarListBean item) {
        super.convert(helper, item);
        TextView tvDay = helper.getView(R.id.tv_day);
        // Only adapter position 0 gets the "今天" label and an empty month, whatever day the item
        // itself holds.
        if (helper.getAdapterPosition() == 0) {
            helper.setText(R.id.tv_day, "今天");
            helper.setText(R.id.tv_month, "");
        } else {
            helper.setText(R.id.tv_day, item.day + "");
            helper.setText(R.id.tv_month, item.month + "月");
        }
        // isWeek is appended as it stands after "周", so the bean must already hold the weekday
        // text.
        helper.setText(R.id.tv_week, "周" + item.isWeek);
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // A null healthy field hides the marker with GONE. Any non-null value, even an empty one,
        // shows it.
        ivSelect.setVisibility(item.healthy == null ? View.GONE : View.VISIBLE);
    }
}
