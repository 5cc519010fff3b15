/*
 * Binds buy-now order lines (BuyNowBean) with product image, store, spec, unit price, quantity,
 * freight, optional discount and an HTML subtotal. Each row's remark box feeds one adapter-wide
 * field through a TextWatcher, and getRemark reads that field back. So the caller gets the text
 * from whichever row was edited last.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.BuyNowBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopNowOrderAdapter extends QuickAdapter<BuyNowBean> {
    /**
     * Used as the Glide context for product images.
     */
    private Context context;
    //备注输入框内容
    private String etRemarkStr;

    public ShopNowOrderAdapter(int res_id, List<BuyNowBean> data, List<Integer> operations, Context context) {
        super(res_id, data);
        this.context = context;
    }

    /**
     * Returns null until a remark box has been edited; after that, the latest text typed in any
     * row.
     */
    public String getRemark() {
        return etRemarkStr;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyNowBean item) {
        super.convert(helper, item);
        // The image path is the fixed profile path with goodsLPicture appended; the nested
        // enterpriseGoods, shoShop and spec objects must be non-null for this bind.
        GlideUtils.loadImage(context, "https://app.example/profile/avatar/" + item.enterpriseGoods.goodsLPicture, (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_store, item.shoShop.name);
        helper.setText(R.id.tv_title, item.enterpriseGoods.concat);
        helper.setText(R.id.tv_spec, item.enterpriseGoods.enterpriseGoodsSpec.propertyNames);
        helper.setText(R.id.tv_money, "￥" + item.enterpriseGoods.goodsPrice);
        helper.setText(R.id.tv_number, "×" + item.count);
        helper.setText(R.id.tv_freight, "运费：￥" + item.enterpriseGoods.tFare);
        helper.setText(R.id.tv_discount, TextUtils.isEmpty(item.discountMoney) ? "满减活动：￥0.0" : item.discountMoney);
        // The discount view is shown only when discountMoney is non-empty.
        helper.getView(R.id.tv_discount).setVisibility(
                (!TextUtils.isEmpty(item.discountMoney) && item.discountMoney != null) ? View.VISIBLE : View.GONE);

        final EditText tvMark = (EditText) helper.getView(R.id.et_remark_value);
        tvMark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the whole box on each change, so the field always holds the complete
                // current text.
                etRemarkStr = tvMark.getText().toString();
            }
        });
        // fromHtml colours the currency sign and the amount red; count 2 with sum "99" renders
        // "共2件商品， 小计：￥99".
        helper.setText(R.id.tv_total, Html.fromHtml("共" + item.count
                + "件商品， 小计：<font color=\"#FF0000\">￥</font><font color = \"#FF0000\">" + item.sum + "</font>"));
    }

}
