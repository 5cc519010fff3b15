/*
 * Shows each exercise with its name, a start-to-end date range, its scale and a cover picture, and
 * forwards the sign-up button's click to the adapter's child-click listener.
 */
package com.minerex.ddzht.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.ExerciseListEntity;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExerciseListAdapter extends QuickAdapter<ExerciseListEntity> {

    public ExerciseListAdapter(int layoutResId, List<ExerciseListEntity> data) {

        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseListEntity item) {
        super.convert(helper, item);

        helper.setText(R.id.tv_title, item.name);
        // Only the part before the first space is kept, e.g. "2020-05-01 09:00" becomes
        // "2020-05-01", and the two dates are joined with 至; a null start or end time throws here.
        helper.setText(R.id.tv_time_value, item.startTime.split(" ")[0] + "至" + item.endTime.split(" ")[0]);
        helper.setText(R.id.tv_number_value, item.scale);

        // Only the sign-up button is registered; taps elsewhere in the row go to the item click
        // listener.
        helper.addOnClickListener(R.id.tv_signup);

        // The cover path is relative and gets the host prefix; with no path any earlier load on the
        // image view is replaced by the placeholder.
        if (!TextUtils.isEmpty(item.coverImg)) {
            String bgUrl = "https://app.example" + item.coverImg;
            // skipMemoryCache makes each bind fetch the cover again rather than reuse a decoded
            // copy held in memory.
            Glide.with(helper.itemView.getContext())
                    .load(bgUrl)
                    .placeholder(R.mipmap.loading_pic)
                    .error(R.mipmap.loading_pic)
                    .skipMemoryCache(true)
                    .into(((ImageView) helper.getView(R.id.iv_pic)));
        } else {
            Glide.with(helper.itemView.getContext())
                    .load((String) null)
                    .placeholder(R.mipmap.loading_pic)
                    .error(R.mipmap.loading_pic)
                    .into(((ImageView) helper.getView(R.id.iv_pic)));
        }
    }
}
