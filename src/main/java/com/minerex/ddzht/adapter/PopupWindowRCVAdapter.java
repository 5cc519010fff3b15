/*
 * Shows a string array as a tappable RecyclerView list, reports the tapped position to a listener,
 * and lets the caller swap in a new array. Each row gets this adapter as its click listener when
 * it is created. Every bind stores the row position in the view tag, and onClick reads the tag
 * back for the callback. The listener must be set before any row is tapped.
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

public class PopupWindowRCVAdapter extends RecyclerView.Adapter<PopupWindowRCVAdapter.MyViewHolder> implements View
        .OnClickListener {
    private String[] data;
    private boolean isShow = false;

    public PopupWindowRCVAdapter(String[] data) {
        this.data = data;
    }

    /**
     * Swaps in a new array and requests a full refresh. The notify call comes before the
     * assignment, but RecyclerView rebinds on its next layout pass, so getItemCount and
     * onBindViewHolder then read the new array.
     */
    public void notifyDataSetChange(String[]data){
        super.notifyDataSetChanged();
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
        // The row is inflated without a parent, so the layout params of the item layout's root are
        // not resolved against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_popup_rcv_item, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        // One listener, this adapter, handles every row; the position comes from the tag, not from
        // the listener.
        view.setOnClickListener(this);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The tag is rewritten on every bind, so a recycled row reports the position it now shows,
        // not the one it was created for.
        holder.itemView.setTag(position);
        holder.textView.setText(data[position]);
        // The selection image is hidden on every bind and is never shown by this adapter.
        holder.ivSelect.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        // The count is taken from whichever array is current, so after notifyDataSetChange it
        // reflects the new length.
        return data.length;
    }

    @Override
    public void onClick(View v) {
        //注意这里使用getTag方法获取position
        onItemClickListener.onItemClick(v, (int) v.getTag());
    }

    /**
     * Holds the two row views looked up once per inflated row, so rebinding reuses them.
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
