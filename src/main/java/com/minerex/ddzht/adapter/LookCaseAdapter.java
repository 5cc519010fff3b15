/*
 * Binds case cards. It builds cover and avatar URLs by putting a fixed server prefix before the
 * item's paths, loads both with Glide (the avatar cropped into a circle) with placeholder and
 * error images, and fills type, title, designer name and date. Empty text values fall back to a
 * placeholder text.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.entity.LookCaseEntity;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LookCaseAdapter extends QuickAdapter<LookCaseEntity.CaseListBean> {

    private Context context;
    /**
     * These are fields, not locals, and they are reset for every row before being assigned.
     */
    private String bgUrl;
    private String headUrl;

    public LookCaseAdapter(int layoutId, List<LookCaseEntity.CaseListBean> data, Context context) {
        super(layoutId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, LookCaseEntity.CaseListBean item) {
        super.convert(helper, item);
        // Reset to null for an empty path, so Glide shows the error image rather than loading from
        // a stale value.
        bgUrl = null;
        if (!TextUtils.isEmpty(item.getCoverPicPath())) {
            bgUrl = "https://app.example"+item.getCoverPicPath();
            // When the path contains a comma, only its last character is dropped. For example,
            // "/a.jpg," becomes "/a.jpg".
            if (item.getCoverPicPath().indexOf(",")!=-1){
                bgUrl = "https://app.example"+item.getCoverPicPath().substring(0,item.getCoverPicPath().length()-1);
            }
        }

        headUrl = null;
        // getCdDesigner() must be non-null; only the head portrait path inside it is checked for
        // emptiness.
        if (!TextUtils.isEmpty(item.getCdDesigner().getHeadPortrait())) {
            headUrl = "https://app.example"+item.getCdDesigner().getHeadPortrait();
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

        if (!TextUtils.isEmpty(item.getCaseTitle())) {
            helper.setText(R.id.tv_title,item.getCaseTitle());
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
            // Keeps only the part before the first space. For example, "x y" shows as "x".
            helper.setText(R.id.tv_time, item.getCreateDate().split(" ")[0]);
        } else {
            helper.setText(R.id.tv_time, "无");
        }


    }

}
