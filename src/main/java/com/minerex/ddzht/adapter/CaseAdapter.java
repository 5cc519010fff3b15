/*
 * A ListView adapter that shows case pictures. Each position inflates an image row and loads the
 * picture through Glide, using the loading image as both placeholder and error image. An item's
 * path is appended to a fixed server base address, and the position doubles as the item id.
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
import com.minerex.ddzht.entity.CaseDetailEntity;
import com.bumptech.glide.Glide;

import java.util.List;

public class CaseAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<CaseDetailEntity.CasePictureBean> entity;
    private Context context;
    private String bgUrl;

    public CaseAdapter(Context context, List<CaseDetailEntity.CasePictureBean> entitySource) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        this.entity = entitySource;
    }

    public int getCount() {
        return entity.size();
    }

    public Object getItem(int postion) {
        return entity.get(postion);
    }

    public long getItemId(int postion) {
        return postion;
    }

    public View getView(int postion, View view, ViewGroup arg2) {
        ViewHolder holder = null;

            // A new view is inflated on every call, and the holder is not stored on it.
            view = inflater.inflate(R.layout.item_release, null);
            // 得到各个控件对象
            holder = new ViewHolder();
            holder.img = (ImageView) view.findViewById(R.id.img);

        // bgUrl is a field, so it is cleared first; an item with an empty path loads null.
        bgUrl = null;
        if (!TextUtils.isEmpty(entity.get(postion).getImgUrl())) {
            // The path is appended with no separator, so it is expected to start with a slash.
            bgUrl = "https://server.example" + entity.get(postion).getImgUrl();
        }

        Glide.with(context).load(bgUrl)
                .placeholder(R.mipmap.loading_pic)
                .error(R.mipmap.loading_pic) //占位图和失败图片
                .into(holder.img);

        return view;
    }

    class ViewHolder {
        public ImageView img;

    }

}
