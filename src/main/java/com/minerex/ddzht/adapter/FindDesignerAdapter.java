/*
 * Builds a designer card with a round avatar, name, work form, sex icon and city, plus a
 * horizontal strip of case pictures from a nested HorizontalPhotoAdapter. The avatar path is
 * prefixed with the host when present, otherwise the avatar placeholder shows. The find button's
 * click goes to the adapter's child-click listener.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.FindDesignerEntity;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FindDesignerAdapter extends QuickAdapter<FindDesignerEntity.DesignerListBean> {

    private Context context;

    /**
     * Shared across binds and set in both branches, so rows never reuse another designer's URL.
     */
    private String headUrl;

    public FindDesignerAdapter(int layoutResId, List<FindDesignerEntity.DesignerListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FindDesignerEntity.DesignerListBean item) {
        super.convert(helper, item);

        if (!TextUtils.isEmpty(item.getHeadPortrait())) {
            headUrl = "https://app.example" + item.getHeadPortrait();
        } else {
            headUrl = null;
        }
        Glide.with(context)
                .load(headUrl)
                .transform(new GlideCircleTransform(context))
                .placeholder(R.mipmap.avatar)
                .error(R.mipmap.avatar)
                .into(((ImageView) helper.getView(R.id.im_head)));

        helper.setText(R.id.tv_name, item.getDesignerName());

        // Order form codes: "-1" no restriction, "0" full-time, any other value part-time; the
        // value must be non-null.
        if (item.getOrderForm().equals("-1")) {
            helper.setText(R.id.tv_type, "不限制");
        } else if (item.getOrderForm().equals("0")) {
            helper.setText(R.id.tv_type, "全职");
        } else {
            helper.setText(R.id.tv_type, "兼职");
        }


        // "0" picks the male icon and any other non-null value the female one.
        if (item.getDesignerSex().equals("0")) {
            helper.setImageResource(R.id.iv_sex, R.mipmap.gender_m);
        } else {
            helper.setImageResource(R.id.iv_sex, R.mipmap.gender_f);
        }
        helper.addOnClickListener(R.id.tv_find);

        helper.setText(R.id.tv_address, item.getCity());
        RecyclerView rcv_pic = helper.getView(R.id.rcy);
        // A new layout manager and nested adapter are built on every bind, so a recycled row never
        // shows the previous designer's pictures.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv_pic.setLayoutManager(manager);
        // The case list is handed over as is, so its contents decide what the strip shows.
        HorizontalPhotoAdapter adapter = new HorizontalPhotoAdapter(R.layout.select_photo_item, item.getCdCase());
        rcv_pic.setAdapter(adapter);
    }

}
