/*
 * Lists the designers registered for a demand in a horizontal row. Each cell has a center-cropped
 * avatar, the designer's name and a gender icon.
 */
package com.minerex.ddzht.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.FindDemandDetailEntity;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HorizontalRcyAdapter extends QuickAdapter<FindDemandDetailEntity.DemandBean.RegisteredDesignerBean> {
    private String headUrl;
    public HorizontalRcyAdapter(int layoutResId,List<FindDemandDetailEntity.DemandBean.RegisteredDesignerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindDemandDetailEntity.DemandBean.RegisteredDesignerBean item) {
        super.convert(helper, item);
        // An empty portrait path sets headUrl to null. Placeholder and error are both the avatar
        // drawable, so that drawable is what the cell shows.
        if (!TextUtils.isEmpty(item.getHeadPortrait())) {
            headUrl = "https://portal.example" + item.getHeadPortrait();
        } else {
            headUrl = null;
        }
        // Priority.HIGH asks Glide to schedule these avatar requests ahead of normal-priority
        // loads.
        Glide.with(mContext)
                .load(headUrl)
                .centerCrop()
                .priority(Priority.HIGH)
                .placeholder(R.mipmap.avatar)
                .error(R.mipmap.avatar)
                .into((ImageView) helper.getView(R.id.img_head));
        helper.setText(R.id.tv_name, item.getDesignerName());
        // Only the exact string "0" selects gender_f. Any other value, including an empty string,
        // selects gender_m.
        if (item.getDesignerSex().equals("0")) {
            helper.setImageResource(R.id.img_sex, R.mipmap.gender_f);
        } else {
            helper.setImageResource(R.id.img_sex, R.mipmap.gender_m);
        }
    }
}
