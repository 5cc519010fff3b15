/*
 * Binds the goods lines of one shop's order detail. The shop name, given through setShopName,
 * appears as a header only above the first row. Each row shows its picture, title, spec, unit
 * price and count, plus an HTML-styled line with that line's count and subtotal.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.OrderDetailBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderDetailAdapter extends QuickAdapter<OrderDetailBean.EnterpriseOrdersBean.EnterpriseOrderGoodsBean> {
    private Context context;
    private String shopName;

    public OrderDetailAdapter(int layoutResId, @Nullable List<OrderDetailBean.EnterpriseOrdersBean.EnterpriseOrderGoodsBean> data, List<Integer> intData, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Rows bound before this call keep the earlier name until they are bound again.
     */
    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.EnterpriseOrdersBean.EnterpriseOrderGoodsBean item) {
        super.convert(helper, item);
        GlideUtils.loadImage(context, "https://shop.example" + item.skuPic, (ImageView) helper.getView(R.id.iv_pic));
        // The store header shows only at adapter position 0, so the shop name appears once at the
        // top. Every later row hides it.
        helper.getView(R.id.tv_store).setVisibility(helper.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_store, shopName);
        helper.setText(R.id.tv_title, item.goodsTitle);
        helper.setText(R.id.tv_spec, item.skuName);
        helper.setText(R.id.tv_money, "￥" + item.goodsPrise);
        helper.setText(R.id.tv_number, "×" + item.buyCount);
        // The group view is always hidden and the total line always shown for these rows.
        helper.getView(R.id.group).setVisibility(View.GONE);
        helper.getView(R.id.tv_total).setVisibility(View.VISIBLE);
        // Html.fromHtml renders the font tags, so the currency sign and totalMoney appear red. The
        // count in this text is this line's buyCount.
        helper.setText(R.id.tv_total,
                Html.fromHtml("共" + item.buyCount + "件商品，"
                        + " 小计：" + "<font color=\"#FF0000\">￥</font><font color = \"#FF0000\">" + item.totalMoney + "</font>"));
    }
}
