/*
 * Binds demand search results with type, title, description, creation time and budget. Dates are
 * shown in full, and a zero budget reads as negotiable.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.FindDemandSearchEntity;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FindDemandSearchAdapter extends QuickAdapter<FindDemandSearchEntity.DemandListBean> {

    private Context context;

    public FindDemandSearchAdapter(int layoutResId, List<FindDemandSearchEntity.DemandListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindDemandSearchEntity.DemandListBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_type, item.getDemandType());
        helper.setText(R.id.tv_title, item.getDemandTitle());
        helper.setText(R.id.tv_time, item.getCreateDate());
        helper.setText(R.id.tv_demand, item.getDemandDescribe());

        // Only a budget whose text is exactly "0" counts as negotiable.
        String str = item.getBudgetAmount() + "";
        if (str.equals("0")) {
            helper.setText(R.id.tv_money, "价格面议");
        } else {
            // The amount is shown as bare text, without the currency sign the main demand list
            // adds.
            helper.setText(R.id.tv_money, item.getBudgetAmount() + "");
        }
        helper.setText(R.id.tv_date, item.getCreateDate());
    }
}
