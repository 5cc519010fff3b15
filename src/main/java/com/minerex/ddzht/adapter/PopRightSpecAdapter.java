/*
 * Shows one grid of spec values as single-choice labels. The constructor sizes a list of selection
 * flags to the data, all false. convert marks each label selected from its flag. A tap clears
 * every flag, sets the tapped one, reports the position and redraws the whole list. Because the
 * flags live in the adapter, a new instance starts with nothing selected.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.GoodsFilterSpecBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PopRightSpecAdapter extends QuickAdapter<GoodsFilterSpecBean.ListBean.CatProListBean> {
    private Context context;
    private final List<GoodsFilterSpecBean.ListBean.CatProListBean> data;
    private String etRemarkStr;
    private OnRCVItemClickListener onRCVItemClickListener;
    private List<Boolean> isClicks;
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();//保存选择的item position



    public void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    public boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    public PopRightSpecAdapter(int layoutResId, List<GoodsFilterSpecBean.ListBean.CatProListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        // Flags are sized once here, and convert indexes them by adapter position, so the data
        // must not grow after construction.
        isClicks = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            isClicks.add(false);
        }
    }

    public void setRCVItemClickListener(OnRCVItemClickListener onRCVItemClickListener) {
        this.onRCVItemClickListener = onRCVItemClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, GoodsFilterSpecBean.ListBean.CatProListBean bean) {
        super.convert(baseViewHolder, bean);

        baseViewHolder.setText(R.id.tv_label,bean.pronValue);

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
                    // NO_POSITION means the holder is no longer tied to an item, such as during
                    // removal, so the tap is ignored.
                    if (baseViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The listener is called without a null check, so one must be set before any
                    // tap.
                    onRCVItemClickListener.onItemClick(baseViewHolder.getAdapterPosition());
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i,false);
                    }
                    isClicks.set(baseViewHolder.getAdapterPosition(),true);
                    // A full refresh is needed because the previously selected label sits in
                    // another row.
                    notifyDataSetChanged();
            }
        });


    }

    public interface OnRCVItemClickListener {
        void onItemClick(int pos);
    }


}
