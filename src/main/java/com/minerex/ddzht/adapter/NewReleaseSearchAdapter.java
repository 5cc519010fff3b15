/*
 * Binds one search-result entry into a recycled row, following the same steps as the release list.
 * It reads values through getters instead of fields and prefixes image paths with a different
 * fixed host. It shows the creation time as received rather than cutting it at the first space.
 * The bgUrl and headUrl fields are reset on each convert call and only carry values during that
 * call.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.NewReleaseSearchEntity;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewReleaseSearchAdapter extends QuickAdapter<NewReleaseSearchEntity.ListBean> {

    /**
     * Used for both Glide loads in every binding.
     */
    private Context context;
    private String bgUrl;
    private String headUrl;

    public NewReleaseSearchAdapter(int layoutResId, @Nullable List<NewReleaseSearchEntity.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewReleaseSearchEntity.ListBean item) {
        super.convert(helper, item);
        // Image paths are relative and are prefixed with the host. An empty path sets the field
        // to null.
        if (!TextUtils.isEmpty(item.getCoverPicPath())) {
            // The path is appended as is, so it must start with a separator for the result to be a
            // valid URL.
            bgUrl = "http://203.0.113.10:90" + item.getCoverPicPath();
        } else {
            bgUrl = null;
        }
        if (!TextUtils.isEmpty(item.getUserImage())) {
            headUrl = "http://203.0.113.10:90" + item.getUserImage();
        } else {
            headUrl = null;
        }

        // With no cover path the URL is null, and Glide then shows loading_pic as the error image.
        Glide.with(context).load(bgUrl)
                .placeholder(R.mipmap.loading_pic)
                .error(R.mipmap.loading_pic)
                .into((ImageView) helper.getView(R.id.img_bg));
        // "0" selects the first source label and any other non-empty value the second. An empty
        // value skips the setText, leaving whatever a recycled row showed before.
        if (!TextUtils.isEmpty(item.getSourceType())) {
            if (item.getSourceType().equals("0")) {
                helper.setText(R.id.tv_yuanchuang, "原创");
            } else {
                helper.setText(R.id.tv_yuanchuang, "转载");
            }
        }
        // Only the four codes "0" to "3" set the category text. An unknown or empty code keeps the
        // old text of a reused row.
        if (!TextUtils.isEmpty(item.getCategoryType())) {
            if (item.getCategoryType().equals("0")) {
                helper.setText(R.id.tv_type, "袜子设计");
            } else if (item.getCategoryType().equals("1")) {
                helper.setText(R.id.tv_type, "包装设计");
            } else if (item.getCategoryType().equals("2")) {
                helper.setText(R.id.tv_type, "LOGO设计");
            } else if (item.getCategoryType().equals("3")) {
                helper.setText(R.id.tv_type, "其他");
            }
        }
        if (!TextUtils.isEmpty(item.getProductTitle())) {
            helper.setText(R.id.tv_title, item.getProductTitle());
        } else {
            helper.setText(R.id.tv_title, "无");
        }
        // The avatar is cropped to a circle, and the avatar drawable covers both loading and a
        // null or failed URL.
        Glide.with(context).load(headUrl)
                .transform(new GlideCircleTransform(context))
                .placeholder(R.mipmap.avatar)
                .error(R.mipmap.avatar)
                .into((ImageView) helper.getView(R.id.img_user));
        if (!TextUtils.isEmpty(item.getUserName())) {
            helper.setText(R.id.tv_name, item.getUserName());
        } else {
            helper.setText(R.id.tv_name, "无");
        }
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            // Unlike the release list, the full createTime string is shown here, time part
            // included.
            helper.setText(R.id.tv_time, item.getCreateTime());
        } else {
            helper.setText(R.id.tv_time, "无");
        }
    }
}
