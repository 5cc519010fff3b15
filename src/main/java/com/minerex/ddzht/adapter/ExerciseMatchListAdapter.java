/*
 * Binds activity items with a Glide-loaded cover, a status badge, a source tag styled by origin,
 * the title, and date-only start, end and creation times. Status and source are string codes
 * compared with "0", and any other value falls to the second branch. Every field is set on every
 * bind, so a recycled row carries nothing over from its previous item.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.ExerciseMatchEntity;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExerciseMatchListAdapter extends QuickAdapter<ExerciseMatchEntity.PageBean.ListBean> {

    /**
     * Used as the Glide request owner for the cover image.
     */
    private Context context;//父页面

    private String bgUrl;

    public ExerciseMatchListAdapter(int layoutResId, List<ExerciseMatchEntity.PageBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseMatchEntity.PageBean.ListBean item) {
        super.convert(helper, item);

        // bgUrl is one field shared by every bind, so it is reset first; without this a row with
        // no cover path would load the previous row's URL.
        bgUrl = null;
        if (!TextUtils.isEmpty(item.getCoverPicPath())) {
            bgUrl = "https://app.example" + item.getCoverPicPath();
        }
        // A null URL still goes through Glide, so the view ends on the loading image instead of
        // keeping a recycled row's picture.
        Glide.with(context)
                .load(bgUrl)
                .placeholder(R.mipmap.loading_pic)
                .error(R.mipmap.loading_pic)
                .into(((ImageView) helper.getView(R.id.img_bg)));

        // The status must be non-null because equals is called on it; "0" picks one badge and
        // every other value the other.
        if (item.getActivityStatus().equals("0")) {
            helper.setImageResource(R.id.img_type, R.mipmap.chaungyi_list_jinxing);
        } else {
            helper.setImageResource(R.id.img_type, R.mipmap.chaungyi_list_jieshu);
        }

        // Both branches set text, colour and background, so a recycled tag never keeps the other
        // style.
        TextView tv_type = helper.getView(R.id.tv_type);
        if (item.getSourceType().equals("0")) {
            helper.setText(R.id.tv_type, "原创");
            tv_type.setTextColor(mContext.getResources().getColor(R.color.red));
            tv_type.setBackgroundResource(R.drawable.information_bg);
        } else {
            helper.setText(R.id.tv_type, "转载");
            tv_type.setTextColor(mContext.getResources().getColor(R.color.contacts_txt_color));
            tv_type.setBackgroundResource(R.drawable.tag_blue_bg);
        }
        helper.setText(R.id.tv_title, item.getActivityTitle());

        // Each time keeps only its date part before the first space; all three must be non-null.
        String startTime = item.getStartDate().split(" ")[0];
        String endTime = item.getEndDate().split(" ")[0];
        String createTime = item.getCreateTime().split(" ")[0];
        helper.setText(R.id.tv_time, startTime + " - " + endTime);
        helper.setText(R.id.tv_date, createTime);
    }

}
