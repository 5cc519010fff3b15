/*
 * Binds one published-design entry into a recycled list row. It turns the relative cover and
 * avatar paths into absolute URLs and loads them with Glide, the avatar cropped to a circle. It
 * maps the source and category codes to fixed labels and fills title, author and day, using the
 * placeholder 无 when a text value is empty. The bgUrl and headUrl fields are rewritten at the
 * start of every convert call, so they only carry values within a single binding.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.NewReleaseEntity;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewReleaseAdapter extends QuickAdapter<NewReleaseEntity.PageBean.ListBean> {

    /**
     * Supplied by the creator and used for every Glide request this adapter makes.
     */
    private Context context;
    private String bgUrl;
    private String headUrl;

    public NewReleaseAdapter(int layoutResId, @Nullable List<NewReleaseEntity.PageBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReleaseEntity.PageBean.ListBean item) {
        super.convert(helper, item);
        // Image paths are relative, so they are prefixed with the host. An empty path clears
        // the field.
        if (!TextUtils.isEmpty(item.coverPicPath)) {
            bgUrl = "https://shop.example" + item.coverPicPath;
        } else {
            bgUrl = null;
        }
        if (!TextUtils.isEmpty(item.userImage)) {
            headUrl = "https://shop.example" + item.userImage;
        } else {
            headUrl = null;
        }

        // Glide treats a null URL as a failed load, so an entry with no cover path shows
        // loading_pic, the error drawable set here.
        Glide.with(context).load(bgUrl)
                .placeholder(R.mipmap.loading_pic)
                .error(R.mipmap.loading_pic)
                .into((ImageView) helper.getView(R.id.img_bg));
        // Only "0" gets the first label, and any other non-empty code gets the second. An empty
        // code leaves the view untouched, so a recycled row keeps the text its previous item set.
        if (!TextUtils.isEmpty(item.sourceType)) {
            if (item.sourceType.equals("0")) {
                helper.setText(R.id.tv_yuanchuang, "原创");
            } else {
                helper.setText(R.id.tv_yuanchuang, "转载");
            }
        }
        // Codes "0" to "3" each pick one label. Any other code, and an empty one, leaves the
        // previous row's text in place.
        if (!TextUtils.isEmpty(item.categoryType)) {
            if (item.categoryType.equals("0")) {
                helper.setText(R.id.tv_type, "袜子设计");
            } else if (item.categoryType.equals("1")) {
                helper.setText(R.id.tv_type, "包装设计");
            } else if (item.categoryType.equals("2")) {
                helper.setText(R.id.tv_type, "LOGO设计");
            } else if (item.categoryType.equals("3")) {
                helper.setText(R.id.tv_type, "其他");
            }
        }
        if (!TextUtils.isEmpty(item.productTitle)) {
            helper.setText(R.id.tv_title, item.productTitle);
        } else {
            helper.setText(R.id.tv_title, "无");
        }
        // A null headUrl falls back to the avatar drawable, and the circle transform is applied to
        // the loaded image.
        Glide.with(context).load(headUrl)
                .transform(new GlideCircleTransform(context))
                .placeholder(R.mipmap.avatar)
                .error(R.mipmap.avatar)
                .into((ImageView) helper.getView(R.id.img_user));
        if (!TextUtils.isEmpty(item.userName)) {
            helper.setText(R.id.tv_name, item.userName);
        } else {
            helper.setText(R.id.tv_name, "无");
        }
        if (!TextUtils.isEmpty(item.createTime)) {
            // Keeps only the text before the first space. A value of the form "day time" therefore
            // shows just the day part.
            helper.setText(R.id.tv_time, item.createTime.split(" ")[0]);
        } else {
            helper.setText(R.id.tv_time, "无");
        }
    }
}
