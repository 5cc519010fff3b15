/*
 * ListView adapter for information items. Each getView call inflates a new row, loads the cover
 * image with Glide into it, and fills in the classification and the date part of the creation
 * time. The title is then given a first-line indent through getSuoJin, which turns a dp value into
 * pixels with dp2px.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.InformationListEntity;
import com.bumptech.glide.Glide;

import java.util.List;

public class HomeInformationAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<InformationListEntity.ListBean> data;
    /**
     * Shared across getView calls and overwritten for each row. It holds only the URL of the row
     * most recently bound.
     */
    private String bgUrl;

    public HomeInformationAdapter(Context context, List<InformationListEntity.ListBean> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public Object getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * convertView is never reused: every call inflates item_information afresh with a null parent
     * and fills a new ViewHolder.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View rowView;
        rowView = inflater.inflate(R.layout.item_information, null);
        holder = new ViewHolder();
        holder.img = (ImageView) rowView.findViewById(R.id.img_bg);
        holder.tv_type = (TextView) rowView.findViewById(R.id.tv_type);
        holder.tv_title = (TextView) rowView.findViewById(R.id.tv_title);
        holder.tv_time = (TextView) rowView.findViewById(R.id.tv_time);
        // An empty img clears bgUrl; if loading fails, Glide shows chuangyi_bg instead.
        if (!TextUtils.isEmpty(this.data.get(position).getImg())) {
            bgUrl = "https://portal.example/profile/avatar/" + this.data.get(position).getImg();
        } else {
            bgUrl = null;
        }
        Glide.with(this.context)
                .load(bgUrl)
                .placeholder(R.mipmap.chuangyi_bg)
                .error(R.mipmap.chuangyi_bg)
                .into(holder.img);
        holder.tv_type.setText(this.data.get(position).getClassification());
        // The split keeps only the part before the first space of createTime, so "A B" displays
        // "A".
        String[] dateString = this.data.get(position).getCreateTime().split(" ");
        holder.tv_time.setText(dateString[0]);

        holder.tv_title.setText(this.data.get(position).getTitle());
        // Replaces the plain title set just above with a spanned copy whose first line is indented
        // by 55 dp.
        getSuoJin(context, holder.tv_title, this.data.get(position).getTitle(), 55);
        return rowView;
    }

    /**
     * Plain holder for the four row views. It is created per call and never attached to the row as
     * a tag.
     */
    class ViewHolder {
        public ImageView img;
        public TextView tv_type;
        public TextView tv_title;
        public TextView tv_time;
    }

    /**
     * Wraps the whole title in LeadingMarginSpan.Standard(first, 0), which indents only the first
     * line by leftPx dp converted to pixels. Later lines start at the margin.
     */
    public void getSuoJin(Context mContext, TextView textView, String title, int leftPx) {
        //整个需要显示的str
        SpannableString ss = new SpannableString(title);
        //设置首行缩进的距离
        LeadingMarginSpan.Standard what = new LeadingMarginSpan.Standard(dp2px(mContext, leftPx), 0);
        //把leading到spannableString中
        ss.setSpan(what, 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        //显示内容
        textView.setText(ss);
    }

    /**
     * Multiplies dp by the display density and truncates. For example, 55 dp at density 2.75 gives
     * 151.25, which becomes 151 px.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
