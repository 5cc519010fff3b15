/*
 * Shows a grid of image paths, each loaded into the row's image view through GlideUtils, and
 * forwards image taps to the adapter's child-click listener.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GridImageRCVAdapter extends QuickAdapter<String> {
    private Context context;
    private List<String> data = new ArrayList<>();
    private String type;

    public GridImageRCVAdapter(int layoutResId, List<String> data, String type, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        super.convert(helper, item);
        ImageView iv_img = helper.getView(R.id.iv_img);
        // The string is passed straight to the loader, so it must already be a loadable path or
        // URL.
        GlideUtils.loadImage(context, item, iv_img);
        helper.addOnClickListener(R.id.iv_img);
    }
}
