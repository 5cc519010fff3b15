/*
 * Binds shop summaries from HomeMallBean into rows of a layout the caller picks. Each row shows
 * name, qualification, certification time, introduction and a sign image loaded with GlideUtils.
 */
package com.minerex.ddzht.adapter;

import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.HomeMallBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopListAdapter extends QuickAdapter<HomeMallBean.ShopsBean> {

    /**
     * The layout resource comes from the caller; it must contain every view id that convert sets.
     */
    public ShopListAdapter(int adapter_home_goods_item, List<HomeMallBean.ShopsBean> data) {
        super(adapter_home_goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMallBean.ShopsBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_title, item.name);
        // shopType "0" shows third-party and any other value shows self-run. equals is called on
        // shopType, so a null shopType throws NullPointerException.
        helper.setText(R.id.tv_mall_type, "店铺资质：" + (item.shopType.equals("0") ? "第三方商家店铺" : "市场自营店"));
        helper.setText(R.id.tv_time, "店铺认证：" + item.passTime);
        helper.setText(R.id.tv_detail, "店铺介绍：" + item.briefIntroduction);
        // sign is appended straight onto the host with no separator added.
        GlideUtils.loadImage(helper.itemView.getContext(), "https://app.example" + item.sign,
                (ImageView) helper.getView(R.id.iv_pic));
    }
}
