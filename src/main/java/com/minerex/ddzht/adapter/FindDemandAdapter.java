/*
 * Shows demand posts with type, title, creation date, a registration line and a budget. tv_demand
 * is first given the description, then overwritten by the registration line, which is what stays
 * on screen. The line depends on whether ChooseTimeUtil judges the deadline still open against
 * today's date.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.FindDemandEntity;
import com.minerex.ddzht.utils.ChooseTimeUtil;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FindDemandAdapter extends QuickAdapter<FindDemandEntity.DecamdListBean> {

    private Context context;

    public FindDemandAdapter(int layoutResId, List<FindDemandEntity.DecamdListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindDemandEntity.DecamdListBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_type, item.getDemandType());
        helper.setText(R.id.tv_title, item.getDemandTitle());
        helper.setText(R.id.tv_demand, item.getDemandDescribe());
        helper.setText(R.id.tv_time, item.getCreateDate().split(" ")[0]);

        // Today's date in the year-month-day form with 年, 月 and 日 that is passed to the deadline
        // comparison.
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());

        // endTime[0] is the deadline's date part for display, while the comparison below receives
        // the full deadline string; a true result is treated as registration still open.
        String[] endTime = item.getRegisterDay().split(" ");
        // Concatenating a null count gives the text "null", which is how the open branch detects a
        // missing count.
        String strArr = item.getRegistrationNumber() + "";

        //判断日期大小
        if (ChooseTimeUtil.comparaTimeYMD(item.getRegisterDay(), myFmt2.format(date))) {
            // A missing count is shown as 0 while registration is open.
            if (strArr.equals("null")) {
                helper.setText(R.id.tv_demand, "0人已报名" + " | " + endTime[0] + "前截止报名");
            } else {
                helper.setText(R.id.tv_demand, item.getRegistrationNumber() + "人已报名" + " | " + endTime[0] + "前截止报名");
            }
        } else {
            helper.setText(R.id.tv_demand, item.getRegistrationNumber() + "人已报名" + " | " + endTime[0] + "已截止报名");
        }

        // The budget is checked through its text, so only a value that prints exactly as "0" shows
        // as negotiable.
        String str = item.getBudgetAmount() + "";
        if (str.equals("0")) {
            helper.setText(R.id.tv_money, "价格面议");
        } else {
            helper.setText(R.id.tv_money, "¥  " + item.getBudgetAmount());
        }
        // Creation date without its time part, the same text as tv_time.
        helper.setText(R.id.tv_date, item.getCreateDate().split(" ")[0]);

    }
}
