/*
 * Shows the products of an order on the complaint screen, one row each with picture, title, spec,
 * unit price and quantity.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.OrderDetailBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ComplaintAdapter extends QuickAdapter<OrderDetailBean.EnterpriseOrdersBean.EnterpriseOrderGoodsBean> {
    private Context context;
    private String shopName;
    public ComplaintAdapter(int layoutResId, List<OrderDetailBean.EnterpriseOrdersBean.EnterpriseOrderGoodsBean> data, List<Integer> imgList, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Stores the shop name for later use; rows bound before this call are not refreshed.
     */
    public void setShopName(String shopName){
        this.shopName = shopName;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, OrderDetailBean.EnterpriseOrdersBean.EnterpriseOrderGoodsBean item) {
        super.convert(baseViewHolder, item);

        // The relative picture path gets the host prefix.
        GlideUtils.loadImage(context, "https://shop.example" + item.skuPic, (ImageView) baseViewHolder.getView(R.id.iv_pic));
        baseViewHolder.setText(R.id.tv_title, item.goodsTitle);
        baseViewHolder.setText(R.id.tv_spec, item.skuName);
        // Example: goodsPrise 12.5 shows "￥12.5" and buyCount 3 shows "×3".
        baseViewHolder.setText(R.id.tv_money, "￥"+item.goodsPrise);
        baseViewHolder.setText(R.id.tv_number, "×"+item.buyCount);
    }

}
