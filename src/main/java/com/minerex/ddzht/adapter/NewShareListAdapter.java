/*
 * Binds one entry of the latest-share list into a recycled row. It sets a user-type badge from
 * userType, hides the remaining-time view, and then lays out the row by supplyType: "12" shows
 * company and settlement rows, and "13" shows transport weight, unit price and route. The number,
 * price and date key labels are shared between both layouts, so their layout text is cached in
 * each view's tag and restored when a row switches type. It finally loads the item image with
 * rounded corners.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.NewCylBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//最新的分享列表
public class NewShareListAdapter extends QuickAdapter<NewCylBean.RowsBean> {

    /**
     * Used for drawable lookups and for the image load.
     */
    Context mContext;

    public NewShareListAdapter(List<NewCylBean.RowsBean> data, Context mContext) {
        super(R.layout.adapter_share_list_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCylBean.RowsBean item) {
        super.convert(helper, item);
        TextView tvResult = (TextView) helper.getView(R.id.tv_sh_state);
        // "1" selects the enterprise text, icon and orange background. Any other value, including
        // null, selects the personal ones, so both branches fully overwrite the badge.
        if ("1".equals(item.userType)) {
            tvResult.setText("企业认证");
            tvResult.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.biaoqian_qiye), null, null, null);
            tvResult.setBackground(mContext.getResources().getDrawable(R.drawable.btn_orange));
        } else {
            tvResult.setText("个人用户");
            tvResult.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.biaoqian_geren), null, null, null);
            tvResult.setBackground(mContext.getResources().getDrawable(R.drawable.btn_gray));
        }
        TextView tvSyTime = (TextView) helper.getView(R.id.tv_sh_Time);
        //不显示剩余时间
        tvSyTime.setVisibility(View.GONE);
        //对应不同类型的数据,  修改显示的内容
        CharSequence numberKey = layoutText((TextView) helper.getView(R.id.tv_sh_number_key));
        CharSequence priceKey = layoutText((TextView) helper.getView(R.id.tv_sh_price_key));
        CharSequence dateKey = layoutText((TextView) helper.getView(R.id.tv_sh_Date_key));
        // Only "12" and "13" are handled. For any other code the views below keep whatever an
        // earlier binding left in them.
        switch (item.supplyType) {
            case "12":
                final LinearLayout llCompnay = (LinearLayout) helper.getView(R.id.ll_company);
                final LinearLayout llJsfs = (LinearLayout) helper.getView(R.id.ll_jsfs);
                // Company and settlement rows appear only for type 12. Type 13 hides them again
                // because rows are recycled.
                llCompnay.setVisibility(View.VISIBLE);
                llJsfs.setVisibility(View.VISIBLE);
                // backupField4 "0" picks one settlement label and any other value the other.
                // businessType "0" picks the demand label and anything else supply. A null
                // language shows the placeholder 无.
                helper
                        .setText(R.id.tv_company_value, item.companyName)
                        .setText(R.id.tv_jsfs_value, item.backupField4.equals("0") ? "日结" : "月结")
                        .setText(R.id.tv_sh_number_key, numberKey)
                        .setText(R.id.tv_sh_Date_key, dateKey)
                        .setText(R.id.tv_sh_number_value, TextUtils.isEmpty(item.language + "") || item.language == null ? "无" : item.language + "")
                        .setText(R.id.tv_sh_title, TextUtils.isEmpty(item.title) ? "" : item.title)
                        .setText(R.id.tv_sh_price_key, "供需类型：")
                        .setText(R.id.tv_sh_price_value, item.businessType.equals("0") ? "需求" : "供应")
                        .setText(R.id.tv_sh_Date_value, item.beginValidDate + "至" + item.endValidDate)
                        .setText(R.id.tv_sh_Mtou, "总价:")
                        .setText(R.id.tv_sh_Money, item.sum + "元")
                ;
                break;
            case "13":
                // Hidden here so a row last used for type 12 does not keep showing company and
                // settlement rows.
                helper.getView(R.id.ll_company).setVisibility(View.GONE);
                helper.getView(R.id.ll_jsfs).setVisibility(View.GONE);
                // Weight and unit price both append item.unit. An empty price shows 无 instead of a
                // per-unit price.
                helper
                        .setText(R.id.tv_sh_price_key, priceKey)
                        .setText(R.id.tv_sh_title, TextUtils.isEmpty(item.title) ? "" : item.title)
                        .setText(R.id.tv_sh_number_key, "运输重量：")
                        .setText(R.id.tv_sh_number_value, item.num + item.unit)
                        .setText(R.id.tv_sh_price_value, TextUtils.isEmpty(item.price) ? "无" : item.price + "元/" + item.unit)
                        .setText(R.id.tv_sh_Date_key, "运输路线：")
                        .setText(R.id.tv_sh_Date_value, item.transportRange + "")
                        .setText(R.id.tv_sh_Mtou, "总价:")
                        .setText(R.id.tv_sh_Money, item.sum + "元")

                ;
                break;
        }
        // The img value is appended to a fixed avatar directory. The image gets a corner radius of
        // 8 and shows loading_pic as its placeholder.
        String strUrl = "https://shop.example/profile/avatar/" + item.img;
        GlideUtils.loadRoundCorner(mContext, strUrl, ((ImageView) helper.getView(R.id.im_sh_leftiv)), 8, R.mipmap.loading_pic);
    }

    // Keeps the label text the layout was inflated with, so a reused row can show it again.
    private static CharSequence layoutText(TextView tv) {
        // The tag is written only while it is null, so it keeps the first text the view had. Later
        // setText calls do not change what is returned. The view's tag must not be used for
        // anything else.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        return (CharSequence) tv.getTag();
    }
}
