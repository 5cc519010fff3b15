/*
 * Shows the replies to one answer with a circular avatar, user name, time and reply text. It
 * reuses a row layout that also holds answer-count, agree, more and divider views, and hides all
 * four here. The list is replaced through notifyDataSetChanged, which calls setNewData and keeps
 * the same reference.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.BBSCommentEntity;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//回复 详情adapter
public class BBSReplyDetailAdapter extends QuickAdapter<BBSCommentEntity> {

  private Context context;
  private List<BBSCommentEntity> data;

  public BBSReplyDetailAdapter(int layoutResId, @Nullable List<BBSCommentEntity> data, Context context) {
    super(layoutResId, data);
    this.context = context;
  }

  public void notifyDataSetChanged(List<BBSCommentEntity> data) {
    setNewData(data);
    this.data = data;
  }

  @Override
  protected void convert(BaseViewHolder helper, BBSCommentEntity item) {
    super.convert(helper, item);

    Glide.with(context)
        .load(item.getAvatar())
        .transform(new GlideCircleTransform(context)) //圆形头像
        .placeholder(R.mipmap.avatar)
        .error(R.mipmap.avatar)
        .into((ImageView) helper.getView(R.id.iv_user_icon));

    // Empty or null user names fall back to 默认.
    helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getUserName()) ? "默认" : item.getUserName());
    helper.setText(R.id.tv_commit_time, item.getCreateDate());

    // Reply text is set as plain text, unlike the answer adapter, which renders HTML.
    helper.setText(R.id.tv_content, item.getCommentDetails());

    helper.getView(R.id.tv_answer_number).setVisibility(View.GONE);
    helper.getView(R.id.tv_agree).setVisibility(View.GONE);
    helper.getView(R.id.iv_more).setVisibility(View.GONE);
    helper.getView(R.id.gap_line).setVisibility(View.GONE);

  }


}
