/*
 * Renders photo tiles from SelectPhotoBean items through the QuickAdapter base. An item of type 0
 * shows a fixed drawable taken from btnPath; any other item loads its imagePath with Glide. The
 * delete icon is registered as a child click target on every tile, and the adapter-level type
 * decides whether picture tiles make that icon visible.
 */
package com.minerex.ddzht.adapter;

import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.SelectPhotoBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * description 通用图片编辑器
 */

public class PublicSelectPhotoRCVAdapter extends QuickAdapter<SelectPhotoBean> {

    private int type;

    public PublicSelectPhotoRCVAdapter(int layoutResId, List<SelectPhotoBean> data, int type) {
        // The item layout is always public_select_photo_item; the layoutResId argument is not
        // passed on.
        super(R.layout.public_select_photo_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectPhotoBean item) {
        super.convert(helper, item);
        helper.addOnClickListener(R.id.iv_delete);
        // Item type 0 is a button tile: its delete icon is hidden, and its image comes from a
        // drawable resource id.
        if (item.type == 0) {
            helper.setVisible(R.id.iv_delete, false);
            helper.setImageResource(R.id.iv_photo, item.btnPath);
        } else {
            // Only adapter type 0 sets the delete icon visible on picture tiles.
            if (type == 0)
            helper.setVisible(R.id.iv_delete, true);
            // skipMemoryCache makes Glide bypass its memory cache on every bind. The placeholder
            // shows while the image loads, and a separate image shows if the load fails.
            Glide.with(mContext).load(item.imagePath).dontAnimate().placeholder(R.mipmap.pic_loading)
                    .skipMemoryCache(true).error(R.mipmap.loading_pic).into((ImageView) helper.getView(R.id.iv_photo));
        }
    }
}
