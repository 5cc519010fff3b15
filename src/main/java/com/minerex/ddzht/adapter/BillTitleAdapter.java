/*
 * Binds invoice title records to rows. The taxpayer name and unit name go into plain text fields,
 * while the phone, bank and account number go into three key-value item views whose labels are set
 * on every bind.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.BillTitleBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.view.MyItemTextView;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BillTitleAdapter extends QuickAdapter<BillTitleBean.RowsBean> {

  private Context context;

  public BillTitleAdapter(int layoutResId, @Nullable List<BillTitleBean.RowsBean> data, Context context) {
    super(layoutResId, data);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, BillTitleBean.RowsBean item) {
    super.convert(helper, item);
    helper.setText(R.id.tv_title_value, item.taxpayerName);
    helper.setText(R.id.tv_number_value, item.unitName);

    // Keys are reassigned in each convert call, so a recycled row always shows the right label
    // beside its value.
    MyItemTextView mtv_phone = helper.getView(R.id.mtv_phone);
    MyItemTextView mtv_bank_name = helper.getView(R.id.mtv_bank_name);
    MyItemTextView mtv_bank_number = helper.getView(R.id.mtv_bank_number);
    mtv_phone.setKey("联系电话:");
    mtv_phone.setValue(item.iphone);
    mtv_bank_name.setKey("开户银行:");
    mtv_bank_name.setValue(item.bank);
    mtv_bank_number.setKey("银行账号:");
    mtv_bank_number.setValue(item.bankNo);
  }
}
