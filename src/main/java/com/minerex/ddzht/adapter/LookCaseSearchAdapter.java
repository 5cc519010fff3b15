/*
 * Binds case search results the same way as the case list, but with a different fixed server
 * prefix: the cover path is used as it is, and createDate is shown in full. Cover and avatar load
 * through Glide with placeholders, and empty text fields fall back to a placeholder text.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.LookCaseSearchEntity;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LookCaseSearchAdapter extends QuickAdapter<LookCaseSearchEntity.CaseListBean> {

    private Context context;
    private String bgUrl;
    private String headUrl;

    public LookCaseSearchAdapter(int layoutId, List<LookCaseSearchEntity.CaseListBean> data, Context context) {
        super(layoutId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, LookCaseSearchEntity.CaseListBean item) {
        super.convert(helper, item);
        // Reset on every bind, so an empty cover path loads null and shows the error image instead
        // of another row's URL.
        bgUrl = null;
        if (!TextUtils.isEmpty(item.getCoverPicPath())) {
            bgUrl = "http://203.0.113.10:90"+item.getCoverPicPath();
        }

        headUrl = null;
        // getCdDesigner() must be non-null; only its head portrait path is checked for emptiness.
        if (!TextUtils.isEmpty(item.getCdDesigner().getHeadPortrait())) {
            headUrl = "http://203.0.113.10:90"+item.getCdDesigner().getHeadPortrait();
        }

        //图片
        Glide.with(context)
                .load(bgUrl)
                .placeholder(R.mipmap.loading_pic) //预加载图片
                .error(R.mipmap.loading_pic)//加载错误图片
                .into((ImageView) helper.getView(R.id.img_bg));
        //头像
        Glide.with(context)
                .load(headUrl)
                .transform(new GlideCircleTransform(context))
                .placeholder(R.mipmap.avatar) //预加载图片
                .error(R.mipmap.avatar)//加载错误图片
                .into((ImageView) helper.getView(R.id.img_head));

        //类型
        helper.setText(R.id.tv_type, item.getCasetypeId());

        // An empty or null title shows the placeholder text rather than a blank line.
        if (!TextUtils.isEmpty(item.getCaseTitle())) {
            helper.setText(R.id.tv_title, item.getCaseTitle());
        } else {
            helper.setText(R.id.tv_title, "无");
        }

        //名称
        if (!TextUtils.isEmpty(item.getCdDesigner().getDesignerName())) {
            helper.setText(R.id.tv_name, item.getCdDesigner().getDesignerName());
        } else {
            helper.setText(R.id.tv_name, "无");
        }

        //时间
        if (!TextUtils.isEmpty(item.getCreateDate())) {
            // The full createDate string is shown here, with no splitting at the first space.
            helper.setText(R.id.tv_time, item.getCreateDate());
        } else {
            helper.setText(R.id.tv_time, "无");
        }


    }

}
