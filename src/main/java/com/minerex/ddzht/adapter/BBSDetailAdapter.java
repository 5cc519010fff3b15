/*
 * Renders the answers to a forum question. Each row gets a circular avatar, the author name and
 * time, an HTML body with inline images, a reply count and an agree count. Callers replace the
 * list through notifyDataSetChanged, which hands it to setNewData and keeps the same reference in
 * the data field.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.BBSDetailEntity;
import com.minerex.ddzht.utils.view.MyImageGetter;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//论坛问答详情adapter
public class BBSDetailAdapter extends QuickAdapter<BBSDetailEntity.SicAnswersBean> {

  private Context context;
  private List<BBSDetailEntity.SicAnswersBean> data;

  public BBSDetailAdapter(int layoutResId, @Nullable List<BBSDetailEntity.SicAnswersBean> data, Context context) {
    super(layoutResId, data);
    this.context = context;
  }

  public void notifyDataSetChanged(List<BBSDetailEntity.SicAnswersBean> data) {
    setNewData(data);
    this.data = data;
  }


  @Override
  protected void convert(BaseViewHolder helper, BBSDetailEntity.SicAnswersBean item) {
    super.convert(helper, item);
    helper.getView(R.id.iv_more).setVisibility(View.GONE);  //更多 暂不用

    // The avatar is cropped round, and the bundled avatar image is shown while loading and when
    // the URL fails or is missing.
    Glide.with(context)
        .load(item.getAvatar())
        .transform(new GlideCircleTransform(context)) //圆形头像
        .placeholder(R.mipmap.avatar)
        .error(R.mipmap.avatar)
        .into((ImageView) helper.getView(R.id.iv_user_icon));

    // An empty or null creator falls back to the text 默认.
    helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getCreateBy()) ? "默认" : item.getCreateBy());
    helper.setText(R.id.tv_commit_time, item.getCreateDate());

    // The image getter is tied to this row's content view, so inline img tags in the HTML load
    // into it. A null or empty body is replaced by an empty string before Html.fromHtml runs.
    MyImageGetter myImageGetter = new MyImageGetter(helper.itemView.getContext(), (TextView) helper.getView(R.id.tv_content));
    helper.setText(R.id.tv_content, Html.fromHtml(!TextUtils.isEmpty(item.getContent()) ? item.getContent() : "", myImageGetter, null));

    // Counts are appended as they are, e.g. 3 gives 3条回复 and 12 gives 赞同12人.
    helper.setText(R.id.tv_answer_number, item.getCommentNum() + "条回复");
    helper.setText(R.id.tv_agree, "赞同" + item.getAgreeNum() + "人");
    // Agree and more taps reach the base adapter's child-click listener, but the more icon is
    // hidden above, so only agree can be tapped.
    helper.addOnClickListener(R.id.tv_agree);
    helper.addOnClickListener(R.id.iv_more);
  }


}
