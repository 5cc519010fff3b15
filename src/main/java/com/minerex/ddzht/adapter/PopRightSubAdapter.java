/*
 * Shows one section's filter options as single-choice labels and tells its parent which option was
 * tapped. Selection flags are built on the first bind rather than in the constructor, so
 * setRefresh must be called before that bind to take effect. A tap clears all flags, marks the
 * tapped one, reports the position and label, then redraws.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.GoodsFilterBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PopRightSubAdapter extends QuickAdapter<GoodsFilterBean.ListBean> {
    private Context context;
    private final List<GoodsFilterBean.ListBean> data;
    private String etRemarkStr;
    private OnRCVItemClickListener onRCVItemClickListener;
    private List<Boolean> isClicks;
    private final int parentPos;
    /**
     * When true before the first bind, this stops section 0 from preselecting its first option.
     */
    private boolean refresh;
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();//保存选择的item position



    public void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    public boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    public PopRightSubAdapter(int layoutResId, List<GoodsFilterBean.ListBean> data, int parentPos, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        this.parentPos  = parentPos;
        isClicks = new ArrayList<>();

    }

    public void setRCVItemClickListener(OnRCVItemClickListener onRCVItemClickListener) {
        this.onRCVItemClickListener = onRCVItemClickListener;
    }
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, GoodsFilterBean.ListBean bean) {
        super.convert(baseViewHolder, bean);

        // An empty flag list marks the first bind, and the fill then sizes it from the data list.
        if (isClicks.size() == 0){
            for (int i = 0; i < data.size(); i++) {
                isClicks.add(false);
            }
            // For the first section, unless refresh is set, a true is inserted ahead of the
            // falses. Three options give [true, false, false, false]: the first option starts
            // selected and the list holds one extra flag.
            if (parentPos == 0 && !refresh){
                isClicks.add(0,true);
            }
        }

        baseViewHolder.setText(R.id.tv_label,bean.name);
        baseViewHolder.addOnClickListener(R.id.tv_label);
        final TextView label = baseViewHolder.getView(R.id.tv_label);
        if (isClicks.get(baseViewHolder.getAdapterPosition())){
            label.setSelected(true);
        }else {
            label.setSelected(false);
        }
        label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    if (baseViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Clearing every flag before setting one keeps at most one option selected.
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i,false);
                    }
                    isClicks.set(baseViewHolder.getAdapterPosition(),true);
                    // The tapped label view is passed along with the position. There is no null
                    // check, so a listener must be set before any tap.
                    onRCVItemClickListener.onItemClick(baseViewHolder.getAdapterPosition() , label);
                    // A full redraw is needed because the previously selected label may sit in any
                    // other row.
                    notifyDataSetChanged();
            }
        });


    }

    public interface OnRCVItemClickListener {
        void onItemClick(int pos, TextView textView);
    }


}
