/*
 * A plain RecyclerView adapter for a popup list of category names. Each bind stores the row
 * position in the item view's tag. The adapter itself is every row's click listener; it reads that
 * tag back and passes the view and position to the listener set by setonItemClickListener.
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
import com.minerex.ddzht.bean.HomeBean;

import java.util.List;

public class BubblePopRCVAdapter extends RecyclerView.Adapter<BubblePopRCVAdapter.MyViewHolder> implements View.OnClickListener{

    private List<HomeBean.CatItem1Bean> data;
    private boolean isShow = false;

    public BubblePopRCVAdapter(List<HomeBean.CatItem1Bean> data) {
        this.data = data;
    }

    //刷新数据
    public void notifyDataSetChange(List<HomeBean.CatItem1Bean> data) {
        super.notifyDataSetChanged();
        this.data = data;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;
        private final ImageView ivSelect;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.textView);
            ivSelect=itemView.findViewById(R.id.iv_select);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bubble_popup_item,null);
        MyViewHolder viewHolder=new MyViewHolder(view);
        //item的点击事件
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The tag is rewritten on each bind, so a recycled view reports the position it currently
        // shows.
        holder.itemView.setTag(position);
        holder.textView.setText(data.get(position).name);
        // INVISIBLE keeps the mark's space in the row, so names stay aligned.
        holder.ivSelect.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onClick(View v) {
            // The tag holds the Integer stored in onBindViewHolder, so the cast unboxes it.
            // setonItemClickListener must run before any row is tapped.
            onItemClickListener.onItemClick(v,(int)v.getTag());
    }

    ///设置监听器
    public interface OnItemClickListener{

        void onItemClick(View view,int Position);
    }
    private OnItemClickListener onItemClickListener=null;

    public void setonItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

}
