/*
 * Shows filtered store goods results as cards, binding the picture, title, price and sold count
 * from each list bean on every bind, with no state kept between binds.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.StoreGoodsListBean;
import com.minerex.ddzht.yxzx.OnRCVItemClickListener;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StoreFilterAdapter extends QuickAdapter<StoreGoodsListBean.ListBean> {


    private OnRCVItemClickListener onRCVItemClickListener;
    public void setRCVItemClickListener(OnRCVItemClickListener onRCVItemClickListener) {
        this.onRCVItemClickListener = onRCVItemClickListener;
    }
    private List<StoreGoodsListBean.ListBean> data = new ArrayList<>();
    private Context context;
    private String title;
    private String bgUrl;














    public StoreFilterAdapter(int layoutResId, List<StoreGoodsListBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, StoreGoodsListBean.ListBean item) {
        super.convert(baseViewHolder, item);
        // The picture is fetched by appending the item's goodsLPicture to a fixed base path.
        GlideUtils.loadImage(baseViewHolder.itemView.getContext(), "https://images.example/profile/avatar/"+item.goodsLPicture, (ImageView) baseViewHolder.getView(R.id.iv_img));
        // The title view is filled from goodsId.
        baseViewHolder.setText(R.id.tv_title,item.goodsId);//产品名称
        // Yuan sign plus price, e.g. 45 becomes "￥45".
        baseViewHolder.setText(R.id.tv_price,"￥"+item.goodsPrice);//产品价格
        // The sold count sits inside the "sold … items" phrase, e.g. 7 gives "已售7件".
        baseViewHolder.setText(R.id.tv_sale_number, "已售"+item.goodsSalecount+"件");//已售数量
    }




}
