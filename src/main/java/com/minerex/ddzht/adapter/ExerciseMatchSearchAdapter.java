/*
 * Binds search results for activities: cover, status badge, source text, title and times. It
 * mirrors ExerciseMatchListAdapter, but the source tag only changes its text and the times are
 * shown exactly as received.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.ExerciseSearchEntity;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExerciseMatchSearchAdapter extends QuickAdapter<ExerciseSearchEntity.ListBean> {

    private Context context;//父页面
    /**
     * Shared across binds; it is assigned in both branches below, so no row inherits another row's
     * URL.
     */
    private String bgUrl;

    public ExerciseMatchSearchAdapter(int layoutResId, List<ExerciseSearchEntity.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseSearchEntity.ListBean item) {
        super.convert(helper, item);

        if (!TextUtils.isEmpty(item.getCoverPicPath())) {
            bgUrl = "https://app.example" + item.getCoverPicPath();

        } else {
            bgUrl = null;
        }
        Glide.with(context)
                .load(bgUrl)
                .placeholder(R.mipmap.loading_pic)
                .error(R.mipmap.loading_pic)
                .into(((ImageView) helper.getView(R.id.img_bg)));
        // "0" picks one badge image; any other non-null status picks the other.
        if (item.getActivityStatus().equals("0")) {
            helper.setImageResource(R.id.img_type, R.mipmap.chaungyi_list_jinxing);
        } else {
            helper.setImageResource(R.id.img_type, R.mipmap.chaungyi_list_jieshu);
        }
        // Only the label switches here, so the tag's colour and background stay as the layout
        // defines them.
        if (item.getSourceType().equals("0")) {
            helper.setText(R.id.tv_type, "原创");
        } else {
            helper.setText(R.id.tv_type, "转载");
        }
        helper.setText(R.id.tv_title, item.getActivityTitle());
        // Dates are shown in full, time part included, unlike the list screen which cuts at the
        // first space.
        helper.setText(R.id.tv_time, item.getStartDate() + " - " + item.getEndDate());
        helper.setText(R.id.tv_date, item.getCreateTime());
    }

}
