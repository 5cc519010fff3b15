/*
 * Shows marketing-centre goods as cards with a picture, name, price and sold count. Each bind
 * reads these from the list bean and keeps no state between binds.
 */
package com.minerex.ddzht.adapter;

import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.IndexPageBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class YXCenter_Commodity_Adapter extends QuickAdapter<IndexPageBean.PageBean.ParmListBean> {

    public YXCenter_Commodity_Adapter(int layoutResId, List<IndexPageBean.PageBean.ParmListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndexPageBean.PageBean.ParmListBean item) {
        super.convert(baseViewHolder, item);
        // The first entry of img is appended to a fixed base path, so every item must have at
        // least one image name.
        GlideUtils.loadImage(baseViewHolder.itemView.getContext(), "https://images.example/profile/avatar/"+item.img.get(0), (ImageView) baseViewHolder.getView(R.id.iv_img));
        // The name view is filled from goodsId.
        baseViewHolder.setText(R.id.tv_name,item.goodsId);//产品名称
        // Price is shown with the yuan sign in front, e.g. 30 gives "￥30".
        baseViewHolder.setText(R.id.tv_price,"￥"+item.goodsPrice);//产品价格
        // The sold count is wrapped as "sold N items", e.g. 5 gives "已售5件".
        baseViewHolder.setText(R.id.tv_number, "已售"+item.goodsSalecount+"件");//已售数量
    }
}
