/*
 * Binds one goods line in an order's nested list. It loads the picture from a fixed avatar
 * directory plus skuPic and fills the title, spec, unit price with a currency sign and the count
 * with a multiplication sign. OrderListAdapter creates one of these for each order row it binds.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.OrderListBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderSubListAdapter extends QuickAdapter<OrderListBean.RowsBean.EnterpriseOrderGoodsBean> {
    private List<OrderListBean> data = new ArrayList<>();
    private Context context;

    public OrderSubListAdapter(int layoutResId, @Nullable List<OrderListBean.RowsBean.EnterpriseOrderGoodsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.RowsBean.EnterpriseOrderGoodsBean item) {
        super.convert(helper, item);
        // Pictures here are read from the avatar directory, not from the host root used by
        // OrderDetailsSubAdapter, so skuPic must be a name within that directory.
        String url = "https://shop.example/profile/avatar/" + item.skuPic;
        GlideUtils.loadImage(context, url, (ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_goods_name, item.goodsTitle);
        helper.setText(R.id.tv_goods_spc, item.skuName);
        helper.setText(R.id.tv_single_price, "￥" + item.goodsPrise);
        // Prefixing the count with × shows a buyCount of 2 as ×2.
        helper.setText(R.id.tv_goods_number, "×" + item.buyCount);
    }
}
