/*
 * Shows the user's cart as a refreshable list grouped by shop. It keeps the goods, shop and
 * select-all checkboxes in step and shows the total price of the checked goods. It also sends
 * quantity changes, deletions, checkout and shop-page requests. Every request goes through one
 * HttpManager, and each reply arrives in onNext, which tells replies apart by comparing the
 * reply's method name with each stored MarketCenterApi field. So a request field must be assigned
 * before its request is sent. Checkout takes two steps: a check request with the selected ids,
 * then, on code 0, a second request whose raw result goes to ConfirmOrderActivity. The list
 * reloads after a delete, a quantity change, a return from another screen and each ZfSucEvent on
 * the RxBus.
 */
package com.minerex.ddzht.yxzx;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.ShoppingCartAdapter;
import com.minerex.ddzht.bean.ConfirmOrderListBean;
import com.minerex.ddzht.bean.ShoppingCartListBean;
import com.minerex.ddzht.bean.StoreGoodsBean;
import com.minerex.ddzht.entity.api.MarketCenterApi;
import com.minerex.ddzht.receiver.RxBus;
import com.minerex.ddzht.receiver.ZfSucEvent;
import com.minerex.module.app.baseui.BaseRecycleActivity;
import com.minerex.module.ui.MyDialog;
import com.minerex.module.ui.OnLoadMoreListener;
import com.minerex.module.ui.OnRcvRefreshListener;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ShoppingCartActivity extends BaseRecycleActivity implements CompoundButton.OnCheckedChangeListener, HttpOnNextListener, OnLoadMoreListener, OnRcvRefreshListener {
    /**
     * Each request field below also serves as a marker in onNext; a field still null never matches
     * a reply.
     */
    private MarketCenterApi shoppingCartListApi;
    private MarketCenterApi amountChangeApi;
    private MarketCenterApi goodsDeleteApi;
    private ShoppingCartAdapter shoppingCartAdapter;
    //商品ids
    String ids = "";
    private MarketCenterApi beforeCartApi;
    private MarketCenterApi toAccountApi;
    private MarketCenterApi toStoreApi;
    private Observable<ZfSucEvent> observable;

    @Override
    public void initParams() {
        isTranslation = false;
        // isTranslation is assigned before super.initParams() runs, so the base setup runs with it
        // already false.
        super.initParams();
        initToorBarBackGray("购物车");
        initShoppingCartBottom();
        initData();
        initView();
        registerObservable();
        // Posting queues this after the current setup finishes, then shows the spinner and asks
        // for the list again, alongside the request initData already sent.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getRefreshData();
            }
        });
    }

    private void getRefreshData() {
        // A fresh request object replaces the field each time; the delete and quantity branches of
        // onNext resend whatever this field holds to reload.
        shoppingCartListApi = new MarketCenterApi(6, getMyUserId());
        httpManager.doHttpDeal(shoppingCartListApi);
    }

    private void initView() {
        setTotalPrice("0.00");
        tvAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ShoppingCartListBean> data = shoppingCartAdapter.getData();
                List<ShoppingCartListBean> dataChecked = new ArrayList<>();
                // ids is reset on each tap so older selections do not carry over. It stays a field
                // because onNext reuses it for the second checkout request and passes it to the
                // order screen. For example, checked goods with ids 12 and 40 give "12,40".
                ids = "";
                for (int i = 0; i < data.size(); i++) {
                    // Only rows typed "goods" count; a checked store header row adds no id.
                    if (shoppingCartAdapter.isItemChecked(i) && shoppingCartAdapter.getData().get(i).type.equals("goods")) {
                        dataChecked.add(data.get(i));
                        if (TextUtils.isEmpty(ids)) {
                            ids = "" + shoppingCartAdapter.getData().get(i).id;
                        } else {
                            ids = ids + "," + shoppingCartAdapter.getData().get(i).id;
                        }
                    }
                }
                // No request is sent when nothing is checked; the user only gets a toast.
                if (dataChecked.size() == 0) {
                    showToast("请选择商品再结算!");
                } else {
                    beforeCartApi = new MarketCenterApi(61, getMyUserId(), ids);
                    httpManager.doHttpDeal(beforeCartApi);
                }
            }
        });
    }

    private void initData() {
        showLoadingUtil();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        shoppingCartAdapter = new ShoppingCartAdapter(R.layout.adapter_shopping_cart_item, data, this);
        initAdapter(shoppingCartAdapter);
        setOnRefreshListener(this);
        shoppingCartAdapter.setRCVItemClickListener(new ShoppingCartAdapter.OnRCVItemClickListener() {
            @Override
            public void onItemClick(int pos, List<ShoppingCartListBean> data) {
                Intent intent = new Intent(getApplicationContext(), GoodsDetailsActivity.class);
                intent.putExtra("id", "" + shoppingCartAdapter.getData().get(pos).goodsId);
                startActivity(intent);
            }
        });

        // HttpManager must exist before getRefreshData on the next line, which sends through it.
        httpManager = new HttpManager(this, this);
        getRefreshData();
        // Removing the checked-change listener means the setChecked calls made by the item
        // listeners below do not cascade into onCheckedChanged and re-check every row; select-all
        // only reacts to real taps through the click listener.
        cbSelectAll.setOnCheckedChangeListener(null);
        cbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the CheckBox has already toggled, so isChecked is the
                // new state the user chose.
                boolean isSelect = cbSelectAll.isChecked();
                for (int i = 0; i < shoppingCartAdapter.getData().size(); i++) {
                    shoppingCartAdapter.setItemChecked(i, isSelect);
                    shoppingCartAdapter.setStoreChecked(i, isSelect);
                }
                // One notify after the loop redraws every row at once, then the total is
                // recomputed from the new flags.
                shoppingCartAdapter.notifyDataSetChanged();
                totalPrice();
            }
        });
        tvDeleteSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ShoppingCartListBean> data = shoppingCartAdapter.getData();
                final List<String> selectGoods = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    // Only checked "goods" rows are collected; ids are kept as strings for
                    // joining.
                    if (data.get(i).type.equals("goods") && shoppingCartAdapter.isItemChecked(i)) {
                        selectGoods.add(shoppingCartAdapter.getData().get(i).id + "");
                    }
                }
                if (selectGoods.size() == 0) {
                    showToast("请勾选删除商品!");
                } else {
                    showDialog("提示", "确定删除选中商品?", new MyDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick(MyDialog dialog) {
                            dialog.dismiss();
                            String cartId = "";
                            // Joins the ids with commas, e.g. "12" and "40" become "12,40", and
                            // deletes them all in one request.
                            for (int i = 0; i < selectGoods.size(); i++) {
                                if (TextUtils.isEmpty(cartId)) {
                                    cartId = selectGoods.get(i);
                                } else {
                                    cartId = cartId + "," + selectGoods.get(i);
                                }
                            }
                            goodsDeleteApi = new MarketCenterApi(24, getMyUserId(), cartId);
                            httpManager.doHttpDeal(goodsDeleteApi);
                        }
                    });
                }
            }
        });
        shoppingCartAdapter.setOnStoreItemCheckListener(new ShoppingCartAdapter.OnStoreItemCheckListener() {
            @Override
            public void onStoreItemChecked(int pos, CheckBox checkStore) {
                // The shop id of the tapped row marks the run of rows to update.
                String end = "" + shoppingCartAdapter.getData().get(pos).shopId;
                shoppingCartAdapter.notifyDataSetChanged();
                if (shoppingCartAdapter.isStoreChecked(pos)) {
                    // Walks forward from pos while shopId stays the same, so it assumes a shop's
                    // rows are contiguous and start at pos. With rows [shop 3, shop 3, shop 3,
                    // shop 5] and pos 0, rows 0 to 2 are set.
                    while (pos < shoppingCartAdapter.getData().size() && end.equals("" + shoppingCartAdapter.getData().get(pos).shopId)) {
                        shoppingCartAdapter.setItemChecked(pos, true);
                        shoppingCartAdapter.notifyDataSetChanged();
                        pos++;
                    }
                } else {
                    while (pos < shoppingCartAdapter.getData().size() && end.equals("" + shoppingCartAdapter.getData().get(pos).shopId)) {
                        shoppingCartAdapter.setItemChecked(pos, false);
                        shoppingCartAdapter.notifyDataSetChanged();
                        pos++;
                    }
                }
                // Recomputes select-all. If it is off, it is turned on and then cleared at the
                // first unchecked row. If it is on, any unchecked row clears it.
                if (!cbSelectAll.isChecked()) {
                    cbSelectAll.setChecked(true);
                    for (int i = 0; i < shoppingCartAdapter.getData().size(); i++) {
                        if (!shoppingCartAdapter.isItemChecked(i)) {
                            cbSelectAll.setChecked(false);
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < shoppingCartAdapter.getData().size(); i++) {
                        if (!shoppingCartAdapter.isItemChecked(i)) {
                            cbSelectAll.setChecked(false);
                        }
                    }
                }
                totalPrice();
            }
        });
        shoppingCartAdapter.setOnGoodsItemCheckListener(new ShoppingCartAdapter.OnGoodsItemCheckListener() {
            @Override
            public void onGoodItemChecked(int pos) {
                boolean isStoreChecked = true;
                // Every row sharing this row's shopId is treated as that shop's group.
                String shopId = "" + shoppingCartAdapter.getData().get(pos).shopId;
                List<Integer> posList = new ArrayList<>();
                // Collects that shop's rows in order and stops at the first unchecked one, since
                // one unchecked row is enough to clear the shop box.
                for (int i = 0; i < shoppingCartAdapter.getData().size(); i++) {
                    if (shopId.equals("" + shoppingCartAdapter.getData().get(i).shopId)) {
                        posList.add(i);
                        if (!shoppingCartAdapter.isItemChecked(i)) {
                            isStoreChecked = false;
                            break;
                        }
                    }
                }
                // posList is never empty because row pos itself matches its own shopId. Its first
                // entry is the shop's first row, which carries the shop checkbox flag.
                shoppingCartAdapter.setStoreChecked(posList.get(0), isStoreChecked);
                shoppingCartAdapter.notifyDataSetChanged();
                if (!cbSelectAll.isChecked()) {
                    cbSelectAll.setChecked(true);
                    for (int i = 0; i < shoppingCartAdapter.getData().size(); i++) {
                        if (!shoppingCartAdapter.isItemChecked(i)) {
                            cbSelectAll.setChecked(false);
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < shoppingCartAdapter.getData().size(); i++) {
                        if (!shoppingCartAdapter.isItemChecked(i)) {
                            cbSelectAll.setChecked(false);
                        }
                    }
                }
                totalPrice();
            }
        });
        shoppingCartAdapter.setOnGoodsAddListener(new ShoppingCartAdapter.OnGoodsAddListener() {
            @Override
            public void onGoodsAdd(int count, int position) {
                // The total is updated locally right away; the server request follows, and its
                // reply triggers a full reload.
                totalPrice();
                doAmountChangeApi(count, position);
            }
        });
        shoppingCartAdapter.setOnGoodsReduceListener(new ShoppingCartAdapter.OnGoodsReduceListener() {
            @Override
            public void onGoodsReduce(int count, int position) {
                totalPrice();
                doAmountChangeApi(count, position);
            }
        });
        shoppingCartAdapter.setOnGoodsDeleteListener(new ShoppingCartAdapter.OnGoodsDeleteListener() {

            @Override
            public void onGoodsDelete(final int position) {
                // Deletion waits for the dialog's confirm button; position is final so the inner
                // listener can read it.
                showDialog("提示", "确定删除该商品?", new MyDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(MyDialog dialog) {
                        dialog.dismiss();
                        goodsDeleteApi = new MarketCenterApi(24, getMyUserId(), "" + shoppingCartAdapter.getData().get(position).id);
                        httpManager.doHttpDeal(goodsDeleteApi);
                    }
                });
            }
        });
        shoppingCartAdapter.setOnToStoreHomeListener(new ShoppingCartAdapter.OnToStoreHomeListener() {
            @Override
            public void onToStoreHome(int position) {
                // A loading view is shown while the shop data is fetched; onNext then picks the
                // screen to open.
                toStoreApi = new MarketCenterApi(4, getMyUserId(), "" + shoppingCartAdapter.getData().get(position).shopId);
                httpManager.doHttpDeal(toStoreApi);
                showLoadingUtil();
            }
        });

    }

    private void doAmountChangeApi(int count, int position) {
        // The request carries the row id, the new count and the row's skuId, but no user id.
        amountChangeApi = new MarketCenterApi(25, "" + shoppingCartAdapter.getData().get(position).id);
        amountChangeApi.setAmount("" + count);
        amountChangeApi.setSkuId("" + shoppingCartAdapter.getData().get(position).skuId);
        httpManager.doHttpDeal(amountChangeApi);
    }

    private void setTotalPrice(String total) {
        // Maps the zero forms "0" and "0.0" to "0.00"; any other string is shown as given, in red
        // after the currency sign.
        tvTotal.setText(Html.fromHtml("合计：<font color=\"#ff0000\">￥" + ("0".equals(total) || "0.0".equals(total) ? "0.00" : total) + "</font>"));
    }

    private void totalPrice() {
        double count = 0;
        List<ShoppingCartListBean> data = shoppingCartAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).type.equals("goods")) {
                if (shoppingCartAdapter.isItemChecked(i)) {
                    // The adapter's count list can be shorter than the data. When row i lies past
                    // its end, the row's amount is stored as its count before it is read below.
                    if (shoppingCartAdapter.getCount().size() != shoppingCartAdapter.getData().size() && shoppingCartAdapter.getCount().size() <= i) {
                        shoppingCartAdapter.setCount(i, shoppingCartAdapter.getData().get(i).amount);
                    }
                    // Only checked "goods" rows are summed, so store header rows never add to the
                    // total. For example, 2 × 6.25 plus 1 × 3.5 gives 16.00.
                    count += shoppingCartAdapter.getCount().get(i) * data.get(i).enterpriseGoods.goodsPrice;
                }
            }
        }
        // Two decimals, so 16.0 shows as "16.00" and 12.5 as "12.50".
        setTotalPrice(String.format(Locale.US, "%.2f", count));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Sets every row's goods and store flags to the same state, then redraws once and
        // recomputes the total.
        for (int i = 0; i < shoppingCartAdapter.getData().size(); i++) {
            shoppingCartAdapter.setItemChecked(i, isChecked);
            shoppingCartAdapter.setStoreChecked(i, isChecked);
        }
        shoppingCartAdapter.notifyDataSetChanged();
        totalPrice();
    }

    @Override
    public void onNext(String resulte, String msg, String mMethod, int code) {
        // The loading view is hidden for every reply, whichever branch handles it.
        hideLoadingUtil();
        if (shoppingCartListApi != null && shoppingCartListApi.getMothed().equals(mMethod)) {
            // Parses the reply as a list of cart rows. An empty list clears the adapter and hides
            // the bottom bar holding select-all, delete and checkout.
            List<ShoppingCartListBean> list = JsonBinder.paseJsonToList(resulte, ShoppingCartListBean.class);
            if (list.size() > 0) {
                notifyDataChange(list);
                totalPrice();
            } else {
                List<ShoppingCartListBean> list1 = new ArrayList<>();
                notifyDataChange(list1);
                clShoppingCartBottom.setVisibility(View.GONE);
            }
        } else if (goodsDeleteApi != null && goodsDeleteApi.getMothed().equals(mMethod)) {
            // Shows the server's message and reloads with the stored list request.
            showToast(msg);
            httpManager.doHttpDeal(shoppingCartListApi);
        } else if (amountChangeApi != null && amountChangeApi.getMothed().equals(mMethod)) {//商品数量加减
            httpManager.doHttpDeal(shoppingCartListApi);
        } else if (toAccountApi != null && toAccountApi.getMothed().equals(mMethod)) {
            // The raw reply string, not the parsed bean, is what the order screen receives as
            // "list", along with the same ids used for the check.
            ConfirmOrderListBean bean = JsonBinder.paseJsonToObj(resulte, ConfirmOrderListBean.class);
            Intent it = new Intent(ShoppingCartActivity.this, ConfirmOrderActivity.class);
            it.putExtra("type", 1);
            it.putExtra("list", resulte);
            it.putExtra("ids", ids);
            it.putExtra("payType", 1);
            // Request code 10 is started, but onActivityResult reloads for any returning screen.
            startActivityForResult(it, 10);
        } else if (beforeCartApi != null && beforeCartApi.getMothed().equals(mMethod)) {
            // Only code 0 lets checkout go on; the second request reuses the ids built when
            // checkout was tapped.
            if (code == 0) {
                toAccountApi = new MarketCenterApi(26, getMyUserId(), ids);
                httpManager.doHttpDeal(toAccountApi);
            } else {
                showToast("商品库存不足");
            }

        } else if (toStoreApi != null && toStoreApi.getMothed().equals(mMethod)) {
            StoreGoodsBean storeGoodsBeanlist = JsonBinder.paseJsonToObj(resulte, StoreGoodsBean.class);
            // A missing page, or pageStyle "1", opens StoreActivity with the raw JSON. Because of
            // short-circuiting, pageStyle is not read when page is null. "2" opens the goods list
            // by shop id and name, and any other value opens nothing.
            if (storeGoodsBeanlist.page == null || storeGoodsBeanlist.pageStyle.equals("1")) {
                Intent intent = new Intent(ShoppingCartActivity.this
                        , StoreActivity.class);
                intent.putExtra("bean", resulte);
                startActivity(intent);
            } else {
                if (storeGoodsBeanlist.pageStyle.equals("2")) {
                    Intent intent = new Intent(ShoppingCartActivity.this
                            , HomeGoodsListActivity2.class);
                    intent.putExtra("ID", "" + storeGoodsBeanlist.shopid);
                    intent.putExtra("name", storeGoodsBeanlist.shopName);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onError(Throwable e, String mMethod) {
        // Every failed request ends here, whichever request it was; the error message is shown and
        // no retry is made.
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops the bus from sending payment events to this finished
        // screen.
        unRegisterObservable();
    }

    private void unRegisterObservable() {
        if (observable != null) {
            RxBus.getInstance().unregister(ZfSucEvent.class, observable);
        }
    }

    private void registerObservable() {
        // Each ZfSucEvent is handled on the main thread by showing the loading view and reloading
        // the cart.
        observable = RxBus.getInstance().register(ZfSucEvent.class);
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ZfSucEvent>() {
            @Override
            public void call(ZfSucEvent event) {
                showLoadingUtil();
                getRefreshData();
            }
        });
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRcvRefresh() {
        // Pull-to-refresh resends the list request, replacing the stored request field.
        getRefreshData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return reloads the cart, whatever the request or result code.
        showLoadingUtil();
        getRefreshData();
    }
}
