/*
 * GridView adapter for column entries. Each cell shows the entry's name and its image resource, or
 * chuanyi_shejishi when the entry has no image. getDatas hands out the backing list itself.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.ColumnViewEntity;

import java.util.List;

public class IndexGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Backing list read by every method. Changes to it show only after the adapter is notified.
     */
    private List<ColumnViewEntity> userLanMus;

    public IndexGridAdapter(Context context, List<ColumnViewEntity> userLanMus) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.userLanMus = userLanMus;
    }

    @Override
    public int getCount() {
        return this.userLanMus.size();
    }

    @Override
    public Object getItem(int position) {
        return this.userLanMus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A new item_index_gridview view is inflated for every position, and convertView is ignored.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View rowView;
        rowView = inflater.inflate(R.layout.item_index_gridview, null);
        holder = new ViewHolder();
        holder.text = (TextView) rowView.findViewById(R.id.home_gridview_item_text);
        holder.image = (ImageView) rowView.findViewById(R.id.home_gridview_item_image);
        holder.text.setText(this.userLanMus.get(position).getName());
        // getImage() can be null, so it must be a boxed resource id. Null falls back to
        // chuanyi_shejishi.
        if (this.userLanMus.get(position).getImage() != null) {
            holder.image.setImageResource(this.userLanMus.get(position).getImage());
        } else {
            holder.image.setImageResource(R.mipmap.chuanyi_shejishi);
        }
        return rowView;
    }

    class ViewHolder {
        public TextView text;
        public ImageView image;
    }

    //得到list集合
    public List<ColumnViewEntity> getDatas() {
        // Returns the same list object the adapter reads from, not a copy.
        return userLanMus;
    }

}
