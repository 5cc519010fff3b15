/*
 * Shows a string array as a tappable RecyclerView list, one row per array entry, and reports taps
 * to a registered listener. onCreateViewHolder inflates each row and makes this adapter the row's
 * click listener. onBindViewHolder stores the row position as the view tag, and onClick reads that
 * tag back to tell the listener which entry was tapped. The listener must be set with
 * setonItemClickListener before any row is tapped.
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

public class PopupGridRCVAdapter extends RecyclerView.Adapter<PopupGridRCVAdapter.MyViewHolder> implements View
        .OnClickListener {
    private String[] data;
    private boolean isShow = false;

    public PopupGridRCVAdapter(String[] data) {
        this.data = data;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener = null;

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the layout params of the item layout's root
        // are not resolved against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_popup_rcv_item, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        // A single listener, this adapter, serves every row; rows are told apart only by the tag
        // set in onBindViewHolder.
        view.setOnClickListener(this);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The tag is refreshed on every bind, so a recycled view reports its current position: a
        // view first bound at 0 and later rebound at 7 reports 7.
        holder.itemView.setTag(position);
        holder.textView.setText(data[position]);
        // The selection mark is hidden on every bind, and nothing in this adapter shows it.
        holder.ivSelect.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        // The row count follows the array length, so an empty array shows no rows.
        return data.length;
    }

    @Override
    public void onClick(View v) {
        //注意这里使用getTag方法获取position
        onItemClickListener.onItemClick(v, (int) v.getTag());
    }

    /**
     * Caches the text and selection-image views, found once per inflated row, so binding does not
     * search the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final ImageView ivSelect;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            ivSelect = itemView.findViewById(R.id.iv_select);

        }

    }
}
