/*
 * A plain BaseAdapter over a list of InformationEntity. On each call getView inflates a fresh item
 * view and fills a type label, an indented title and a time. getSuoJin adds the first-line indent
 * to the title, using dp2px to turn dp into pixels.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.InformationEntity;

import java.util.List;

public class ListViewAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<InformationEntity> entity;

    public ListViewAdapter(Context context,List<InformationEntity> entity) {

        this.context=context;
        inflater=LayoutInflater.from(context);
        this.entity=entity;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must be non-null; the count and item lookups read it
        // directly.
        return entity.size();
    }

    @Override
    public Object getItem(int position) {
        return entity.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored. The ViewHolder is never
        // stored as a tag, so it only groups the three lookups made during this call.
        convertView=inflater.inflate(R.layout.item_information,null);
        ViewHolder holder=new ViewHolder();
        holder.type= (TextView) convertView.findViewById(R.id.tv_type);
        holder.title= (TextView) convertView.findViewById(R.id.tv_title);
        holder.time= (TextView) convertView.findViewById(R.id.tv_time);

        // Only type "1" sets a label text; other types keep whatever the layout defines. A null
        // type throws here.
        if (entity.get(position).getType().equals("1")){
            holder.type.setText("国际资讯");
        }

        holder.title.setText(entity.get(position).getTitle());
        // This replaces the plain title set just above with the same text indented by 70 dp on its
        // first line.
        getSuoJin(context,holder.title,entity.get(position).getTitle(),70);
        holder.time.setText(entity.get(position).getTime());

        return convertView;
    }

    /**
     * Wraps msg in a span that indents only the first line by indentate dp; every following line
     * gets a margin of 0.
     */
    public void  getSuoJin(Context context, TextView text, String msg, int indentate){
        SpannableString message = new SpannableString(msg);
        //首行缩进 indentate 个dp
        LeadingMarginSpan.Standard what = new LeadingMarginSpan.Standard(ListViewAdapter.dp2px(context, indentate), 0);
        // The span covers the whole text, and the inclusive flags make it also cover text inserted
        // at either end.
        message.setSpan(what, 0, message.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        text.setText(message);
    }

    /**
     * Converts dp to pixels using the screen density and truncates the result. For example, 70 dp
     * at density 3.0 gives 210 px, and at density 2.75 gives 192.5, which becomes 192.
     */
    public static int dp2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics()
        );
    }

    class ViewHolder{
        public TextView type;
        public TextView time;
        public TextView title;
    }

}
