/*
 * Binds one row per shop on the order confirmation screen. Each row shows shop name, freight,
 * discount, a remark field and a subtotal, with a nested vertical list of that shop's items.
 * Remarks are kept in a map keyed by adapter position, and a watcher stored in the field's tag
 * lets a recycled row drop the old watcher before text is restored. Freight comes from a list set
 * by the caller and indexed by the same position.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.ConfirmOrderListBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ConfirmOrderAdapter extends QuickAdapter<ConfirmOrderListBean.CarAccountsListBean> {
    private Context context;
    private String title;
    private String bgUrl;
    private List<ConfirmOrderListBean.CarAccountsListBean> data = new ArrayList<>();
    private OnRCVItemClickListener onRCVItemClickListener;
    /**
     * Remark text per row position; the caller reads it through getRemarks when submitting.
     */
    private HashMap<Integer, String> remarks = new HashMap<>();
    /**
     * When set, it must have an entry for every row position, or binding throws
     * IndexOutOfBoundsException.
     */
    private List<Double> freightList;

    public ConfirmOrderAdapter(int layoutResId, List<ConfirmOrderListBean.CarAccountsListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Does not refresh the list, so only rows bound afterwards show the new freight.
     */
    public void setFreightList(List<Double> freightList) {
        this.freightList = freightList;
    }

    public List<Double> getFreightList() {
        return freightList;
    }

    public void setRCVItemClickListener(OnRCVItemClickListener listener) {
        this.onRCVItemClickListener = listener;
    }

    public HashMap<Integer, String> getRemarks() {
        return remarks;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, ConfirmOrderListBean.CarAccountsListBean item) {
        super.convert(baseViewHolder, item);
        baseViewHolder.setText(R.id.tv_store, item.shoShop.name);
        if (freightList != null) {
            baseViewHolder.setText(R.id.tv_freight, "运费：￥" + freightList.get(baseViewHolder.getAdapterPosition()));
        }
        baseViewHolder.setText(R.id.tv_discount, TextUtils.isEmpty(item.discountString) ? "满减活动：￥0.0" : item.discountString);
        baseViewHolder.setText(R.id.tv_sendtype_value, "已选 快递运输");
        final EditText etRemark = baseViewHolder.getView(R.id.et_remark_value);
        // The old watcher must come off first, or the setText below would fire it and write this
        // row's remark under the previous row's position.
        if (etRemark.getTag() instanceof TextWatcher) {
            etRemark.removeTextChangedListener((TextWatcher) etRemark.getTag());
        }
        // A position with no remark yet gives null, which shows an empty field.
        etRemark.setText(remarks.get(baseViewHolder.getAdapterPosition()));
        TextWatcher remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d("devtag", "beforeTextChanged");

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("devtag", "onTextChanged");

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("devtag", "afterTextChanged");
                // Uses the position at edit time, so a moved row stores its remark under its
                // current index.
                remarks.put(baseViewHolder.getAdapterPosition(), etRemark.getText().toString());
            }
        };
        etRemark.addTextChangedListener(remarkWatcher);
        etRemark.setTag(remarkWatcher);

        // Example: items 2 × 10.5 and 1 × 3.0 give 24.0, plus freight 6.0, showing "￥30.00".
        double sum = 0;
        for (int i = 0; i < item.carList.size(); i++) {
            sum += item.carList.get(i).amount * item.carList.get(i).enterpriseGoods.goodsPrice;
        }
        if (freightList != null) {
            sum += freightList.get(baseViewHolder.getAdapterPosition());
        }
        // Locale.US keeps a dot as the decimal separator whatever the device locale.
        baseViewHolder.setText(R.id.tv_total, Html.fromHtml("共" + item.carList.size() + "件商品， 小计：<font color=\"#FF0000\">￥</font><font color = \"#FF0000\">" + String.format(Locale.US, "%.2f", sum) + "</font>"));

        LinearLayoutManager manager = new LinearLayoutManager(context);
        RecyclerView recyclerview = baseViewHolder.getView(R.id.recyclerview);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);

        // A new nested adapter is made on every bind from this shop's item list.
        ConfirmOrderSubAdapter shoppingSubAdapter = new ConfirmOrderSubAdapter(R.layout.adapter_confirm_order_sub_item, item.carList, context);
        recyclerview.setAdapter(shoppingSubAdapter);
    }

    /**
     * 条目点击回调接口
     */
    interface OnRCVItemClickListener {
        /**
         * Receives the tapped row position together with the full shop list.
         */
        void onItemClick(int pos, List<ConfirmOrderListBean.CarAccountsListBean> carAccounts);
    }


}
