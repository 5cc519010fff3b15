/*
 * Generic RecyclerView adapter base that keeps a list of items, lets subclasses pick a layout per
 * item and create typed holders, and forwards taps and long presses to an AdapterListener with the
 * tapped item. getItemViewType returns getItemLayout's resource id, and onCreateViewHolder
 * inflates that id directly, so the view type is the layout. Each row view carries its holder as a
 * tag, which the click handlers use to find the current adapter position. The add, remove and
 * replace helpers change the list and send the matching notify call.
 */
package com.minerex.ddzht.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.minerex.ddzht.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerAdapter<Data> extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder<Data>>
        implements View.OnClickListener, View.OnLongClickListener {
    private AdapterListener<Data> adapterListener;
    /**
     * The backing list is handed out by getItems, so a change made through that reference without
     * a notify call leaves the shown rows out of step.
     */
    private List<Data> mDataList;

    public RecyclerAdapter() {
        // Chains to a new empty ArrayList with no listener.
        this(null);
    }

    public RecyclerAdapter(AdapterListener<Data> listener) {
        this(new ArrayList<Data>(), listener);
    }

    public RecyclerAdapter(List<Data> dataList, AdapterListener<Data> listener) {
        this.mDataList = dataList;
        this.adapterListener = listener;
    }

    @Override
    public ViewHolder<Data> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is a layout resource id here, because getItemViewType returns getItemLayout.
        // Inflating against the parent with attachToRoot false gives the view the parent's layout
        // params without adding it.
        View view = inflater.inflate(viewType, parent, false);
        ViewHolder<Data> holder = onCreateViewHolder(view, viewType);

        //设置值
        view.setTag(R.id.recycler_view_holder, holder);
        view.setOnLongClickListener(this);
        view.setOnClickListener(this);

        return holder;
    }

    /**
     * Subclasses return a layout resource id for each item; that id becomes the view type, so
     * items with the same layout share recycled holders.
     */
    public abstract int getItemLayout(Data data, int position);

    @Override
    public void onBindViewHolder(ViewHolder<Data> holder, int position) {

        // bind stores the item in the holder before onBind runs.
        holder.bind(mDataList.get(position));
    }

    public abstract ViewHolder<Data> onCreateViewHolder(View rootView, int viewType);

    @Override
    public int getItemViewType(int position) {
        return getItemLayout(mDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onClick(View v) {
        ViewHolder holder = (ViewHolder) v.getTag(R.id.recycler_view_holder);
        if (holder != null && adapterListener != null) {
            // The position is read at tap time rather than at bind time, so inserts and removals
            // since the bind are respected. NO_POSITION means the holder no longer maps to an
            // item, and the tap is dropped.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            adapterListener.onItemClick(holder, mDataList.get(pos));
        }
    }

    @Override
    public boolean onLongClick(View v) {
        ViewHolder holder = (ViewHolder) v.getTag(R.id.recycler_view_holder);
        // Returning false leaves the long press unconsumed; true is returned only after the
        // listener has run.
        if (holder == null || adapterListener == null) {
            return false;
        }
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return false;
        }
        adapterListener.onItemLongClick(holder, mDataList.get(pos));
        return true;
    }

    public List<Data> getItems() {
        return mDataList;
    }

    public void add(Data data) {
        mDataList.add(data);
        // The item is appended, so its index is size minus one: a list of 3 grows to 4, and index
        // 3 is announced.
        notifyItemInserted(mDataList.size() - 1);
    }

    public void addAllData(Collection<Data> dataList) {
        int startPosition = mDataList.size();
        mDataList.addAll(dataList);
        // The inserted count is the size difference: 5 existing items plus 3 new ones gives start
        // 5 and count 3, and an empty collection gives count 0.
        notifyItemRangeInserted(startPosition, mDataList.size() - startPosition);
    }

    public void addAllData(Data... dataList) {
        int startPosition = mDataList.size();
        mDataList.addAll(Arrays.asList(dataList));
        // Same range arithmetic for varargs, which are wrapped with Arrays.asList.
        notifyItemRangeInserted(startPosition, mDataList.size() - startPosition);
    }

    public void remove() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    public void removePos(int pos) {
        // Removing an item shifts later items down, and the full refresh rebinds them all. A pos
        // outside the list makes the list's remove throw.
        mDataList.remove(pos);
        notifyDataSetChanged();
    }

    public void replace(Collection<Data> dataList) {
        mDataList.clear();
        // The list is cleared before adding, so passing the list returned by getItems leaves it
        // empty.
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setAdapterListener(AdapterListener<Data> adapterListener) {
        this.adapterListener = adapterListener;
    }

    public interface AdapterListener<Data> {
        void onItemClick(ViewHolder<Data> holder, Data data);

        void onItemLongClick(ViewHolder<Data> holder, Data data);
    }

    public static abstract class ViewHolder<Data> extends RecyclerView.ViewHolder {
        protected Data mData;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * onBind receives the adapter position as it stands at bind time.
         */
        public void bind(Data data) {
            mData = data;
            onBind(data, getAdapterPosition());
        }

        protected abstract void onBind(Data data, int position);

    }

    /**
     * Listener with empty bodies, so callers override only the callback they need.
     */
    public static abstract class AdapterListenerImpl<Data> implements RecyclerAdapter.AdapterListener<Data> {
        @Override
        public void onItemClick(ViewHolder<Data> holder, Data data) {

        }

        @Override
        public void onItemLongClick(ViewHolder<Data> holder, Data data) {

        }
    }
}
