/*
 * Binds job postings to adapter_jobs_list_item rows. Company, place and start of validity go into
 * MyItemTextView value slots. Industry, job name and salary go into plain text views through
 * chained setText calls.
 */
package com.minerex.ddzht.adapter;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.JobListBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.view.MyItemTextView;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Jobs list adapter
 *
 */
public class JobsListAdapter extends QuickAdapter<JobListBean.RowsBean> {
    /**
     * The layout is fixed here, so callers pass only the data list.
     */
    public JobsListAdapter(List<JobListBean.RowsBean> data) {
        super(R.layout.adapter_jobs_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobListBean.RowsBean item) {
        super.convert(helper, item);
        // These three views are MyItemTextView, so they are filled through setValue, not setText.
        MyItemTextView companyName = helper.getView(R.id.mt_work_company);
        MyItemTextView address = helper.getView(R.id.mt_work_address);
        MyItemTextView sendTime = helper.getView(R.id.mt_send_time);

        companyName.setValue(item.getCampanyName());
        address.setValue(item.getPlace());
        sendTime.setValue(item.getBegValidTime());

        // setText returns the holder, which lets the three calls be chained.
        helper
                .setText(R.id.tv_state, item.getSqBsIndustry())
                .setText(R.id.tv_sh_title, item.getName())
                .setText(R.id.tv_price, item.getHireSalary())
        ;
    }
}
