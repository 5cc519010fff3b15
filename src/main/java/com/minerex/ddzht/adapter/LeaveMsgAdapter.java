/*
 * Binds each message row: a line naming the asker with the creation date, an optional type tag,
 * the message text, and, only when a reply source is present, a block with that source and the
 * answer.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.LeaveMsgEntity;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LeaveMsgAdapter extends QuickAdapter<LeaveMsgEntity.RowsBean> {

    private Context context;

    public LeaveMsgAdapter(int layoutId, List<LeaveMsgEntity.RowsBean> data, Context context) {
        super(layoutId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveMsgEntity.RowsBean item) {
        super.convert(helper,item);
        // && binds tighter than ||. The placeholder name is shown when anonymous equals "0" or
        // when notice is empty; otherwise notice is shown. For example, anonymous "1" with notice
        // "abc" gives "abc <createDate> 提问".
        helper.setText(R.id.tv_tw,(!TextUtils.isEmpty(item.anonymous) && item.anonymous.equals("0") || TextUtils.isEmpty(item.notice) ? "匿名":item.notice )+ " " + item.createDate + " 提问");
        helper.setText(R.id.tv_type,item.sysCode);
        // The tag is visible only when sysCode is non-empty, so an empty code leaves no blank tag
        // behind.
        if (!TextUtils.isEmpty(item.sysCode)){
            helper.setVisible(R.id.tv_type,true);
        }else{
            helper.setVisible(R.id.tv_type,false);
        }
        helper.setText(R.id.tv_content,item.opinion);
        LinearLayout linearHf = helper.getView(R.id.ll_hf);    //其他来源回复
        // The reply block depends only on backupField1. When it is present, an empty answer shows
        // as blank text.
        if (TextUtils.isEmpty(item.backupField1)){
            linearHf.setVisibility(View.GONE);
        }else {
            linearHf.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_hf,"网站 "+item.backupField1+" 回复");
            helper.setText(R.id.tv_hfnr,TextUtils.isEmpty(item.answer)?"":item.answer);
        }
    }

}
