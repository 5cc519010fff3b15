/*
 * Binds designer search results with a round avatar, name and city, and forwards the find button's
 * click to the adapter. Unlike FindDesignerAdapter it shows no work form, sex or case pictures.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.DesignerSearchEntity;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FindDesignerSearchAdapter extends QuickAdapter<DesignerSearchEntity.ListBean> {

    private Context context;
    /**
     * Shared across binds and reassigned in both branches on each bind.
     */
    private String headUrl;

    public FindDesignerSearchAdapter(int layoutResId, List<DesignerSearchEntity.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DesignerSearchEntity.ListBean item) {
        super.convert(helper, item);
        if (!TextUtils.isEmpty(item.getHeadPortrait())) {
            headUrl = "https://app.example" + item.getHeadPortrait();
        } else {
            headUrl = null;
        }
        // The search list uses the generic loading image as placeholder, not the avatar image.
        Glide.with(context)
                .load(headUrl)
                .transform(new GlideCircleTransform(context))
                .placeholder(R.mipmap.loading_pic)
                .error(R.mipmap.loading_pic)
                .into(((ImageView) helper.getView(R.id.im_head)));
        helper.addOnClickListener(R.id.tv_find);

        helper.setText(R.id.tv_name, item.getDesignerName());
        helper.setText(R.id.tv_address, item.getCity());
    }

}
