/*
 * Uses the job-list item layout for share items. It hides the status, price and send-time views,
 * shows the top status label, and relabels the two key-value rows as company name and publish
 * time.
 */
package com.minerex.ddzht.adapter;

import android.view.View;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.ShareitemData;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.view.MyItemTextView;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ServiceListAdapter extends QuickAdapter<ShareitemData> {
    public ServiceListAdapter(List<ShareitemData> data) {
        super(R.layout.adapter_jobs_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareitemData item) {
        super.convert(helper, item);
        // Visibility is set on every bind, so a recycled row always shows this list's arrangement.
        TextView tvState = helper.getView(R.id.tv_state);
        tvState.setVisibility(View.GONE);
        TextView tvTopState = helper.getView(R.id.tv_top_state);
        tvTopState.setVisibility(View.VISIBLE);

        TextView tvPrice = helper.getView(R.id.tv_price);
        tvPrice.setVisibility(View.GONE);

        MyItemTextView mtSendTime = helper.getView(R.id.mt_send_time);
        mtSendTime.setVisibility(View.GONE);

        MyItemTextView mtWorkCompany = helper.getView(R.id.mt_work_company);
        // The company row is labelled 公司名称 (company name) and the address row 发布时间 (publish time),
        // with no trailing colon.
        mtWorkCompany.setKey("公司名称");

        MyItemTextView mtWorkAddress = helper.getView(R.id.mt_work_address);
        mtWorkAddress.setKey("发布时间");
    }
}
