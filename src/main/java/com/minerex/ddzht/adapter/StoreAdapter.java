/*
 * Shows one shop floor's goods entries as cards, each with a picture, a title, a price and a sold
 * count. convert() reads these straight from the bean on each bind and keeps no per-row state.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.StoreGoodsBean;
import com.minerex.ddzht.yxzx.OnRCVItemClickListener;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StoreAdapter extends QuickAdapter<StoreGoodsBean.PageBean.ShoShopFpageFloorListBean.EnterpriseGoodsParmsListBean> {

    private OnRCVItemClickListener onRCVItemClickListener;
    public void setRCVItemClickListener(OnRCVItemClickListener onRCVItemClickListener) {
        this.onRCVItemClickListener = onRCVItemClickListener;
    }
    private List<StoreGoodsBean.PageBean.ShoShopFpageFloorListBean.EnterpriseGoodsParmsListBean> data = new ArrayList<>();
    private Context context;
    private String title;
    private String bgUrl;


    public StoreAdapter(int layoutResId, List<StoreGoodsBean.PageBean.ShoShopFpageFloorListBean.EnterpriseGoodsParmsListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, StoreGoodsBean.PageBean.ShoShopFpageFloorListBean.EnterpriseGoodsParmsListBean item) {
        super.convert(baseViewHolder, item);
        // The image path is the item's goodsLPicture name appended to a fixed base path; the image
        // is loaded with the row view's own context.
        GlideUtils.loadImage(baseViewHolder.itemView.getContext(), "https://images.example/profile/avatar/"+item.goodsLPicture, (ImageView) baseViewHolder.getView(R.id.iv_img));
        // The title view shows the goodsId field.
        baseViewHolder.setText(R.id.tv_title,item.goodsId);//产品名称
        // The price is prefixed with the yuan sign, so 99 shows as "￥99".
        baseViewHolder.setText(R.id.tv_price,"￥"+item.goodsPrice);//产品价格
        // The sold count is wrapped in the "sold … items" phrase, so a count of 12 gives "已售12件".
        baseViewHolder.setText(R.id.tv_sale_number, "已售"+item.goodsSalecount+"件");//已售数量
    }




}
