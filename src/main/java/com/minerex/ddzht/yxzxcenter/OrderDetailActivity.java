/*
 * Shows one order's details and lets the user act on it according to the order's state. The "type"
 * intent extra picks one of two entry paths. With type 1, the screen is built at once from JSON
 * passed in the intent and request 28 is sent. Any other type fetches the order with request 51,
 * and onNext fills every view from the reply. Button taps are routed through orderState into
 * navigation or further requests, and every network reply comes back to onNext, which matches the
 * reply's method name against each request field created so far. Flows that close the page call
 * setResult(10) and finish, and onActivityResult passes a child's result code 10 up the same way.
 */
package com.minerex.ddzht.yxzxcenter;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.MainApplication;
import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.LogisticsAdapter;
import com.minerex.ddzht.adapter.OrderDetailAdapter;
import com.minerex.ddzht.adapter.OrderGoodsAdapter;
import com.minerex.ddzht.adapter.PopupWindowRCVAdapter;
import com.minerex.ddzht.bean.FreightBean;
import com.minerex.ddzht.bean.LogisticsBean;
import com.minerex.ddzht.bean.OrderDetailBean;
import com.minerex.ddzht.bean.OrderGoodsBean;
import com.minerex.ddzht.entity.api.MarketCenterApi;
import com.minerex.ddzht.entity.api.OrderApi;
import com.minerex.ddzht.utils.view.LogisticsLineDecoration;
import com.minerex.ddzht.yxzx.CarishierActivity;
import com.minerex.ddzht.yxzx.ComplaintActivity;
import com.minerex.ddzht.yxzx.RefundReturnActivity;
import com.minerex.ddzht.yxzx.ShoppingCartActivity;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.ui.MyDialog;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.List;

/**
 * description：订单详情
 */
