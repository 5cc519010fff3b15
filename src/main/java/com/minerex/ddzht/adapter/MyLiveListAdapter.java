/*
 * Shows live rows whose layout depends on the type string given at construction. Type "0" shows
 * the top time, state and date and hides the bottom time; any other type does the reverse. Every
 * text is fixed and does not depend on the item.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyLiveListAdapter extends QuickAdapter<String> {


    private Context context;
    private String title;
    private String bgUrl;
    private String type;

    public MyLiveListAdapter(int layoutId, List<String> data, Context context, String type) {
        super(layoutId, data);
        this.context = context;
        this.type = type;
    }
    /**
     * The same as the other constructor, but it also stores title.
     */
    public MyLiveListAdapter(int layoutId, List<String> data, Context context, String title,String type) {
        super(layoutId, data);
        this.context = context;
        this.title=title;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        super.convert(helper, item);
        // type must be non-null. Views are only ever hidden, never shown again, which holds
        // because type is fixed for the adapter's lifetime.
        if (type.equals("0")){
            helper.getView(R.id.tv_bottom_time).setVisibility(View.GONE);
            helper.setText(R.id.tv_top_time, "直播时间");
            helper.setText(R.id.tv_state, "正在直播");
            helper.setText(R.id.tv_date, "09月20日 星期五");
        }else{
            helper.getView(R.id.tv_top_time).setVisibility(View.GONE);
            helper.getView(R.id.tv_date).setVisibility(View.GONE);
            helper.getView(R.id.tv_state).setVisibility(View.GONE);
            helper.setText(R.id.tv_bottom_time, "直播时间");
        }
        helper.setText(R.id.tv_title, "标题");
    }

}
