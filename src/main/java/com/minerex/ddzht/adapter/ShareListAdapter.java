/*
 * Binds supply-and-demand share posts (CYLBean) into list rows. Each row gets a user badge, a
 * relative publish time and a price. supplyType then picks labels and values for up to three
 * key/value sections, each of which is hidden or shown. Visibility is reset at the top of convert
 * before the type-specific branch, so a recycled row never keeps another type's hidden sections. A
 * rounded avatar loaded through GlideUtils closes each bind.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.CYLBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShareListAdapter extends QuickAdapter<CYLBean> {

    /**
     * Supplies resources for the badge drawables and the context for image loading; it must be
     * non-null before the first bind.
     */
    Context mContext;

    public ShareListAdapter(List<CYLBean> mData, Context context) {
        super(R.layout.adapter_share_list_item, mData);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CYLBean item) {
        super.convert(helper, item);
        // Rows are recycled, so these three sections and the price views are set back to VISIBLE
        // first. Each supplyType branch below then hides what it does not use.
        LinearLayout l_yxrq = helper.getView(R.id.l_yxrq);
        l_yxrq.setVisibility(View.VISIBLE);
        LinearLayout ll_sh_lastL = helper.getView(R.id.ll_sh_lastL);
        ll_sh_lastL.setVisibility(View.VISIBLE);
        LinearLayout l_number = helper.getView(R.id.l_number);
        l_number.setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_sh_Mtou).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_sh_Mtou1).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_sh_Money).setVisibility(View.VISIBLE);

        // The four drawables are fetched on each bind; the branch below picks one badge icon and
        // one background.
        Drawable qyDrawable = mContext.getResources().getDrawable(R.mipmap.biaoqian_qiye);
        Drawable grDrawable = mContext.getResources().getDrawable(R.mipmap.biaoqian_geren);
        Drawable orangeDrawable = mContext.getResources().getDrawable(R.drawable.btn_orange);
        Drawable grayDrawable = mContext.getResources().getDrawable(R.drawable.btn_gray);
        TextView tv_sh_state = helper.getView(R.id.tv_sh_state);
        // Only userType "1" gets the enterprise badge on an orange background; any other value,
        // null included, gets the personal badge on gray.
        if ("1".equals(item.userType)) {
            tv_sh_state.setText("企业认证");
            tv_sh_state.setCompoundDrawablesWithIntrinsicBounds(qyDrawable, null, null, null);
            tv_sh_state.setBackground(orangeDrawable);
        } else {
            tv_sh_state.setText("个人用户");
            tv_sh_state.setCompoundDrawablesWithIntrinsicBounds(grDrawable, null, null, null);
            tv_sh_state.setBackground(grayDrawable);
        }

        // Relative publish time. days "3" gives "3天前发布" and days "10" gives beginValidDate. days
        // "0" with hours "5" gives "5小时前发布", and both zero gives "刚刚发布". days and hours must parse
        // as integers, or parseInt throws NumberFormatException. hours is parsed only when days is
        // below 1.
        String time = "";
        if (Integer.parseInt(item.days) >= 1) {
            if (Integer.parseInt(item.days) > 7) {
                time = item.beginValidDate;
            } else {
                time = item.days + "天前发布";
            }
        } else if (Integer.parseInt(item.hours) >= 1) {
            time = item.hours + "小时前发布";
        } else {
            time = "刚刚发布";
        }

        // An empty or null sum shows "面议"; otherwise the amount gets "元" appended, so "200" shows
        // "200元".
        helper.setText(R.id.tv_sh_title, TextUtils.isEmpty(item.title) ? "" : item.title)
                .setText(R.id.tv_sh_Money, TextUtils.isEmpty(item.sum) ? "面议" : (item.sum + "元"))
                .setText(R.id.tv_sh_Time, time);

        // A switch on a String calls supplyType's hashCode, so a null supplyType throws
        // NullPointerException before any case runs.
        switch (item.supplyType) {
            // Type 9 fills the first two sections and the validity date, and hides the last
            // section.
            case "9":
                helper.setText(R.id.tv_sh_number_key, "针型针数：")
                        .setText(R.id.tv_sh_number_value, checkIsEmpty(item.machineModel))
                        .setText(R.id.tv_sh_price_key, "数　　量：")
                        .setText(R.id.tv_sh_price_value, TextUtils.isEmpty(item.num) ? "0" : (item.num + item.unit))
                        .setText(R.id.tv_sh_Date_key, "有效日期：")
                        .setText(R.id.tv_sh_Date_value, item.endValidDate);
                ll_sh_lastL.setVisibility(View.GONE);
                break;
            case "3":
                // Transport posts show weight, unit price and route, and hide the last section.
                helper.setText(R.id.tv_sh_number_key, "运输重量：")
                        .setText(R.id.tv_sh_number_value, TextUtils.isEmpty(item.num) ? "无" : (item.num + item.unit))
                        .setText(R.id.tv_sh_price_key, "单　　价：")
                        .setText(R.id.tv_sh_price_value, (item.price != null ? item.price + "元" : "") + "/" + (item.unit != null ? item.unit : ""))
                        .setText(R.id.tv_sh_Date_key, "运输路线:")
                        .setText(R.id.tv_sh_Date_value, item.transportRange != null ? item.transportRange : "");
                ll_sh_lastL.setVisibility(View.GONE);

                break;
            // Types 4 and 5 share identical stock, price and validity labels.
            case "4":
            case "5":
                helper.setText(R.id.tv_sh_number_key, "库存数量：")
                        .setText(R.id.tv_sh_price_key, "单　　价：")
                        .setText(R.id.tv_sh_Date_key, "有效日期：")
                        .setText(R.id.tv_sh_number_value, TextUtils.isEmpty(item.num) ? "无" : (item.num + item.unit))
                        .setText(R.id.tv_sh_price_value, TextUtils.isEmpty(item.price) ? "无" : (item.price + "元/" + item.unit))
                        .setText(R.id.tv_sh_Date_value, item.endValidDate);
                ll_sh_lastL.setVisibility(View.GONE);
                break;
            // Types 8, 2 and 11 also guard unit with isEmpty, so a missing unit drops out instead
            // of being appended.
            case "8":
            case "2":
            case "11":
                helper.setText(R.id.tv_sh_number_key, "订单数量：")
                        .setText(R.id.tv_sh_price_key, "单　　价：")
                        .setText(R.id.tv_sh_Date_key, "有效日期：")
                        .setText(R.id.tv_sh_number_value, TextUtils.isEmpty(item.num) ? "无" : (item.num+(TextUtils.isEmpty(item.unit)?"":item.unit) ))
                        .setText(R.id.tv_sh_price_value, TextUtils.isEmpty(item.price) ? "无" : (item.price + "元/" + (TextUtils.isEmpty(item.unit) ? "" : item.unit)))
                        .setText(R.id.tv_sh_Date_value,TextUtils.isEmpty(item.endValidDate)?" ": item.endValidDate);
                ll_sh_lastL.setVisibility(View.GONE);
                break;

            // These four types share one case. Inner checks pick the layout, and each check that
            // fills it ends with its own break, so only one branch applies. Type 7 reaches the
            // break after its block.
            case "10":
            case "7":
            case "6":
            case "1":
                ((LinearLayout) helper.getView(R.id.ll_sh_lastL)).setVisibility(View.VISIBLE);

                // Type 10 keeps the last section for the address but hides the number row and the
                // validity block. The price value and the address may each wrap to two lines.
                if (item.supplyType.equals("10")) {
                    TextView tv_sh_price_value = helper.getView(R.id.tv_sh_price_value);
                    TextView tv_sh_adress_value = helper.getView(R.id.tv_sh_adress_value);
                    tv_sh_price_value.setMaxLines(2);
                    tv_sh_adress_value.setMaxLines(2);
                    l_number.setVisibility(View.GONE);
                    helper.setText(R.id.tv_sh_price_key, "生产工序：")
                            .setText(R.id.tv_sh_price_value, checkIsEmpty(item.typeData))//类型
                            .setText(R.id.tv_sh_Date_value, (item.beginValidDate != null ? item.beginValidDate : "") + '至'
                            + (item.endValidDate != null ? item.endValidDate : ""))//有效日期
                            .setText(R.id.tv_sh_adress_value, checkIsEmpty(item.locate));//地址
                    l_yxrq.setVisibility(View.GONE);
                    break;
                }

                // Type 1 shows company, daily capacity and an idle-time range built the same way
                // as type 10's date range, then hides the last section.
                if (item.supplyType.equals("1")) {
                    helper.setText(R.id.tv_sh_number_key, "公司名称：")
                            .setText(R.id.tv_sh_number_value, item.companyName != null ? item.companyName : "")
                            .setText(R.id.tv_sh_price_key, "日产能力：")
                            .setText(R.id.tv_sh_price_value, (item.num != null ? item.num : "") + "" + (item.unit != null ? item.unit : ""))
                            .setText(R.id.tv_sh_Date_key, "闲置时间：")
                            .setText(R.id.tv_sh_Date_value, (item.beginValidDate != null ? item.beginValidDate : "") + '至'
                                    + (item.endValidDate != null ? item.endValidDate : ""))
                            .setText(R.id.tv_sh_adress_value, item.locate != null ? item.locate : "");
                    ll_sh_lastL.setVisibility(View.GONE);
                    break;
                }

                if (item.supplyType.equals("6")) {
                    helper.setText(R.id.tv_sh_number_key, "供需类型：")
                            .setText(R.id.tv_sh_number_value, "1".equals(item.businessType) ? "供应" : "需求")
                            .setText(R.id.tv_sh_price_key, "库存数量：")
                            .setText(R.id.tv_sh_price_value, (item.num != null ? item.num : "") + "" + (item.unit != null ? item.unit : ""))
                            .setText(R.id.tv_sh_Date_key, "单　　价：")
                            .setText(R.id.tv_sh_Date_value, (item.price != null ? item.price + "元" : "") + "/" + (item.unit != null ? item.unit : ""));
                    ll_sh_lastL.setVisibility(View.GONE);
                    break;
                }

                // Type 7 keeps the last section for the address. It hides the validity block and
                // all three price views, which the reset at the top turns back on for the next
                // bind.
                if (item.supplyType.equals("7")) {
                    helper.setText(R.id.tv_sh_number_key, "设备类型：")
                            .setText(R.id.tv_sh_number_value, item.equipment != null ? item.equipment : "")
                            .setText(R.id.tv_sh_price_key, "产　　地：")
                            .setText(R.id.tv_sh_price_value, "0".equals(item.originType) ? "国产" : "进口")
                            .setText(R.id.tv_sh_adress_value, item.locate != null ? item.locate : "");
                    l_yxrq.setVisibility(View.GONE);

                    TextView tv_sh_Mtou = helper.getView(R.id.tv_sh_Mtou);
                    TextView tv_sh_Mtou1 = helper.getView(R.id.tv_sh_Mtou1);
                    TextView tv_sh_Money = helper.getView(R.id.tv_sh_Money);
                    tv_sh_Mtou.setVisibility(View.GONE);
                    tv_sh_Mtou1.setVisibility(View.GONE);
                    tv_sh_Money.setVisibility(View.GONE);
                }

                break;
            // Any other supplyType sets no type-specific labels and leaves all sections visible
            // from the reset.
            default:
                break;
        }

        ImageView im_sh_leftiv = helper.getView(R.id.im_sh_leftiv);
        // The avatar URL is the fixed profile path with img appended as is.
        String url = "https://app.example/profile/avatar/" + item.img;
        GlideUtils.loadRoundCorner(mContext, url, (ImageView) helper.getView(R.id.im_sh_leftiv), 8, R.mipmap.loading_pic);
    }

    /**
     * Maps null or empty text to "无" so a blank value still shows a placeholder.
     */
    private String checkIsEmpty(String str) {
        return TextUtils.isEmpty(str) ? "无" : str;
    }
}
