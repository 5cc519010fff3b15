/*
 * Binds one design case card per row with a rounded cover image, case type, title and creation
 * date.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.FindSecondEntity;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DesignerAdapter extends QuickAdapter<FindSecondEntity.PageInfoBean.ListBean> {

    private Context context;
    /**
     * Rewritten on each bind, so it holds only the address for the row being bound.
     */
    private String bgUrl;

    public DesignerAdapter(int layoutResId, List<FindSecondEntity.PageInfoBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindSecondEntity.PageInfoBean.ListBean item) {
        super.convert(helper, item);
        // An empty cover path passes null to the loader instead of the bare host prefix.
        if (!TextUtils.isEmpty(item.getCoverPicPath())) {
            bgUrl = "https://shop.example" + item.getCoverPicPath();
        } else {
            bgUrl = null;
        }

        // The last argument, 6, is the corner radius passed to GlideUtils.
        GlideUtils.loadRoundCorner(
                context,
                bgUrl,
                (ImageView) helper.getView(R.id.img_bg), 6);
        helper.setText(R.id.tv_type, item.getCasetypeId())
                .setText(R.id.tv_title, item.getCaseTitle())
                .setText(R.id.tv_time, item.getCreateDate());

    }


}
