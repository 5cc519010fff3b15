/*
 * Binds live-stream list entries into rows through the QuickAdapter base, writing each entry's
 * name, its bound user name and a viewer-count line into three text views. Both constructors pass
 * the caller's layout to the base, and the second also keeps a title string.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.LiveListBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecommendLiveAdapter extends QuickAdapter<LiveListBean.PageInfoBean.ListBean> {

    private Context context;
    private String bgUrl;

    private String title;

    public RecommendLiveAdapter(int layoutResId, List<LiveListBean.PageInfoBean.ListBean> data, Context
            context) {
        super(layoutResId, data);
        this.context = context;
    }

    public RecommendLiveAdapter(int layoutResId, List<LiveListBean.PageInfoBean.ListBean> data, Context
            context, String title) {
        super(layoutResId, data);
        this.context = context;
        this.title = title;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListBean.PageInfoBean.ListBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_title, item.name);
        helper.setText(R.id.tv_name, item.bindUserName);
        // The count line is the duration field followed by the suffix 人观看 ("people watching"), so
        // a duration of 120 gives "120 人观看".
        helper.setText(R.id.tv_number, item.duration + " 人观看");
    }
}
