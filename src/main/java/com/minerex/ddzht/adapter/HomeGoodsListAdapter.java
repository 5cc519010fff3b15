/*
 * Binds goods entries to grid or list cells. Each cell shows the product image from a fixed base
 * path, the goods id in the title slot, the price with a yen prefix and a sold-count caption. A
 * click listener can be stored through setRCVItemClickListener.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.HomeGoodsListBean;
import com.minerex.ddzht.yxzx.OnRCVItemClickListener;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeGoodsListAdapter extends QuickAdapter<HomeGoodsListBean.ListBean> {
    private String title;
    private Context context;
    private List<HomeGoodsListBean.ListBean> data = new ArrayList<>();
    private String bgUrl;
    private OnRCVItemClickListener onRCVItemClickListener;

    public HomeGoodsListAdapter(int layoutResId, List<HomeGoodsListBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        // Keeps the caller's list in this field as well as handing it to the superclass, so both
        // refer to the same list object.
        this.data = data;
    }

    /**
     * Stores the listener in a field only. convert never registers it on any view.
     */
    public void setRCVItemClickListener(OnRCVItemClickListener onRCVItemClickListener) {
        this.onRCVItemClickListener = onRCVItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsListBean.ListBean item) {
        super.convert(helper, item);
        ImageView ivImg = helper.getView(R.id.iv_img);
        GlideUtils.loadImage(helper.itemView.getContext(), "https://portal.example/profile/avatar/" + item.goodsLPicture, ivImg);
        // The title view receives goodsId, not a name field.
        helper.setText(R.id.tv_title, item.goodsId);
        helper.setText(R.id.tv_price, "￥"+item.goodsPrice);
        // Produces "已售N件" from goodsSalecount. A null count is rendered as the text "null".
        helper.setText(R.id.tv_sale_number, "已售"+item.goodsSalecount+"件");
    }

}
