/*
 * Shows one comment picture per row, loading each string item directly as an image address through
 * GlideUtils into the row's picture view.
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

public class CommentPicAdapter extends QuickAdapter<String> {

    private Context context;
    private String title;
    private String bgUrl;

    private List<String> data = new ArrayList<>();

    public CommentPicAdapter(int layoutResId, List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        super.convert(helper, item);
        // The item is passed unchanged, so it must already be a full address.
        GlideUtils.loadImage(context, item, (ImageView) helper.getView(R.id.iv_pic));
    }


}
