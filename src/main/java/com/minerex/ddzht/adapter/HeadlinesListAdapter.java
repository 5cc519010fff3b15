/*
 * Binds headline entries to list rows: each row gets the entry's classification, an HTML-styled
 * title, the content text after HtmlUtils.clearHtml and the date part of the creation time. If the
 * entry names an image, the image view is shown and Glide fills it from a fixed base path.
 * Otherwise the image view is hidden and cleared.
 */
package com.minerex.ddzht.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.HeadLineEntity;
import com.minerex.ddzht.utils.HtmlUtils;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HeadlinesListAdapter extends QuickAdapter<HeadLineEntity.ListBean> {
    public HeadlinesListAdapter(int layoutResId, List<HeadLineEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadLineEntity.ListBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_type, item.getClassification());
        // A run of dashes in #ffffff font comes before the title. The title is joined outside the
        // body markup, so Html.fromHtml parses it as HTML too.
        String htmlData= "<html><body><font color=\"#ffffff\"> - - - - - - - - </font></body></html>"+item.getTitle();
        helper.setText(R.id.tv_title, Html.fromHtml(htmlData));
        helper.setText(R.id.tv_content,HtmlUtils.clearHtml(item.getContent()));
        // Keeps only the text before the first space, so "A B" shows "A". A value with no space is
        // shown whole.
        helper.setText(R.id.tv_time, item.getCreateTime().split(" ")[0]);
        if(!TextUtils.isEmpty(item.getImg())){
            helper.getView(R.id.img_bg).setVisibility(View.VISIBLE);
            // The same drawable serves as placeholder and error image, and skipMemoryCache(true)
            // makes Glide bypass its memory cache for this load.
            Glide.with(helper.itemView.getContext())
                    .load("https://portal.example/profile/avatar/"+item.getImg())
                    .placeholder(R.mipmap.loading_pic)
                    .error(R.mipmap.loading_pic)
                    .skipMemoryCache( true )//是否内存缓存策略
                    .centerCrop()//居中剪裁
                    .into((ImageView) helper.getView(R.id.img_bg));
        }else{
            // Clearing the drawable as well as hiding the view matters because holders are
            // recycled: a row without an image could otherwise keep the bitmap of an earlier row.
            helper.getView(R.id.img_bg).setVisibility(View.GONE);
            ((ImageView) helper.getView(R.id.img_bg)).setImageDrawable(null);
        }

    }
}
