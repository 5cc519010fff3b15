/*
 * Fills every row with the same fixed name and viewer-count texts, whatever the item string holds.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;

import com.minerex.ddzht.R;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiverAdapter extends QuickAdapter<String> {


    private Context context;
    private String title;
    private String bgUrl;

    public LiverAdapter(int layoutId, List<String> data, Context context,String title) {
        super(layoutId, data);
        this.context = context;
        this.title=title;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_name, "直播名称");
        helper.setText(R.id.tv_number, "100人观看");

    }

}