public class OrderDetailActivity extends BaseActivity implements HttpOnNextListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_address_add)
    TextView tvAddressAdd;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_total_price_key)
    TextView tvTotalPriceKey;
    @BindView(R.id.tv_total_price_value)
    TextView tvTotalPriceValue;
    @BindView(R.id.tv_postage_key)
    TextView tvPostageKey;
    @BindView(R.id.tv_postage_value)
    TextView tvPostageValue;
    @BindView(R.id.tv_discounts_key)
    TextView tvDiscountsKey;
    @BindView(R.id.tv_discounts_value)
    TextView tvDiscountsValue;
    @BindView(R.id.tv_actual_payment_key)
    TextView tvActualPaymentKey;
    @BindView(R.id.tv_actual_payment_value)
    TextView tvActualPaymentValue;
    @BindView(R.id.tv_message_key)
    TextView tvMessageKey;
    @BindView(R.id.tv_message_value)
    TextView tvMessageValue;
    @BindView(R.id.tv_order_number_key)
    TextView tvOrderNumberKey;
    @BindView(R.id.tv_order_number_value)
    TextView tvOrderNumberValue;
    @BindView(R.id.tv_paytype_key)
    TextView tvPaytypeKey;
    @BindView(R.id.tv_paytype_value)
    TextView tvPaytypeValue;
    @BindView(R.id.tv_paytime_key)
    TextView tvPaytimeKey;
    @BindView(R.id.tv_paytime_value)
    TextView tvPaytimeValue;
    @BindView(R.id.tv_ex_type_key)
    TextView tvExTypeKey;
    @BindView(R.id.tv_ex_type_value)
    TextView tvExTypeValue;
    @BindView(R.id.tv_ex_person_key)
    TextView tvExPersonKey;
    @BindView(R.id.tv_ex_person_value)
    TextView tvExPersonValue;
    @BindView(R.id.tv_ex_number_key)
    TextView tvExNumberKey;
    @BindView(R.id.tv_ex_number_value)
    TextView tvExNumberValue;
    @BindView(R.id.tv_ex_price_key)
    TextView tvExPriceKey;
    @BindView(R.id.tv_ex_price_value)
    TextView tvExPriceValue;
    @BindView(R.id.tv_invoice_type_key)
    TextView tvInvoiceTypeKey;
    @BindView(R.id.tv_invoice_type_value)
    TextView tvInvoiceTypeValue;
    @BindView(R.id.tv_invoice_content_key)
    TextView tvInvoiceContentKey;
    @BindView(R.id.tv_invoice_content_value)
    TextView tvInvoiceContentValue;
    @BindView(R.id.tv_ex_info)
    TextView tvExInfo;
    @BindView(R.id.tv_btn1)
    TextView tvBtn1;
    @BindView(R.id.tv_btn2)
    TextView tvBtn2;
    @BindView(R.id.tv_btn3)
    TextView tvBtn3;
    @BindView(R.id.tv_btn4)
    TextView tvBtn4;
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;
    @BindView(R.id.group_0)
    Group group0;
    @BindView(R.id.group_1)
    Group group1;
    @BindView(R.id.cl_0)
    ConstraintLayout cl0;
    @BindView(R.id.cl_1)
    ConstraintLayout cl1;
    @BindView(R.id.cl_2)
    ConstraintLayout cl2;
    @BindView(R.id.cl_3)
    ConstraintLayout cl3;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.tv_invoice_info)
    TextView tvInvoiceInfo;
    @BindView(R.id.tv_btn5)
    TextView tvBtn5;
    @BindView(R.id.tv_btn6)
    TextView tvBtn6;
    @BindView(R.id.barrier)
    Barrier barrier;
    @BindView(R.id.barrier1)
    Barrier barrier1;
    @BindView(R.id.barrier2)
    Barrier barrier2;

    /**
     * Request 28, sent only in the type 1 path; its reply gets no handling beyond hiding the
     * loading indicator.
     */
    private MarketCenterApi orderDetailApi;
    /**
     * Request 51, sent in every non-type-1 path; its reply is the only one that sets
     * orderDetailBean and the whole detail layout.
     */
    private MarketCenterApi orderListDetailApi;
    /**
     * Parsed server order; it stays null in the type 1 path, so every action that reads it depends
     * on request 51 having succeeded first.
     */
    private OrderDetailBean orderDetailBean;
    private EditText etPassword;
    private OrderDetailAdapter orderDetailAdapter;
    private MarketCenterApi matchesPswApi;
    private OrderApi confirmReceiptApi;
    private OrderApi deleteOrderApi;
    private OrderApi cancelOrderApi;
    private OrderGoodsAdapter orderGoodsAdapter;
    /**
     * Order state code "0" to "5". initData sets it to "0" and onNext replaces it from the server;
     * it drives both the button labels and the click routing in onViewClicked.
     */
    private String orderState;
    /**
     * Entry mode read from the intent: 1 means a just-created order carried in the extras; 0, the
     * default, means fetch by id.
     */
    private int type;
    /**
     * Amount handed to the cashier page: the sum of the local orders in the type 1 path, or the
     * server's orderReceivable after request 51.
     */
    private double actualTotalPrice;
    /**
     * Parsed "result" extra, set only in the type 1 path; cancelling and toCarisher read it there.
     */
    private OrderGoodsBean orderGoodsBean;
    private MarketCenterApi goodsAmountApi;
    private List<Double> freightList;
    private OrderApi logisticsInfoApi;

    /**
     * Reason texts for cancelling; the popup lists them in this order, and the text at the tapped
     * position is sent as the cancel reason.
     */
    private String[] cancelReasons = {"商品无货", "不想要了", "商品信息填写错误", "地址信息填写错误", "商品降价", "其他"};
    private MarketCenterApi goodsAccountApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Views must be bound here, before initData touches cl1, group0, recyclerview and the
        // rest.
        ButterKnife.bind(this);

        initToorBarBackGray("订单详情");
        // The toolbar back arrow closes the page with result code 10, the same as the hardware
        // back key in onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                setResult(10);
            }
        });
        initData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        setResult(10);
    }

    /**
     * Chooses the entry path, fills what can be shown locally and sends the first request;
     * everything else is filled asynchronously in onNext.
     */
    private void initData() {
        httpManager = new HttpManager(this, this);

        // Callers that omit "type" get 0 and so take the server-fetch branch.
        type = getIntent().getIntExtra("type", 0);
        // Starting at "0" makes the buttons act as for an unpaid order in the type 1 path, where
        // no server state is ever loaded: btn1 pays and btn2 cancels.
        orderState = "0";
        // The loading indicator shown here is hidden by the first onNext or onError call.
        showLoadingUtil();
        if (type == 1) {
            // In the type 1 path only the address, goods list and price block stay visible; the
            // shipping, invoice and button groups are hidden.
            cl1.setVisibility(View.GONE);
            cl2.setVisibility(View.GONE);
            cl3.setVisibility(View.GONE);
            group0.setVisibility(View.GONE);
            group1.setVisibility(View.GONE);
            ivState.setImageResource(R.mipmap.order_status1);
            String address = getIntent().getStringExtra("address");
            // The "address" extra must be "name,phone,address". For example "Li,13800000000,Road
            // 1" gives three parts; with fewer than two commas s[1] or s[2] is out of bounds, and
            // any parts after the third are not shown.
            String[] s = address.split(",");
            tvName.setText(s[0]);
            tvPhone.setText(s[1]);
            tvAddress.setText(s[2]);
            String result = getIntent().getStringExtra("result");
            String freights = getIntent().getStringExtra("freights");
            // The "freights" JSON is parsed before its emptiness check, and freightBean is only
            // used when the string is non-empty.
            FreightBean freightBean = JsonBinder.paseJsonToObj(freights, FreightBean.class);

            orderGoodsBean = JsonBinder.paseJsonToObj(result, OrderGoodsBean.class);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerview.setLayoutManager(layoutManager);
            // Each entry of ordersList becomes one row; the freight list below is attached only
            // when freight data was passed.
            orderGoodsAdapter = new OrderGoodsAdapter(R.layout.adapter_order_goods_item, orderGoodsBean.ordersList, this);
            if (!TextUtils.isEmpty(freights)) {
                orderGoodsAdapter.setFreightList(freightBean.list);
            }
            recyclerview.setAdapter(orderGoodsAdapter);
            // The first order's number stands for the whole group, so ordersList must hold at
            // least one entry.
            tvOrderNumberValue.setText(orderGoodsBean.ordersList.get(0).orderNo);
            // getTotalPrice reads the adapter's data, so it only works after the adapter is
            // created above. For example, orders of 30.5 and 19.5 show "￥50.0" as both total and
            // payment.
            tvTotalPriceValue.setText("￥" + getTotalPrice());
            tvActualPaymentValue.setText("￥" + getTotalPrice());
            actualTotalPrice = getTotalPrice();
            // Code 28 with user id and the "id" extra, plus the plate from the passed goods bean.
            orderDetailApi = new MarketCenterApi(28, getMyUserId(), getIntent().getStringExtra("id"));

            orderDetailApi.setPlate(orderGoodsBean.plate);

            httpManager.doHttpDeal(orderDetailApi);
        } else {
            // Code 51 carries the user id, the "id" extra and the "flag" extra; its reply fills
            // the page in onNext.
            orderListDetailApi = new MarketCenterApi(51, getMyUserId(), getIntent().getStringExtra("id"), getIntent().getStringExtra("flag"));
            httpManager.doHttpDeal(orderListDetailApi);
        }
    }

    /**
     * The six buttons have no fixed meaning: each tap is resolved through orderState, and a state
     * without a case for that button does nothing.
     */
    @OnClick({R.id.tv_btn1, R.id.tv_btn2, R.id.tv_btn3, R.id.tv_btn4, R.id.tv_btn5, R.id.tv_btn6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn1:
                switch (orderState) {
                    case "0"://立即付款
                        // In the type 1 path, payment first sends request 60, and toCarisher runs
                        // only when that reply arrives in onNext; otherwise the cashier opens
                        // directly.
                        if (type == 1) {
                            goodsAmountApi = new MarketCenterApi(60, getMyUserId(), getIntent().getStringExtra("id"));
                            httpManager.doHttpDeal(goodsAmountApi);
                        } else {
                            toCarisher();
                        }
                        break;
                    case "5"://退款中
                        toReturnDetails();
                        break;
                    case "1"://退款退货
                        returnOrder();
                        break;
                    case "2"://确认收货
                        passwordDialog();
                        break;
                    case "3"://评价
                        // Opens the review page; setResult(10) is set straight away, so the caller
                        // gets 10 even if this page is later closed by the back key.
                        Intent intent = new Intent(this, AddCommentActivity.class);
                        intent.putExtra("bean", orderDetailBean);
                        startActivityForResult(intent, 10);
                        setResult(10);
                        break;
                    case "4"://删除订单
                        deleteOrder();
                        break;
                }
                break;
            case R.id.tv_btn2:
                // btn2 cancels in state "0", complains in "1" and "3", and asks for a refund in
                // "2".
                switch (orderState) {
                    case "1"://投诉
                        complaint();
                        break;
                    case "2":
                        returnOrder();
                        break;
                    case "3":
                        complaint();
                        break;
                    case "0":
                        showPopupWindow();
                        break;
                }
                break;
            case R.id.tv_btn3:
                switch (orderState) {
                    case "2":
                        complaint();
                        break;
                    case "3":
                        returnOrder();
                        break;
                }
                break;

            case R.id.tv_btn4:
                switch (orderState) {
                    case "3":
                        deleteOrder();
                        break;
                    case "2":
                        showLogisticsInfo();
                        break;
                }
                break;
            // btn5 is hidden in state "3" by onNext, so this branch only runs if the button is
            // shown by the layout itself.
            case R.id.tv_btn5:
                showLogisticsInfo();
                break;
            case R.id.tv_btn6:
                // billType "0" opens the invoice request page and "2" shows the issued invoice;
                // any other value does nothing. btn6 is only made visible in state "3" by the
                // server-fetch branch, where orderDetailBean is set.
                if (orderDetailBean.enterpriseOrders.billType.equals("0")) {//立即开票
                    Intent intent = new Intent(this, AddBillActivity.class);
                    intent.putExtra("bean", orderDetailBean);
                    startActivityForResult(intent, 10);
                } else if (orderDetailBean.enterpriseOrders.billType.equals("2")) {//查看发票
                    Intent intent = new Intent(this, TicketsDetailActivity.class);
                    intent.putExtra("bean", orderDetailBean.invInvoice);
                    startActivityForResult(intent, 10);
                }
                break;
        }
    }

    private void showLogisticsInfo() {
        // Request 9 with the waybill number and courier from the loaded order; onNext parses the
        // reply into a LogisticsBean and opens showLogisticsDialog.
        logisticsInfoApi = new OrderApi(9, orderDetailBean.enterpriseOrders.billwayNo, orderDetailBean.enterpriseOrders.fastMail);
        httpManager.doHttpDeal(logisticsInfoApi);
    }

    /**
     * Reads the field set by passwordDialog, so it is only valid while that dialog's views exist.
     */
    private String getPassWord() {
        return etPassword.getText().toString().trim();
    }

    /**
     * First step of confirming receipt: request 16 checks the pay password, and only a successful
     * reply makes onNext send the confirm request.
     */
    private void passwordDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_dialog_edit, null);
        TextView tvBtn = inflate.findViewById(R.id.tv_btn);
        etPassword = inflate.findViewById(R.id.edittext);
        etPassword.setHint("请输入支付密码");
        AlertDialog dialog = alertDialog.create();
        dialog.show();
        // The custom view replaces the whole dialog content after show(), instead of being placed
        // inside the default alert layout.
        dialog.getWindow().setContentView(inflate);
        // AlertDialog windows block the soft keyboard by default; clearing this flag lets the
        // keyboard open for the password field.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only an empty entry is rejected here; length and digits are left to the server.
                if (TextUtils.isEmpty(getPassWord())) {
                    showToast("请输入6位数字密码!");
                    return;
                }
                // The dialog is dismissed right after sending, so a wrong password is reported
                // only through showErrorLoading or onError.
                matchesPswApi = new MarketCenterApi(16, getMyUserId(), getPassWord());
                httpManager.doHttpDeal(matchesPswApi);
                dialog.dismiss();
            }
        });
    }

    /**
     * complainState "0" opens a new complaint; any other value opens the details of the existing
     * one.
     */
    private void complaint() {
        if (orderDetailBean.enterpriseOrders.complainState.equals("0")) {
            complaintOrder();
        } else {
            toComplaintDetails();
        }
    }

    private void toComplaintDetails() {
        Intent intent = new Intent(this, ComplaintDetailsActivity.class);
        intent.putExtra("bean", orderDetailBean);
        startActivity(intent);
    }

    private void toReturnDetails() {
        Intent intent = new Intent(this, ReturnDetailsActivity.class);
        intent.putExtra("bean", orderDetailBean);
        // The order id is passed again under the key "ID", separate from the serialized bean.
        intent.putExtra("ID", getIntent().getStringExtra("id"));
        startActivityForResult(intent, 10);
    }

    private void returnOrder() {
        Intent intent = new Intent(this, RefundReturnActivity.class);
        intent.putExtra("bean", orderDetailBean);
        startActivityForResult(intent, 10);
    }

    private void complaintOrder() {
        Intent intent = new Intent(this, ComplaintActivity.class);
        intent.putExtra("bean", orderDetailBean);
        startActivityForResult(intent, 10);
    }

    /**
     * 删除订单
     */
    private void deleteOrder() {
        // Nothing is sent unless the user confirms; the reply then shows a toast, sets result 10
        // and closes the page.
        showDialog("提示", "确定删除订单?", new MyDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(MyDialog dialog) {
                // Code 0 with the user id and the order's numeric id turned into a string.
                deleteOrderApi = new OrderApi(0, getMyUserId(), orderDetailBean.enterpriseOrders.id + "");
                httpManager.doHttpDeal(deleteOrderApi);
            }
        });
    }

    /**
     * Bottom popup that picks a cancel reason, followed by a confirmation dialog, before any
     * request is sent.
     */
    private void showPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_recyclerview, null);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        PopupWindowRCVAdapter popupWindowRCVAdapter = new PopupWindowRCVAdapter(cancelReasons);
        recyclerview.setAdapter(popupWindowRCVAdapter);
        PopupWindow mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);
        // The activity window is dimmed to 0.8 alpha while the popup is open; the dismiss listener
        // puts it back to 1, however the popup closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        getWindow().setAttributes(lp);
        // A non-null background together with outside-touchable lets a tap outside the popup close
        // it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        popupWindowRCVAdapter.setonItemClickListener(new PopupWindowRCVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showDialog("提示", "确定取消订单?", "确定", new MyDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick(MyDialog dialog) {
                        if (type == 1) {
                            String orderIds = "";
                            // Joins every order id with commas, for example ids 11, 12, 13 become
                            // "11,12,13", so one cancel request covers the whole group.
                            for (int i = 0; i < orderGoodsBean.ordersList.size(); i++) {
                                if (TextUtils.isEmpty(orderIds)) {
                                    orderIds = orderGoodsBean.ordersList.get(i).id + "";
                                } else {
                                    orderIds = orderIds + "," + orderGoodsBean.ordersList.get(i).id;
                                }
                            }
                            // Code 30 takes the joined ids, the target state "4" and the chosen
                            // reason text.
                            cancelOrderApi = new OrderApi(30, getMyUserId(), orderIds, "4", cancelReasons[position]);//4为已取消状态
                        } else {
                            // Code 1 cancels the single loaded order with the same target state
                            // and reason.
                            cancelOrderApi = new OrderApi(1, getMyUserId(), orderDetailBean.enterpriseOrders.id + "", "4", cancelReasons[position]);//4为已取消状态
                        }
                        httpManager.doHttpDeal(cancelOrderApi);
                        dialog.dismiss();
                        mPopupWindow.dismiss();
                    }
                }, new MyDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick(MyDialog dialog) {
                        dialog.dismiss();
                        // Declining also closes the popup, so picking another reason means opening
                        // it again.
                        mPopupWindow.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onNext(String json, String resulte, String mothead, int i) {
        hideLoadingUtil();
        if (i == 0) {
            if (orderDetailApi != null && orderDetailApi.getMothed().equals(mothead)) {
                //无需处理
            } else if (orderListDetailApi != null && orderListDetailApi.getMothed().equals(mothead)) {
                orderDetailBean = JsonBinder.paseJsonToObj(json, OrderDetailBean.class);
                orderState = orderDetailBean.enterpriseOrders.orderState;
                // Picks the status image for states "0" to "5"; any other value falls back to the
                // closed-order image.
                ivState.setImageResource(orderState.equals("0") ? R.mipmap.dingdan_daifukuan : orderState.equals("1") ? R.mipmap.dingdan_yifukuan : orderState.equals("2") ? R.mipmap.dingdan_yifahuo : orderState.equals("3") ? R.mipmap.dingdan_yiaoyichenggong : orderState.equals("4") ? R.mipmap.dingdan_jiaoyiguanbi : orderState.equals("5") ? R.mipmap.dingdan_tuikuanzhong : R.mipmap.dingdan_jiaoyiguanbi);
                tvName.setText(orderDetailBean.enterpriseOrders.buyName);
                tvPhone.setText(orderDetailBean.enterpriseOrders.buyIphone);
                tvAddress.setText(orderDetailBean.enterpriseOrders.buyAddress);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerview.setLayoutManager(layoutManager);
                // Replaces whatever adapter the recyclerview had with one built from the server's
                // goods list.
                orderDetailAdapter = new OrderDetailAdapter(R.layout.adapter_shopnow_order_item, orderDetailBean.enterpriseOrders.enterpriseOrderGoods, null, this);
                recyclerview.setAdapter(orderDetailAdapter);
                orderDetailAdapter.setShopName(orderDetailBean.enterpriseOrders.shoName);
                tvTotalPriceValue.setText("￥" + orderDetailBean.enterpriseOrders.orderReceivable);
                // Freight shows "包邮" when its string form is "0" or "0.0". For example 0.0 turns
                // into "0.0" and shows 包邮, while 12.5 shows "￥12.5".
                tvPostageValue.setText("0".equals(orderDetailBean.enterpriseOrders.freight + "") || "0.0".equals(orderDetailBean.enterpriseOrders.freight + "") ? "包邮" : "￥" + orderDetailBean.enterpriseOrders.freight);
                tvDiscountsValue.setText("￥0");
                tvActualPaymentValue.setText("￥" + orderDetailBean.enterpriseOrders.orderReceivable);
                String payType = orderDetailBean.enterpriseOrders.payType;
                tvOrderNumberValue.setText(orderDetailBean.enterpriseOrders.orderNo);
                tvMessageValue.setText(TextUtils.isEmpty(orderDetailBean.enterpriseOrders.messageInfo) ? "无" : orderDetailBean.enterpriseOrders.messageInfo);
                // An empty payType prompts the user to pay; "0" and "1" get their own labels, and
                // any other value shows the Alipay label.
                tvPaytypeValue.setText(TextUtils.isEmpty(payType) ? "请尽快支付" : payType.equals("0") ? "平台支付" : payType.equals("1") ? "微信支付" : "支付宝支付");
                tvPaytimeValue.setText(orderDetailBean.enterpriseOrders.updateDate);
                String complainState = orderDetailBean.enterpriseOrders.complainState;
                // States "0", "1" and "4" hide the shipping block; every other state reads
                // logCompanyNum, so it must be present in those replies.
                if (orderState.equals("0")) {//待付款
                    cl2.setVisibility(View.GONE);
                } else if (orderState.equals("1")) {//已付款
                    cl2.setVisibility(View.GONE);
                } else if (orderState.equals("4")) {//已取消
                    cl2.setVisibility(View.GONE);
                } else {
                    tvExTypeValue.setText("配送");
                    tvExPersonValue.setText(orderDetailBean.logCompanyNum.expressCompany);
                    tvExNumberValue.setText(orderDetailBean.logCompanyNum.expressCompanyNum);
                    tvExPriceValue.setText("0".equals(orderDetailBean.enterpriseOrders.freight + "") || "0.0".equals(orderDetailBean.enterpriseOrders.freight + "") ? "包邮" : orderDetailBean.enterpriseOrders.freight + "");
                }
                // The invoice block stays only for a finished order ("3") whose billType is "0";
                // in every other case it is hidden.
                if (orderState.equals("3") && !TextUtils.isEmpty(orderDetailBean.enterpriseOrders.billType) && orderDetailBean.enterpriseOrders.billType.equals("0")) {
                    tvInvoiceTypeValue.setText(orderDetailBean.invInvoice.getOrderNo());
                    tvInvoiceContentValue.setText(orderDetailBean.invInvoice.getOrderNo());
                } else {
                    cl3.setVisibility(View.GONE);
                }
                // Sets the button texts that onViewClicked's routing expects. The complaint label
                // comes from complainState: "0" gives 投诉, "1" gives 投诉处理, and anything else gives
                // 投诉完结.
                switch (orderState) {
                    case "0"://待付款
                        tvBtn1.setText("立即付款");
                        tvBtn2.setText("取消订单");
                        tvPaytypeKey.setVisibility(View.GONE);
                        tvPaytimeKey.setVisibility(View.GONE);
                        tvPaytypeValue.setVisibility(View.GONE);
                        tvPaytimeValue.setVisibility(View.GONE);
                        break;
                    case "1"://已付款
                        tvBtn1.setText("退款退货");
                        tvBtn2.setText(complainState.equals("0") ? "投诉" : complainState.equals("1") ? "投诉处理" : "投诉完结");
                        break;
                    case "2"://已发货
                        tvBtn1.setText("确认收货");
                        tvBtn2.setText("退款退货");
                        // btn3 and btn4 are made visible only for states "2" and "3", which are
                        // the only states onViewClicked routes them for.
                        tvBtn3.setVisibility(View.VISIBLE);
                        tvBtn3.setText(complainState.equals("0") ? "投诉" : complainState.equals("1") ? "投诉处理" : "投诉完结");
                        tvBtn4.setVisibility(View.VISIBLE);
                        tvBtn4.setText("物流信息");
                        break;
                    case "3"://交易成功
                        tvBtn1.setText("评价");
                        tvBtn2.setText(complainState.equals("0") ? "投诉" : complainState.equals("1") ? "投诉处理" : "投诉完结");
                        tvBtn3.setVisibility(View.VISIBLE);
                        tvBtn3.setText("售后");
                        tvBtn4.setVisibility(View.VISIBLE);
                        tvBtn4.setText("删除");
                        tvBtn5.setVisibility(View.GONE);
                        tvBtn5.setText("物流信息");
                        // btn6 is shown only when billType is "0" or "2", the two values
                        // onViewClicked handles.
                        if (!TextUtils.isEmpty(orderDetailBean.enterpriseOrders.billType)) {
                            tvBtn6.setVisibility(View.VISIBLE);
                            if (orderDetailBean.enterpriseOrders.billType.equals("0")) {
                                tvBtn6.setText("开票");
                            } else if (orderDetailBean.enterpriseOrders.billType.equals("2")) {
                                tvBtn6.setText("查看发票");
                            } else
                                tvBtn6.setVisibility(View.GONE);
                        }
                        break;
                    case "4"://已取消
                        tvBtn1.setText("删除订单");
                        tvBtn2.setVisibility(View.GONE);
                        break;
                    case "5"://退款中
                        tvBtn1.setText("退款退货处理");
                        tvBtn2.setVisibility(View.GONE);
                        break;
                }
                // Stored so that toCarisher passes the server amount rather than a locally
                // computed one.
                actualTotalPrice = orderDetailBean.enterpriseOrders.orderReceivable;
            } else if (goodsAmountApi != null && goodsAmountApi.getMothed().equals(mothead)) {
                if (i == 0) {
                    toCarisher();
                } else
                    showToast("商品库存不足!");
            } else if (cancelOrderApi != null && cancelOrderApi.getMothed().equals(mothead)) {
                showToast("订单已取消");
                setResult(10);
                finish();
                // After cancelling, a type 1 order whose "payType" extra is 1 also opens the
                // shopping cart.
                if (type == 1 && getIntent().getIntExtra("payType", 0) == 1) {
                    startActivity(ShoppingCartActivity.class);
                }
            } else if (deleteOrderApi != null && deleteOrderApi.getMothed().equals(mothead)) {
                showToast("订单已删除");
                setResult(10);
                finish();
            } else if (matchesPswApi != null && matchesPswApi.getMothed().equals(mothead)) {
                // The password check passed, so code 8 now moves the order to state "3";
                // confirming receipt takes these two chained requests.
                confirmReceiptApi = new OrderApi(8, getMyUserId(), orderDetailBean.enterpriseOrders.id + "", "3");//3为已完成状态
                httpManager.doHttpDeal(confirmReceiptApi);
            } else if (confirmReceiptApi != null && confirmReceiptApi.getMothed().equals(mothead)) {
                showToast("已确认收货!");
                setResult(10);
                finish();
            } else if (logisticsInfoApi != null && logisticsInfoApi.getMothed().equals(mothead)) {
                showLogisticsDialog(JsonBinder.paseJsonToObj(json, LogisticsBean.class));
            }
        } else {
            // Any non-zero code shows the server's result text through the base class.
            showErrorLoading(resulte);
        }
    }

    /**
     * 跳转收银台
     */
    private void toCarisher() {
        // Opens the cashier with the order id, the amount and the caller's "payType"; its result
        // comes back through onActivityResult with request code 10.
        int payType = getIntent().getIntExtra("payType", 0);
        Intent intentcar = new Intent(this, CarishierActivity.class);
        intentcar.putExtra("id", getIntent().getStringExtra("id"));
        // The double goes through its string to become a float, for example 50.0 gives "50.0" and
        // then 50.0f.
        intentcar.putExtra("totalprice", Float.parseFloat(actualTotalPrice + ""));
        intentcar.putExtra("payType", getIntent().getIntExtra("payType", 0));
        MyLog.d("--", "当前订单详情 payType=" + getIntent().getIntExtra("payType", 0));
        if (payType == 1) {
            // The order number is added only for payType 1 when the type 1 goods bean carries a
            // non-empty backupField10; in the server-fetch path orderGoodsBean is null and nothing
            // is added.
            if (orderGoodsBean!=null&&orderGoodsBean.fundsChange != null && !TextUtils.isEmpty(orderGoodsBean.fundsChange.backupField10)) {
                intentcar.putExtra("orderNo", orderGoodsBean.fundsChange.backupField10);
            }
        }
        startActivityForResult(intentcar, 10);
        MainApplication.addDestoryActivity(this, "OrderDetailActivity");
    }

    @Override
    public void onError(Throwable e, String mothead) {
        hideLoadingUtil();
        showToast(e.getMessage());
    }

    /**
     * Builds a fresh dialog for each reply; the line decoration and the adapter share the same
     * data list, so their rows line up.
     */
    private void showLogisticsDialog(LogisticsBean logisticsBean) {
        ConstraintLayout inflate = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_dialog_logistics, null);
        TextView tvName = inflate.findViewById(R.id.tv_name);
        TextView tvNumber = inflate.findViewById(R.id.tv_number);
        RecyclerView recyclerview = inflate.findViewById(R.id.recyclerview);
        tvName.setText(logisticsBean.com);
        tvNumber.setText("快递单号:" + logisticsBean.nu);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(new LogisticsLineDecoration(this, logisticsBean.data));
        LogisticsAdapter logisticsAdapter = new LogisticsAdapter(R.layout.adapter_logistics_item, logisticsBean.data, this);
        recyclerview.setAdapter(logisticsAdapter);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this).setView(inflate);
        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    /**
     * Sums orderReceivable over the adapter's rows, so it returns 0 for an empty list and must not
     * be called before orderGoodsAdapter exists.
     */
    private double getTotalPrice() {
        double totalprice = 0;
        for (int i = 0; i < orderGoodsAdapter.getData().size(); i++) {
            OrderGoodsBean.OrdersListBean ordersListBean = orderGoodsAdapter.getData().get(i);
            totalprice += ordersListBean.orderReceivable;
        }
        return totalprice;
    }

    /**
     * 结果码为10时关闭当前页面并回传10
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every child page is started with request code 10, and only the result code is checked
        // here; any other result leaves this page open without reloading it.
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("orderdev", "OrderDetailActivity onActivityResult");
        if (resultCode == 10) {
            setResult(10);
            finish();
        }
    }
}
