/*
 * Adapter for health question rows that binds nothing beyond what QuickAdapter.convert already
 * does. The type and context passed in are stored in fields.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;

import com.minerex.ddzht.bean.HealthDetailBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HealthQuestionAdapter extends QuickAdapter<HealthDetailBean.QuestionListBean> {
    private List<HealthDetailBean.QuestionListBean> data = new ArrayList<>();
    private String type;
    private Context context;

    public HealthQuestionAdapter(int layoutResId, List<HealthDetailBean.QuestionListBean> data, String type,Context context) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthDetailBean.QuestionListBean item) {
        // Only the superclass binding runs. Any per-question views in the layout keep whatever the
        // layout or the superclass sets.
        super.convert(helper, item);

    }

}
