/*
 * Shows string labels as a single-choice list: the row at selectPos is drawn green on a light
 * green background and every other row black with no background. Row 0 is selected at start; the
 * caller changes the selection with setSelectPos and must refresh the list, while label clicks
 * reach the adapter's child-click listener.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExerciseTypeAdapter extends QuickAdapter<String> {

    private int selectPos = 0;
    private int type = -1;

    public ExerciseTypeAdapter(int layoutResId, List<String> data) {

        super(layoutResId, data);
    }


    /**
     * Same as the two-argument constructor but also stores a type value.
     */
    public ExerciseTypeAdapter(int layoutResId, List<String> data, int type) {

        super(layoutResId, data);
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        super.convert(helper, item);
        Context context = helper.itemView.getContext();
        TextView view = helper.getView(R.id.tv_type);
        // Each branch sets both colour and background, so a recycled view never keeps a stale
        // highlight.
        if (selectPos == helper.getAdapterPosition()) {
            view.setTextColor(context.getResources().getColor(R.color.green_btn));
            view.setBackgroundResource(R.color.green_light);
        } else {
            view.setTextColor(context.getResources().getColor(R.color.black_text));
            view.setBackground(null);
        }

        helper.setText(R.id.tv_type, item);
        helper.addOnClickListener(R.id.tv_type);
    }

    /**
     * Only stores the index; rows redraw after the caller notifies the adapter.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public int getSelectPos() {
        return selectPos;
    }
}
