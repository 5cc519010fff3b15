/*
 * Binds one shop entry per list row: convert fills a title, three key/value rows and a picture
 * from a HomeBean.ShoShopListBean, using whatever layout the constructor is given.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.HomeBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.minerex.module.utils.view.MyItemTextView;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class YXCenter_Shop_Adapter extends QuickAdapter<HomeBean.ShoShopListBean> {
    /**
     * The layout id passes straight to QuickAdapter; it must contain the tv_title, tv_mall_type,
     * tv_time, tv_detail and iv_pic views that convert looks up.
     */
    public YXCenter_Shop_Adapter(int layoutResId, List<HomeBean.ShoShopListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.ShoShopListBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_title, item.name);
        MyItemTextView tv_mall_type = helper.getView(R.id.tv_mall_type);
        MyItemTextView mall_type_tiem = helper.getView(R.id.tv_time);
        MyItemTextView tv_detail = helper.getView(R.id.tv_detail);
        tv_mall_type.setKey("店铺类型:");
        mall_type_tiem.setKey("企业认证:");
        tv_detail.setKey("店铺介绍:");
        // Only the code "0" gives the third-party shop label; any other value, such as "1", gives
        // the market self-operated label.
        tv_mall_type.setValue(item.shopType.equals("0") ? "第三方商家店铺" : "市场自营店");
        // Keeps the text before the first space, so a value "A B" shows as "A"; a value with no
        // space is shown whole.
        mall_type_tiem.setValue(item.passTime.split(" ")[0]);
        tv_detail.setValue(item.briefIntroduction);
        //加载图片
        ImageView imageView = helper.getView(R.id.iv_pic);
        Context context = helper.itemView.getContext();
        // The picture path in sign is appended to a fixed server prefix to form the URL that Glide
        // loads into iv_pic.
        String imageUrl = "https://app-server.example" + item.sign;
        GlideUtils.loadImage(context, imageUrl, imageView);

    }

}
