/*
 * Reuses the job-list item layout to show service products. It hides the status, price and
 * send-time views, shows the top status label, and relabels the two key-value rows as service
 * provider and publish date. Item fields fill the top label, the title and those two values.
 */
package com.minerex.ddzht.adapter;

import android.view.View;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.SProductsListBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.view.MyItemTextView;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SProductsListAdapter extends QuickAdapter<SProductsListBean.RowsBean> {
    public SProductsListAdapter(List<SProductsListBean.RowsBean> data) {
        super(R.layout.adapter_jobs_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SProductsListBean.RowsBean item) {
        super.convert(helper, item);
        // Visibility is set on every bind, so a recycled row always comes out in this list's
        // arrangement.
        TextView tvState = helper.getView(R.id.tv_state);
        tvState.setVisibility(View.GONE);
        TextView tvTopState = helper.getView(R.id.tv_top_state);
        tvTopState.setVisibility(View.VISIBLE);

        TextView tvPrice = helper.getView(R.id.tv_price);
        tvPrice.setVisibility(View.GONE);

        MyItemTextView mtSendTime = helper.getView(R.id.mt_send_time);
        mtSendTime.setVisibility(View.GONE);

        MyItemTextView mtWorkCompany = helper.getView(R.id.mt_work_company);
        // The company row is labelled 服务提供商 (service provider).
        mtWorkCompany.setKey("服务提供商:");
        mtWorkCompany.setValue(item.getProviderName());

        MyItemTextView mtWorkAddress = helper.getView(R.id.mt_work_address);
        // The address row is reused to show the creation date, under the label 发布日期 (publish
        // date).
        mtWorkAddress.setKey("发布日期:");
        mtWorkAddress.setValue(item.getCreateDate());

        helper.setText(R.id.tv_top_state, item.getBdosmName())
                .setText(R.id.tv_sh_title, item.getSerProductName());
    }
}
