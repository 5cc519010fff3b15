/*
 * Builds the filter panel from up to four sections, each a map holding one list of options under a
 * fixed label. Row position picks the label: 0 brand, 1 large category, 2 small category, 3 kind.
 * convert sets the section title and fills a three-column grid with a PopRightSubAdapter made for
 * that section. A tap inside a grid is passed up through this adapter's listener as the section
 * position and the option position. The checked-position methods only read and write their own
 * sparse array.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.GoodsFilterBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

public class PopRightRCVAdapter extends QuickAdapter<HashMap<String, List<GoodsFilterBean.ListBean>>> {
    private Context context;
    private PopRightSubAdapter popRightSubAdapter3;
    private PopRightSubAdapter popRightSubAdapter4;
    private String etRemarkStr;
    private OnRCVItemClickListener onRCVItemClickListener;
    private List<HashMap<String, List<GoodsFilterBean.ListBean>>> data;
    private List<Boolean> isClicks;
    private PopRightSubAdapter popRightSubAdapter1;
    private PopRightSubAdapter popRightSubAdapter2;
    /**
     * Holds the flags set by setItemChecked; convert does not read it.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();//保存选择的item position



    public void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    public boolean isItemChecked(int position) {
        // SparseBooleanArray returns false for a position that was never set.
        return mSelectedPositions.get(position);
    }

    public PopRightRCVAdapter(int layoutResId, List<HashMap<String, List<GoodsFilterBean.ListBean>>> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;

    }

    public void setRCVItemClickListener(OnRCVItemClickListener onRCVItemClickListener) {
        this.onRCVItemClickListener = onRCVItemClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, HashMap<String, List<GoodsFilterBean.ListBean>> map) {
        super.convert(baseViewHolder, map);

        // The title is shown only when the section's list is not empty; otherwise the view keeps
        // whatever visibility the layout or an earlier bind gave it. The map at each position must
        // hold that position's label as key, because size() is called on the list get returns.
        if (baseViewHolder.getAdapterPosition() == 0) {
            if (map.get("品牌").size() != 0){
                baseViewHolder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_title, "品牌");
            }


        }
        if (baseViewHolder.getAdapterPosition() == 1 ) {
            if (map.get("商品大分类").size() != 0){
                baseViewHolder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_title, "商品大分类");
            }

        }
        if (baseViewHolder.getAdapterPosition() == 2) {
            if (map.get("商品小分类").size() != 0){
                baseViewHolder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_title, "商品小分类");
            }
        }

        if (baseViewHolder.getAdapterPosition() == 3) {
            if (map.get("种类").size() != 0){
                baseViewHolder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_title, "种类");
            }

        }


        // A new three-column grid manager is set on every bind, replacing any manager left from a
        // recycled row.
        RecyclerView view1 = baseViewHolder.getView(R.id.sub_rcv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        view1.setLayoutManager(gridLayoutManager);

        // A fresh sub-adapter is made on each bind, so selection held inside an earlier one is
        // dropped when the row rebinds. Section 0 passes parentPos 0, so its first option starts
        // selected. Positions past 3 get no adapter.
        if (baseViewHolder.getAdapterPosition() == 0) {
            popRightSubAdapter1 = new PopRightSubAdapter(R.layout.adapter_pop_right_sub, map.get("品牌"), baseViewHolder.getAdapterPosition(),context);
            view1.setAdapter(popRightSubAdapter1);
            popRightSubAdapter1.setRCVItemClickListener(new PopRightSubAdapter.OnRCVItemClickListener() {
                @Override
                public void onItemClick(int pos, TextView textView) {
                    // The parent position is read when the tap happens, not when the row was
                    // bound, so it follows the holder's current place in the list.
                    if(onRCVItemClickListener!=null){
                        onRCVItemClickListener.onItemClick(baseViewHolder.getAdapterPosition(),pos);
                    }
                }
            });

        } else if (baseViewHolder.getAdapterPosition() == 1) {
            popRightSubAdapter2 = new PopRightSubAdapter(R.layout.adapter_pop_right_sub, map.get("商品大分类"), baseViewHolder.getAdapterPosition(),context);
            view1.setAdapter(popRightSubAdapter2);
            popRightSubAdapter2.setRCVItemClickListener(new PopRightSubAdapter.OnRCVItemClickListener() {
                @Override
                public void onItemClick(int pos, TextView textView) {
                    if(onRCVItemClickListener!=null){
                        onRCVItemClickListener.onItemClick(baseViewHolder.getAdapterPosition(),pos);
                    }
                }
            });
        } else if (baseViewHolder.getAdapterPosition() == 2) {
            popRightSubAdapter3 = new PopRightSubAdapter(R.layout.adapter_pop_right_sub, map.get("商品小分类"), baseViewHolder.getAdapterPosition(),context);
            view1.setAdapter(popRightSubAdapter3);
            popRightSubAdapter3.setRCVItemClickListener(new PopRightSubAdapter.OnRCVItemClickListener() {
                @Override
                public void onItemClick(int pos, TextView textView) {
                    if(onRCVItemClickListener!=null){
                        onRCVItemClickListener.onItemClick(baseViewHolder.getAdapterPosition(),pos);
                    }
                }
            });
        }else if (baseViewHolder.getAdapterPosition() == 3) {
            popRightSubAdapter4 = new PopRightSubAdapter(R.layout.adapter_pop_right_sub, map.get("种类"), baseViewHolder.getAdapterPosition(),context);
            view1.setAdapter(popRightSubAdapter4);
            popRightSubAdapter4.setRCVItemClickListener(new PopRightSubAdapter.OnRCVItemClickListener() {
                @Override
                public void onItemClick(int pos, TextView textView) {
                    if(onRCVItemClickListener!=null){
                        onRCVItemClickListener.onItemClick(baseViewHolder.getAdapterPosition(),pos);
                    }
                }
            });
        }



    }

    /**
     * Receives the section position first and the option position within that section second.
     */
    public interface OnRCVItemClickListener {
        void onItemClick(int parentsPos,int sonPos);
    }

}
