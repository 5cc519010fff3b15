/*
 * Binds the goods entries of a page floor into quick-adapter rows. Each row gets a product image,
 * a title text taken from goodsId, a yuan-prefixed price and a sold-count line. The constructor
 * hands the list to the base adapter, which calls convert once per shown row. The click-listener
 * setter only stores the listener.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.PageGoodsBean;
import com.minerex.ddzht.yxzx.OnRCVItemClickListener;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PageGoodsAdapter extends QuickAdapter<PageGoodsBean.PageBean.ShoShopFpageFloorListBean.EnterpriseGoodsParmsListBean> {
    private Context context;
    private String bgUrl;
    private String title ;
    private OnRCVItemClickListener onRCVItemClickListener;
    private List<PageGoodsBean.PageBean.ShoShopFpageFloorListBean.EnterpriseGoodsParmsListBean> data = new ArrayList<>();


    /**
     * The same list is passed to the base adapter and kept in the local field, so both see later
     * changes made to that list object.
     */
    public PageGoodsAdapter(int layoutResId, List<PageGoodsBean.PageBean.ShoShopFpageFloorListBean.EnterpriseGoodsParmsListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    public void setRCVItemClickListener(OnRCVItemClickListener onRCVItemClickListener) {
        this.onRCVItemClickListener = onRCVItemClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final PageGoodsBean.PageBean.ShoShopFpageFloorListBean.EnterpriseGoodsParmsListBean bean) {
        super.convert(baseViewHolder, bean);

        // The image address is a fixed avatar path prefix plus goodsLPicture, loaded through
        // GlideUtils with the item view's own context rather than the stored one.
        GlideUtils.loadImage(baseViewHolder.itemView.getContext(),"https://shop.example/profile/avatar/"+bean.goodsLPicture,(ImageView)baseViewHolder.getView(R.id.iv_img));
        baseViewHolder.setText(R.id.tv_title,bean.goodsId);
        // String.valueOf turns the numeric price into text, so a price of 12.5 shows as "￥12.5".
        baseViewHolder.setText(R.id.tv_price,"￥"+String.valueOf(bean.goodsPrice));
        // The count is wrapped in "已售…件", so 30 sales read "已售30件".
        baseViewHolder.setText(R.id.tv_sale_number,"已售"+bean.goodsSalecount+"件");

    }


}
