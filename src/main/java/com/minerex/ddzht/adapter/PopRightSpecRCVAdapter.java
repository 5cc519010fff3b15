/*
 * Builds the spec filter panel. Each row is a section whose title comes from names at the same
 * position and whose map holds that section's values under the same name. convert puts a
 * three-column grid in the row and attaches a PopRightSpecAdapter cached per position in
 * specAdapters, so a tapped value stays selected when the row scrolls away and back. Taps in a
 * grid reach this adapter's listener as the section position and the value position.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.GoodsFilterSpecBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

public class PopRightSpecRCVAdapter extends QuickAdapter<HashMap<String, List<GoodsFilterSpecBean.ListBean.CatProListBean>>> {
    private Context context;
    private String etRemarkStr;
    private OnRCVItemClickListener onRCVItemClickListener;
    private List<HashMap<String, List<GoodsFilterSpecBean.ListBean.CatProListBean>>> data;
    private List<Boolean> isClicks;
    /**
     * Holds the section titles and map keys, indexed like the data list, so it needs at least as
     * many entries as there are rows.
     */
    List<String> names;
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();//保存选择的item position
    // one value list per section, kept so a rebind shows the section's pick again
    private final SparseArray<PopRightSpecAdapter> specAdapters = new SparseArray<>();



    public void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    public boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    public PopRightSpecRCVAdapter(int layoutResId, List<HashMap<String, List<GoodsFilterSpecBean.ListBean.CatProListBean>>> data, Context context , List<String> names) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        this.names =names;

    }

    public void setRCVItemClickListener(OnRCVItemClickListener onRCVItemClickListener) {
        this.onRCVItemClickListener = onRCVItemClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, HashMap<String, List<GoodsFilterSpecBean.ListBean.CatProListBean>> map) {
        super.convert(baseViewHolder, map);

        // Unlike the fixed-section panel, the title is shown for every row, whether or not the
        // section has values.
        baseViewHolder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
        baseViewHolder.setText(R.id.tv_title, names.get(baseViewHolder.getAdapterPosition()));


        RecyclerView view1 = baseViewHolder.getView(R.id.sub_rcv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        view1.setLayoutManager(gridLayoutManager);


        // The key must be present in the map, because the spec adapter's constructor calls size()
        // on the list. The section's spec adapter is made on its first bind and reused after.
        PopRightSpecAdapter popRightSpecAdapter = specAdapters.get(baseViewHolder.getAdapterPosition());
        // The cache is keyed only by position, so it keeps the adapter built from the list present
        // at that position's first bind.
        if (popRightSpecAdapter == null) {
            popRightSpecAdapter = new PopRightSpecAdapter(R.layout.adapter_pop_right_sub, map.get(names.get(baseViewHolder.getAdapterPosition())), context);
            specAdapters.put(baseViewHolder.getAdapterPosition(), popRightSpecAdapter);
        }
        view1.setAdapter(popRightSpecAdapter);
        // The inner listener is replaced on each bind so it refers to the holder now showing the
        // section. The parent position is read at tap time.
        popRightSpecAdapter.setRCVItemClickListener(new PopRightSpecAdapter.OnRCVItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    if(onRCVItemClickListener!=null){
                        onRCVItemClickListener.onItemClick(baseViewHolder.getAdapterPosition(),pos);
                    }
                }
            });


    }

    /**
     * parentPos indexes both names and the data list; sonPos indexes the section's value list.
     */
    public interface OnRCVItemClickListener {
        void onItemClick(int parentPos, int sonPos);
    }


}
