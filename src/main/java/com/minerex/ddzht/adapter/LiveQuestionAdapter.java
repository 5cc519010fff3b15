/*
 * Binds live comment rows. Each row shows the user name (or a default), the date, and the comment
 * rendered as HTML, with MyImageGetter built for that row's content view. The reply area is hidden
 * on every bind.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.LiveDetailsBean;
import com.minerex.ddzht.entity.BBSDetailEntity;
import com.minerex.ddzht.utils.view.MyImageGetter;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveQuestionAdapter extends QuickAdapter<LiveDetailsBean.CommentListBean> {

    private Context context;
    private List<BBSDetailEntity.SicAnswersBean> data;

    public LiveQuestionAdapter(int layoutId, List<LiveDetailsBean.CommentListBean> data, Context context) {
        super(layoutId, data);
        this.context = context;
    }

    public void notifyDataSetChanged(List<BBSDetailEntity.SicAnswersBean> data) {
        super.notifyDataSetChanged();
        this.data = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, LiveDetailsBean.CommentListBean item) {
        super.convert(helper, item);
        // An empty or null userName shows the default label instead.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(item.userName) ? "默认" : item.userName);
        helper.setText(R.id.tv_commit_time, item.createDate);
        // A new getter is built on each bind using this row's own content TextView, so it is never
        // shared across rows.
        MyImageGetter myImageGetter = new MyImageGetter(helper.itemView.getContext(), (TextView) helper.getView(R.id.tv_content));
        // A null or empty comment is replaced by "" before HTML parsing, so the content view shows
        // empty text.
        helper.setText(R.id.tv_content, Html.fromHtml(!TextUtils.isEmpty(item.comment) ? item.comment : "", myImageGetter, null));


        helper.getView(R.id.cl_reply).setVisibility(View.GONE);

    }
}
