/*
 * Binds search results for information items. Each row shows the cover image, the title with a 70
 * dp first-line indent and the full creation time string.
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
import com.minerex.ddzht.entity.InformationSearchEntity;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InformationSearchAdapter extends QuickAdapter<InformationSearchEntity.ListBean> {
    private Context context;
    private String bgUrl;

    public InformationSearchAdapter(int layoutResId, List<InformationSearchEntity.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, InformationSearchEntity.ListBean item) {
        super.convert(helper, item);
        // Null or empty img gives a null URL, which leaves loading_pic in the image view.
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

        helper.setText(R.id.tv_title, item.getTitle());
        // Unlike the list adapters, the whole createTime is shown, with no split at the first
        // space.
        helper.setText(R.id.tv_time, item.getCreateTime());
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getTitle());
        // Replaces the earlier plain title with the indented span. Moving it before the setText
        // calls would lose the indent.
        getSuoJin(context, tv_title, item.getTitle(), 70);
    }

    /**
     * Applies LeadingMarginSpan.Standard over the whole title, indenting just the first line by
     * leftPx dp in pixels.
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
     * Converts dp to pixels by display density. For example, 70 dp at density 3.0 gives 210 px.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
