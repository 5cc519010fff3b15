/*
 * Shows the cover pictures of a designer's cases in a horizontal strip, loading each with rounded
 * corners through GlideUtils.
 */
package com.minerex.ddzht.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.FindDesignerEntity;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HorizontalPhotoAdapter extends QuickAdapter<FindDesignerEntity.DesignerListBean.CdCaseBean> {
    /**
     * Overwritten on every bind, so it only reflects the last item converted.
     */
    private String bgUrl;
    public HorizontalPhotoAdapter(int layoutResId, List<FindDesignerEntity.DesignerListBean.CdCaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindDesignerEntity.DesignerListBean.CdCaseBean item) {
        super.convert(helper, item);
        // An empty or null cover path clears the image so a recycled holder does not show another
        // case's picture.
        if (!TextUtils.isEmpty(item.getCoverPicPath())) {
            bgUrl = "https://portal.example" + item.getCoverPicPath();
            ImageView img = (ImageView) helper.getView(R.id.img);
            // The 5 is the corner value passed to GlideUtils.loadRoundCorner.
            GlideUtils.loadRoundCorner(mContext, bgUrl, img, 5);
        } else {
            ((ImageView) helper.getView(R.id.img)).setImageDrawable(null);
        }
    }
}
