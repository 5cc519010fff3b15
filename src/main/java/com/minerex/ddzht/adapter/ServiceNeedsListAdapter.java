/*
 * Binds service-need rows into the shared job-list item layout. Each bind hides the state, price
 * and send-time views that this list does not use, and shows the top state view in their place. It
 * then fills the company and publish-time rows and the title from a NeedsListBean.RowsBean.
 */
package com.minerex.ddzht.adapter;

import android.view.View;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.NeedsListBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.view.MyItemTextView;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ServiceNeedsListAdapter extends QuickAdapter<NeedsListBean.RowsBean> {

    public ServiceNeedsListAdapter(List<NeedsListBean.RowsBean> data) {
        // The layout is shared with the job list, so convert must hide that list's extra views on
        // every bind.
        super(R.layout.adapter_jobs_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NeedsListBean.RowsBean item) {
        super.convert(helper, item);
        ((TextView) helper.getView(R.id.tv_state)).setVisibility(View.GONE);
        ((TextView) helper.getView(R.id.tv_top_state)).setVisibility(View.VISIBLE);
        ((TextView) helper.getView(R.id.tv_price)).setVisibility(View.GONE);
        ((MyItemTextView) helper.getView(R.id.mt_send_time)).setVisibility(View.GONE);

        // The company and address rows of the job layout are relabelled to show the company name
        // and the publish time.
        MyItemTextView myItemTextView = helper.getView(R.id.mt_work_company);
        myItemTextView.setKey("公司名称:");
        myItemTextView.setValue(item.getFullName());
        MyItemTextView myItemTextView1 = helper.getView(R.id.mt_work_address);
        myItemTextView1.setKey("发布时间:");
        myItemTextView1.setValue(item.getPublishTime());

        // tv_top_state, made visible above, carries getBdosmName in place of the hidden tv_state.
        helper.setText(R.id.tv_top_state, item.getBdosmName())
                .setText(R.id.tv_sh_title, item.getTitle());

    }
}
