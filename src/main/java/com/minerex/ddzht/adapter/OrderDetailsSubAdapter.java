/*
 * Binds one goods line inside an order's nested list: the picture from the fixed host plus skuPic,
 * the title, the spec, the unit price after a currency sign and the count after a multiplication
 * sign. OrderGoodsAdapter creates one of these for each order row it binds and passes in that
 * order's goods list.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.OrderGoodsBean;
import com.minerex.ddzht.bean.OrderListBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsSubAdapter extends QuickAdapter<OrderGoodsBean.OrdersListBean.EnterpriseOrderGoodsBean> {
    private List<OrderListBean> data = new ArrayList<>();
    private Context context;


    public OrderDetailsSubAdapter(int layoutResId, @Nullable List<OrderGoodsBean.OrdersListBean.EnterpriseOrderGoodsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsBean.OrdersListBean.EnterpriseOrderGoodsBean item) {
        super.convert(helper, item);
        // skuPic is appended directly to the host, so it must begin with a path separator.
        GlideUtils.loadImage(context, "https://shop.example" + item.skuPic, (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title, item.goodsTitle);
        helper.setText(R.id.tv_spec, item.skuName);
        helper.setText(R.id.tv_money, "￥" + item.goodsPrise);
        // The count is prefixed with the multiplication sign, so 3 shows as ×3.
        helper.setText(R.id.tv_number, "×" + item.buyCount);
    }
}
