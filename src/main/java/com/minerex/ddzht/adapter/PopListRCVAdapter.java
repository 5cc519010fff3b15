/*
 * Lists plain strings for a popup menu and reports taps by row position. One shared
 * OnClickListener, the adapter itself, is attached to each inflated row. onBindViewHolder stores
 * the row index as the view's tag, and onClick reads that tag back and passes it to the registered
 * callback. A listener must be registered before the first tap.
 */
package com.minerex.ddzht.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.minerex.ddzht.R;

import java.util.List;

/**
 * rcv分类筛选 主菜单rcv adapter
 */
public class PopListRCVAdapter extends RecyclerView.Adapter<PopListRCVAdapter.MyViewHolder> implements View.OnClickListener {
    private List<String> data;
    private boolean isShow = false;

    /**
     * 设置回调监听
     *
     * @param listener
     */
    public void setonItemClickListener(PopListRCVAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * 创建一个回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private OnItemClickListener onItemClickListener = null;

    public PopListRCVAdapter(List<String> data) {
        this.data = data;
    }

    /**
     * Replaces the backing list that getItemCount and onBindViewHolder read, and requests a full
     * rebind.
     */
    public void notifyDataSetChange(List<String> data) {
        super.notifyDataSetChanged();
        this.data = data;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the item layout's root layout params are not applied
        // against the list.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_popup_rcv_item, null);
        MyViewHolder myViewHolder = new MyViewHolder(inflate);
        // The same adapter instance handles clicks for every row and tells rows apart by their
        // tag.
        inflate.setOnClickListener(this);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // The tag holds the bound position as an Integer, which onClick unboxes. It is refreshed
        // on each bind, so a recycled row reports its new index.
        myViewHolder.itemView.setTag(i);
        myViewHolder.textView.setText(data.get(i));
        // The select mark is hidden on every bind, so no row shows it.
        myViewHolder.ivSelect.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final ImageView ivSelect;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            ivSelect = itemView.findViewById(R.id.iv_select);
        }
    }

    /**
     * The cast relies on the Integer tag set in onBindViewHolder.
     */
    @Override
    public void onClick(View v) {
        //注意这里使用getTag方法获取数据
        onItemClickListener.onItemClick(v, (int) v.getTag());
    }
}
