/*
 * Binds one order per row on an order-confirmation style list. It fills the order fields,
 * recomputes a subtotal from its goods plus optional freight, and builds a nested list of the
 * goods with OrderDetailsSubAdapter. The freight list, set through setFreightList, is indexed by
 * each row's adapter position. When it is null, rows show a free-shipping label and no freight is
 * added.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.OrderGoodsBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class OrderGoodsAdapter extends QuickAdapter<OrderGoodsBean.OrdersListBean> {
    private Context context;
    /**
     * Holds one freight amount per order row, matched by adapter position.
     */
    private List<Double> freightList;

    public OrderGoodsAdapter(int layoutResId, @Nullable List<OrderGoodsBean.OrdersListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * The list must hold an entry for every row position, because each binding reads index
     * getAdapterPosition.
     */
    public void setFreightList(List<Double> freightList) {
        this.freightList = freightList;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsBean.OrdersListBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_store, item.shoName);
        helper.getView(R.id.group).setVisibility(View.GONE);
        helper.getView(R.id.cl_order_info).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_order_number_value, item.orderNo);
        helper.setText(R.id.tv_message_value, item.orderNo);
        helper.setText(R.id.tv_seller_name_value, item.sellerNickname);
        helper.setText(R.id.tv_funder_price_value, item.orderReceivable + "");
        // Keeps only the part of createDate before the first space.
        helper.setText(R.id.tv_commit_time_value, item.createDate.split(" ")[0]);
        helper.setText(R.id.tv_total_price_value, "￥" + item.orderReceivable);
        // A null freight list shows the free-shipping label. Otherwise the row's freight is shown
        // with a currency sign.
        helper.setText(R.id.tv_freight_value, freightList == null ? "包邮" : "￥" + freightList.get(helper.getAdapterPosition()));
        helper.setText(R.id.tv_discount_value, "-￥0" + ".00");
        // Sums buyCount times goodsPrise over the goods, then adds freight. For example, 2 × 10.0
        // plus 1 × 5.5 with freight 6.0 gives 31.5, formatted as 31.50.
        double total = 0;
        for (int i = 0; i < item.enterpriseOrderGoods.size(); i++) {
            total += (double) item.enterpriseOrderGoods.get(i).buyCount * item.enterpriseOrderGoods.get(i).goodsPrise;
        }
        if(freightList != null){
            total += freightList.get(helper.getAdapterPosition());
        }
        if (freightList != null) {
            // Locale.US keeps a dot as the decimal separator in the formatted subtotal. The goods
            // count here is the number of goods lines, not the sum of their buyCount values.
            helper.setText(R.id.tv_total, Html.fromHtml("共" + item.enterpriseOrderGoods.size() + "件商品，"
                    + " 邮费：" + freightList.get(helper.getAdapterPosition()) + "," + "小计：" + "<font color=\"#FF0000\">￥</font><font color = \"#FF0000\">" + String.format(Locale.US, "%.2f", total) + "</font>"));
        } else {
            helper.setText(R.id.tv_total, Html.fromHtml("共" + item.enterpriseOrderGoods.size() + "件商品" + ","
                    + "小计:" + "<font color=\"#FF0000\">￥</font><font color = \"#FF0000\">" + String.format(Locale.US, "%.2f", total) + "</font>"));
        }
        // Each binding builds a fresh layout manager and a new sub-adapter over this order's
        // goods, so the nested list always matches the item just bound.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        RecyclerView rv_order = helper.getView(R.id.recyclerview);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_order.setLayoutManager(manager);
        OrderDetailsSubAdapter adapter = new OrderDetailsSubAdapter(R.layout.adapter_confirm_order_sub_item, item.enterpriseOrderGoods, context);
        rv_order.setAdapter(adapter);
    }
}
