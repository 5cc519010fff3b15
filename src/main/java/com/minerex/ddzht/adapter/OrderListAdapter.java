/*
 * Binds one order per list row: shop name, a status text in two wordings and the order's count and
 * total. It then builds a nested vertical list of that order's goods with OrderSubListAdapter.
 * Every binding creates a new layout manager and sub-adapter, so a recycled row never keeps an
 * earlier order's goods.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.OrderListBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends QuickAdapter<OrderListBean.RowsBean> {
    private List<OrderListBean> data = new ArrayList<>();
    private Context context;

    public OrderListAdapter(int layoutResId, @Nullable List<OrderListBean.RowsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.RowsBean item) {
        super.convert(helper, item);
        // Set visible on every binding so the shop name shows even if an earlier binding hid the
        // view.
        helper.getView(R.id.tv_shopname).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_shopname, item.shoName);
        // Maps orderState "0" to "4" to five status texts. Any other value, such as "5", falls
        // through to the refund text.
        helper.setText(R.id.tv_state, item.orderState.equals("0") ? "等待付款" : item.orderState.equals("1") ? "买家已付款" : item.orderState.equals("2") ? "卖家已发货" :
                item.orderState.equals("3") ? "交易成功" : item.orderState.equals("4") ? "交易关闭" : "退款中");
        // Uses the same mapping with shorter wording. Again, any code outside "0" to "4" shows the
        // refund text.
        helper.setText(R.id.tv_order_state, item.orderState.equals("0") ? "待付款" : item.orderState.equals("1") ? "付款成功" : item.orderState.equals("2") ? "已发货" : item.orderState.equals("3") ? "已完成" : item.orderState.equals("4") ? "交易关闭" : "退款中");
        // The count and total come from orderCount and orderReceivable as received; nothing is
        // recomputed from the goods here.
        helper.setText(R.id.tv_des_total, "共 " + item.orderCount + " 件商品，" + "合计:￥" + item.orderReceivable);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        RecyclerView rv_order = helper.getView(R.id.recyclerview);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_order.setLayoutManager(manager);
        // The nested adapter is built over this order's own goods list.
        OrderSubListAdapter adapter = new OrderSubListAdapter(R.layout.adapter_order_sub_item, item.enterpriseOrderGoods, context);
        rv_order.setAdapter(adapter);
    }
}
