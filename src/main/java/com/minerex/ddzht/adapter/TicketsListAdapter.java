/*
 * Draws invoice data in one of two modes fixed at construction. Types 0 and 1 show invoice
 * records; any other type reuses the same row views as invoice-header entries with relabelled
 * captions. Each branch sets the visibility of the views it depends on, and each branch registers
 * a different child view for clicks, so the host can tell the two row kinds apart.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.TicketsBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TicketsListAdapter extends QuickAdapter<TicketsBean> {

    private Context context;
    /**
     * The default of 1 is always replaced by the constructor argument.
     */
    private int type = 1;//0、1为开票记录，其他为抬头

    public TicketsListAdapter(int layoutResId, List<TicketsBean> data, Context context, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, TicketsBean item) {
        super.convert(baseViewHolder, item);
        // Record mode fills the order, invoice, header, content, amount, address and time fields.
        // The status reads "not invoiced" when billType is empty or "0", and "invoiced" for any
        // other value.
        if (type == 0 || type == 1) {
            baseViewHolder.setText(R.id.tv_ddh_value, "" + item.getOrderNo())//订单号
                    .setText(R.id.tv_fph_value, "" + item.getInvoiceNumber())//发票号
                    .setText(R.id.tv_fplx_value, "" + item.getInvoiceType())//发票类型
                    .setText(R.id.tv_tt_value, "" + item.getMakeInvoiceType())//抬头
                    .setText(R.id.tv_fplr_value, "" + item.getInvoiceContent())//发票内容
                    .setText(R.id.tv_jshj_value, "" + item.getInvoiceAmount())//价税合计
                    .setText(R.id.tv_shdz_value, "" + item.getBuyaddress())//收货地址
                    .setText(R.id.tv_time, "" + item.getCreateDate())//时间
                    .setText(R.id.tv_state, TextUtils.isEmpty(item.getBillType()) || "0".equals(item.getBillType()) ? "未开票" : "已开票");//开票状态
            // In record mode the invoice-picture value is the tappable child, and the delete view
            // stays hidden.
            baseViewHolder.addOnClickListener(R.id.tv_fptp_value);
            baseViewHolder.getView(R.id.tv_del).setVisibility(View.GONE);
            // The company bank, phone and address block is shown only when the header type is set
            // and is not the personal type. Both branches set its visibility, so a recycled row
            // never keeps a stale state.
            if (TextUtils.isEmpty(item.getMakeInvoiceType()) || "个人".equals(item.getMakeInvoiceType())) {
                baseViewHolder.getView(R.id.rl_qy).setVisibility(View.GONE);
            } else {
                baseViewHolder.getView(R.id.rl_qy).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_khhzh_value, TextUtils.isEmpty(item.getVatBankAccount()) ? "" : ""+item.getVatBankAccount())//开户行账号
                        .setText(R.id.tv_lxdh_value, TextUtils.isEmpty(item.getVatTelphone()) ? "" : ""+item.getVatTelphone())//联系电话
                        .setText(R.id.tv_gsdz_value, TextUtils.isEmpty(item.getVatCompanyAddress()) ? "" : ""+item.getVatCompanyAddress());//公司地址
            }
        } else {
            // Header mode relabels the first five caption and value pairs as title, tax number,
            // phone, bank and account number. Each value gets a leading space, and an empty phone,
            // bank or account shows as just that space.
            baseViewHolder.setText(R.id.tv_ddh, "发票抬头:")//发票抬头
                    .setText(R.id.tv_ddh_value, " "+item.getUnitName())//发票抬头
                    .setText(R.id.tv_fph, "发票税号:")//发票税号
                    .setText(R.id.tv_fph_value, " "+item.getTaxpayerName())//发票税号
                    .setText(R.id.tv_fplx, "联系电话:")//联系电话
                    .setText(R.id.tv_fplx_value, " "+(TextUtils.isEmpty(item.getIphone()) ? "" : ""+item.getIphone()))//联系电话
                    .setText(R.id.tv_tt, "开户银行:")//开户银行
                    .setText(R.id.tv_tt_value, " "+(TextUtils.isEmpty(item.getBank()) ? "" : ""+item.getBank()))//开户银行
                    .setText(R.id.tv_fplr, "银行账号:")//银行账号
                    .setText(R.id.tv_fplr_value, " "+(TextUtils.isEmpty(item.getBankNo()) ? "" : item.getBankNo()+""))//银行账号
            ;
            // The amount, address, picture, status and time views have no meaning for a header, so
            // they are hidden.
            baseViewHolder.getView(R.id.tv_jshj).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tv_jshj_value).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tv_shdz).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tv_shdz_value).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tv_fptp).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tv_fptp_value).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tv_state).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.tv_time).setVisibility(View.GONE);

            // Header rows expose delete as the clickable child instead of the picture link.
            baseViewHolder.addOnClickListener(R.id.tv_del);
            baseViewHolder.getView(R.id.tv_del).setVisibility(View.VISIBLE);
        }


    }


}
