/*
 * Fills rows of pending health entries with the user name, creation date and a circular avatar
 * loaded through GlideUtils.loadCircle.
 */
package com.minerex.ddzht.adapter;

import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.HealthListBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HealthListAdapter extends QuickAdapter<HealthListBean.HealthyUnDoDoListBean> {
    public HealthListAdapter(int layoutResId, List<HealthListBean.HealthyUnDoDoListBean> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthListBean.HealthyUnDoDoListBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_name, item.userName);
        helper.setText(R.id.tv_time, item.createDate);
        ImageView imageView = helper.getView(R.id.iv_icon);
        // The avatar path is appended directly to the host with no separator added, so the stored
        // path must begin with its own slash.
        GlideUtils.loadCircle(helper.itemView.getContext(), "https://portal.example" + item.avatar, imageView);
    }
}
