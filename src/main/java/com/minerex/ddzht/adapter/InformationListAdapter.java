/*
 * Binds information items for a list page whose category is fixed: every row shows the title
 * passed to the constructor in the type slot, along with the item's image, title and creation
 * date. The title text gets a 70 dp first-line indent through getSuoJin.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.InformationListEntity;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InformationListAdapter extends QuickAdapter<InformationListEntity.ListBean> {
    private Context context;
    private String title;
    /**
     * Reassigned on every bind, so it only reflects the last row converted.
     */
    private String bgUrl;

    public InformationListAdapter(int layoutResId, List<InformationListEntity.ListBean> data, Context context, String title) {
        super(layoutResId, data);
        this.context = context;
        this.title = title;

    }

    @Override
    protected void convert(BaseViewHolder helper, InformationListEntity.ListBean item) {
        super.convert(helper, item);
        // Null or empty img sets bgUrl to null, and Glide then shows loading_pic, which is both
        // placeholder and error image.
        if (!TextUtils.isEmpty(item.getImg())) {
            bgUrl = "https://portal.example/profile/avatar/" + item.getImg();
        } else {
            bgUrl = null;
        }
        Glide.with(context)
                .load(bgUrl)
                .placeholder(R.mipmap.loading_pic)
                .error(R.mipmap.loading_pic)
                .into((ImageView) helper.getView(R.id.img_bg));

        // Uses the constructor's title for every row, not a per-item classification.
        helper.setText(R.id.tv_type, title);

        helper.setText(R.id.tv_title, item.getTitle());
        // The split keeps only the text before the first space of createTime.
        helper.setText(R.id.tv_time, item.getCreateTime().split(" ")[0]);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getTitle());
        // Overwrites the two plain settings of tv_title above with the indented spanned version,
        // so this call must stay last.
        getSuoJin(context, tv_title, item.getTitle(), 70);
    }

    /**
     * Indents only the first line by leftPx dp. With 70 dp at density 2.0 that is 140 px, and
     * later lines start at 0.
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
     * applyDimension scales by display density, and the int cast truncates any fraction.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
