/*
 * Binds shop rows. It sets the shop name, fills three key/value item views (shop type,
 * certification date, introduction), and loads the shop icon from the sign path joined to a fixed
 * prefix.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.MallListBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.minerex.module.utils.view.MyItemTextView;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MallListAdapter extends QuickAdapter<MallListBean.ShopListBean> {


    private Context context;
    private String title;
    private String bgUrl;

    public MallListAdapter(int layoutId, List<MallListBean.ShopListBean> data, Context context) {
        super(layoutId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallListBean.ShopListBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_title, item.name);
        MyItemTextView mtv_store_type = (MyItemTextView) helper.getView(R.id.mtv_store_type);
        mtv_store_type.setKey("店铺类型：");
        // shopType "0" maps to the third-party label and any other value to the self-operated
        // label. A null shopType throws.
        mtv_store_type.setValue(item.shopType.equals("0")?"第三方商家店铺":"市场自营店");
        MyItemTextView mtv_store_cert = (MyItemTextView) helper.getView(R.id.mtv_store_cert);
        mtv_store_cert.setKey("企业认证：");
        // passTime must be non-null. Only the text before its first space is shown, for example "x
        // y" gives "x".
        mtv_store_cert.setValue(item.passTime.split(" ")[0]);
        MyItemTextView mtv_store_des = (MyItemTextView) helper.getView(R.id.mtv_store_des);
        mtv_store_des.setKey("店铺介绍：");
        mtv_store_des.setValue(item.briefIntroduction);

        // sign is added directly after the prefix, so a null sign becomes the literal text "null"
        // in the URL.
        GlideUtils.loadImage(helper.itemView.getContext(),"https://app.example"+item.sign, (ImageView) helper.getView(R.id.iv_icon));

    }

}
