/*
 * Binds saved shipping-address entries into list rows. Each row shows the name, phone and address,
 * always hides the add label and always shows the edit label. The edit label is registered so its
 * clicks reach the hosting screen through the adapter's child-click callback. The type string
 * given at construction decides whether the arrow is drawn.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.AddressListBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

//地址列表
public class AddressListAdapter extends QuickAdapter<AddressListBean.MemberGoodsAddressesBean> {

  private String type;
  private List<AddressListBean> data = new ArrayList<>();
  private Context context;

  public AddressListAdapter(int layoutResId, @Nullable List<AddressListBean.MemberGoodsAddressesBean> data, String type, Context context) {
    super(layoutResId, data);
    this.context = context;
    this.type = type;
  }

  @Override
  protected void convert(BaseViewHolder helper, final AddressListBean.MemberGoodsAddressesBean item) {
    super.convert(helper, item);

    helper.getView(R.id.tv_address_add).setVisibility(View.GONE);
    helper.getView(R.id.tv_edit).setVisibility(View.VISIBLE);
    // The arrow is hidden only when type is exactly "2". Type must be non-null, because equals is
    // called on it.
    helper.getView(R.id.iv_arrow).setVisibility(!type.equals("2") ? View.VISIBLE : View.GONE);

    helper.setText(R.id.tv_name, item.takeName);
    helper.setText(R.id.tv_phone, item.iphone);
    helper.setText(R.id.tv_address, item.address);
    helper.addOnClickListener(R.id.tv_edit);
  }
}
