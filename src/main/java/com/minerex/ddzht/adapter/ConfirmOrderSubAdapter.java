/*
 * Binds one purchased item inside a shop's row on the confirmation screen: spec picture, title,
 * spec names, unit price and quantity.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.ConfirmOrderListBean;
import com.minerex.ddzht.bean.OrderListBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderSubAdapter extends QuickAdapter<ConfirmOrderListBean.CarAccountsListBean.CarListBean> {
    private Context context;
    private List<OrderListBean> data = new ArrayList<>();

    public ConfirmOrderSubAdapter(int layoutResId, List<ConfirmOrderListBean.CarAccountsListBean.CarListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderListBean.CarAccountsListBean.CarListBean item) {
        super.convert(helper, item);
        // enterpriseGoodsSpec must be non-null here, since both the picture name and the spec
        // names are read from it without a check.
        GlideUtils.loadImage(context, "https://shop.example/profile/avatar/" + item.enterpriseGoodsSpec.salesPicture, (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title, item.goodsTitle);
        helper.setText(R.id.tv_spec, item.enterpriseGoodsSpec.propertyNames);
        // A missing goods record shows a bare "0" with no currency sign.
        helper.setText(R.id.tv_money, item.enterpriseGoods == null ? "0" : "￥" + item.enterpriseGoods.goodsPrice);
        helper.setText(R.id.tv_number, "×" + item.amount);
    }

}
