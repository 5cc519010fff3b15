/*
 * Supplies an adapter-view list with one image row per product attachment, loading each
 * attachment's path with Glide. getView inflates a fresh item_release view on each call, finds its
 * image view, builds the full URL from the attachment's relative path, and hands it to Glide with
 * loading and error images.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.ReleaseDetailEntity;
import com.bumptech.glide.Glide;

import java.util.List;

public class ReleaseAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private List<ReleaseDetailEntity.ProductBean.ProductAttachesBean> entity;

    private Context context;

    private String bgUrl;

    public ReleaseAdapter(Context context, List<ReleaseDetailEntity.ProductBean.ProductAttachesBean> entity) {

        this.context = context;

        inflater = LayoutInflater.from(context);

        this.entity = entity;
    }

    @Override
    public int getCount() {

        return entity.size();

    }

    @Override
    public Object getItem(int i) {

        return entity.get(i);
    }

    @Override
    public long getItemId(int i) {

        // The item id is the position itself.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        View vh = inflater.inflate(R.layout.item_release, null);

        ReleaseAdapter.ViewHolder viewHolder = new ViewHolder();

        viewHolder.img = (ImageView) vh.findViewById(R.id.img);

        // bgUrl is reset on every call, so an entry with an empty path does not reuse the previous
        // row's URL. Its null load falls to the error image.
        bgUrl = null;

        if (!TextUtils.isEmpty(entity.get(i).getAttachPath())) {

            // The relative attach path is appended to a fixed host base.
            bgUrl = "https://app.example" + entity.get(i).getAttachPath();

        }

        Glide.with(context).load(bgUrl).placeholder(R.mipmap.loading_pic).
                error(R.mipmap.loading_pic).into(viewHolder.img);

        return vh;
    }

    /**
     * Holds the row's image view; a new one is made on each getView call and is not kept on the
     * view.
     */
    class ViewHolder {

        public ImageView img;

    }
}
