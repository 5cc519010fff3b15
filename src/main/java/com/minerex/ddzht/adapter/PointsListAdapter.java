/*
 * Shows one points-history row per entry, turning the integral type code into a row title and a
 * score-kind suffix. convert first normalises the type, then picks both strings in one switch, and
 * finally writes all six text views in a single chained call.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.PointsListBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PointsListAdapter extends QuickAdapter<PointsListBean.RowsBean> {
    private Context context;

    public PointsListAdapter(int layoutResId, List<PointsListBean.RowsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PointsListBean.RowsBean bean) {
        super.convert(baseViewHolder, bean);
        // An empty or null type becomes "", which the switch sends to default; switching directly
        // on a null String would throw.
        String type = "";
        if(!TextUtils.isEmpty(bean.getIntegralType())){
            type = bean.getIntegralType();
        }
        String title = "";
        // "信用" is the suffix for every known type except "1", which replaces it with "交易".
        String scorefs = "信用";
        switch (type){
            case "1":
                title = "金额返还积分";
                scorefs = "交易";
                break;
            case "2":
                title = "评价获取积分";
                break;
            case "3":
                title = "投诉使用积分";
                break;
            case "4":
                title = "举报使用积分";
                break;
            case "5":
                title = "纠纷使用积分";
                break;
            case "6":
                title = "优惠卷使用积分";
                break;
            case "7":
                title = "评价投诉返还积分";
                break;
            case "8":
                title = "评价投诉处罚使用积分";
                break;
            // Unknown codes blank both title and suffix, so the score-kind view then shows only
            // the list value inside parentheses.
            default:
                title = "";
                scorefs = "";
                break;
        }
        // Each setText returns the holder, which allows the chain. With type "2" and a score list
        // of 5 the suffix view reads "(5信用)". The "" prefixes turn numbers and nulls into text.
        baseViewHolder.setText(R.id.tv_title,title)
                .setText(R.id.tv_scroe,""+bean.getGetScore())
                .setText(R.id.tv_scroe_fs,"("+bean.getScoreList()+scorefs+")")
                .setText(R.id.tv_content,""+bean.getGoodsTitle())
                .setText(R.id.tv_time,""+bean.getCreateDate())
                .setText(R.id.tv_code,""+bean.getScoreSource());
    }
}
