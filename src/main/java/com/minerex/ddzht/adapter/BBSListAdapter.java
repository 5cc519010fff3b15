/*
 * Fills forum topic rows with the title, author, time, a two-line plain-text preview, and answer
 * and view counts. getSuoJin and dp2px are separate helpers that indent the first line of a text
 * view by a dp amount; convert does not call them.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.TypedValue;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.BBSListEntity;
import com.minerex.ddzht.utils.HtmlUtils;
import com.minerex.ddzht.utils.view.MyImageGetter;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//论坛列表adapter
public class BBSListAdapter extends QuickAdapter<BBSListEntity.ListBean> {

  private Context context;
  private String title;
  private String bgUrl;

  public BBSListAdapter(int layoutResId, @Nullable List<BBSListEntity.ListBean> data, Context context, String title) {
    super(layoutResId, data);
    this.context = context;
    this.title = title;
  }

  @Override
  protected void convert(BaseViewHolder helper, BBSListEntity.ListBean item) {
    super.convert(helper, item);
    helper.setText(R.id.tv_title, item.getTitle());
    helper.setText(R.id.tv_user_name, item.getUserName());
    helper.setText(R.id.tv_commit_time, " · " + item.getCreateDate());
    TextView textView = helper.getView(R.id.tv_content);
    // The preview is capped at two lines. HTML tags are stripped by HtmlUtils.clearHtml rather
    // than rendered, and empty or null content shows nothing.
    textView.setMaxLines(2);
    MyImageGetter myImageGetter = new MyImageGetter(helper.itemView.getContext(), textView);
    helper.setText(R.id.tv_content, TextUtils.isEmpty(item.getContent()) ? "" : HtmlUtils.clearHtml(item.getContent()));
    helper.setText(R.id.tv_answer_number, item.getAnswerNum() + "个回答");
    helper.setText(R.id.tv_browse_number, item.getViewerNum() + "人浏览" + " · ");
  }


  //悬浮突出
  public void getSuoJin(Context context, TextView textView, String content, int padding) {
    SpannableString spannableString = new SpannableString(content);
    // Standard(first, rest) indents only the first line, by padding dp converted to pixels, while
    // later lines start at 0. With padding 20 on a 3.0-density screen the first line moves 60 px.
    LeadingMarginSpan span = new LeadingMarginSpan.Standard(dp2px(context, padding), 0);
    // INCLUSIVE_INCLUSIVE spans the whole string, so text inserted at either end also gets the
    // margin.
    spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    textView.setText(spannableString);
  }

  /**
   * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
   */
  public static int dp2px(Context context, float dpValue) {
    // applyDimension multiplies dp by the display density, and the cast truncates the result, e.g.
    // 3 dp at density 1.5 gives 4.5, returned as 4.
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        dpValue, context.getResources().getDisplayMetrics());
  }

}
