/*
 * Shows an order confirmation screen for either a cart order (type 1, with the goods list passed
 * as JSON) or a single buy-now item (a serialized BuyNowBean), loads the user's delivery addresses
 * and submits the order. Every network reply comes back through onNext, which picks its branch by
 * comparing the reply's method with each stored request, so a request must sit in its field before
 * it is sent. The chain runs: address list, then freight for cart orders, which fills the total
 * line. Commit sends the order, its reply id drives a second request, and that reply opens
 * OrderDetailActivity. Results from the address screens refill the address fields, and any other
 * result closes this screen with result code 10.
 */
package com.minerex.ddzht.yxzx;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.ConfirmOrderAdapter;
import com.minerex.ddzht.adapter.ShopNowOrderAdapter;
import com.minerex.ddzht.bean.AddressListBean;
import com.minerex.ddzht.bean.BuyNowBean;
import com.minerex.ddzht.bean.ConfirmOrderListBean;
import com.minerex.ddzht.bean.FreightBean;
import com.minerex.ddzht.entity.api.MarketCenterApi;
import com.minerex.ddzht.yxzxcenter.OrderDetailActivity;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implements HttpOnNextListener so the HttpManager created in initData reports successes to onNext
 * and failures to onError.
 */
public class ConfirmOrderActivity extends BaseActivity implements HttpOnNextListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.tv_order_detail)
    TextView tvOrderDetail;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.cb_tickets)
    CheckBox cbTickets;

    /**
     * 1 means a cart order built from the "list" JSON extra; any other value, including the
     * default 0, means a buy-now order, and decides which adapter exists and which request commit
     * builds.
     */
    private int type;
    private ShopNowOrderAdapter shopNowOrderAdapter;
    /**
     * Cart rows; their positions 0..size-1 are the indexes used in the messageArray and
     * pickTypeArray keys sent with cart requests.
     */
    private List<ConfirmOrderListBean.CarAccountsListBean> selectGoods;

    private BuyNowBean buyNowBean;
    private MarketCenterApi addressListApi; //收货地址列表api
    private List<AddressListBean.MemberGoodsAddressesBean> addressListBeans;

    private MarketCenterApi toAccountApi; //去结算api
    private MarketCenterApi confirmOrderApi; //订单确认api
    /**
     * Reply of the order confirm request, forwarded to OrderDetailActivity as the "id" extra.
     */
    private String ids;
    /**
     * Raw freight JSON forwarded to OrderDetailActivity; it stays null for buy-now orders, which
     * never request freight.
     */
    private String freights;

    private MarketCenterApi orderFreightApi; //获取订单确认页运费列表

    private MarketCenterApi skipOrderApi; //链接跳订单详情api
    private ConfirmOrderListBean confirmOrderListBean;
    private ConfirmOrderAdapter confirmOrderAdapter;
    List<String> data = new ArrayList<>();
    private ArrayList<Integer> numbers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        isGrayStatus=true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
        initToorBarBackGray("确认订单");
        type = getIntent().getIntExtra("type", 0);
        initData();
    }

    private void initData() {
        // The loading view shown here is hidden by the first onNext or onError, which is the
        // address-list reply.
        showLoadingUtil();
        httpManager = new HttpManager(ConfirmOrderActivity.this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        // Cart orders wait for the freight reply to fill the total line, while buy-now orders set
        // it right away from count and sum.
        if (type == 1) {
            confirmOrderListBean = JsonBinder.paseJsonToObj(getIntent().getStringExtra("list"), ConfirmOrderListBean.class);
            selectGoods = confirmOrderListBean.carAccountsList;
            confirmOrderAdapter = new ConfirmOrderAdapter(R.layout.adapter_confirm_order_item, selectGoods, this);
            recyclerview.setAdapter(confirmOrderAdapter);
        } else {
            buyNowBean = (BuyNowBean) getIntent().getSerializableExtra("list");
            List<BuyNowBean> list = new ArrayList<>();
            list.add(buyNowBean);
            tvOrderDetail.setText(Html.fromHtml("共" + buyNowBean.count + "件，合计：" + "<font color=\"#ff0000\">￥" + buyNowBean.sum + "</font>"));
            shopNowOrderAdapter = new ShopNowOrderAdapter(R.layout.adapter_shopnow_order_item, list, null, this);
            recyclerview.setAdapter(shopNowOrderAdapter);
        }
        // The reply goes to initAddressView, which for cart orders goes on to start the freight
        // request.
        addressListApi = new MarketCenterApi(7, getMyUserId(), "1");
        httpManager.doHttpDeal(addressListApi);
        cbTickets.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                cbTickets.setChecked(isChecked);
            }
        });
    }

    /**
     * Sums amount over the traCarList entries whose type is "goods", skipping all other entries,
     * and returns it as text; an empty list gives "0".
     */
    private String getTotalGoods() {
        List<ConfirmOrderListBean.TraCarListBean> traCarList = confirmOrderListBean.traCarList;
        int count = 0;
        for (int i = 0; i < traCarList.size(); i++) {
            if (traCarList.get(i).type.equals("goods")) {
                count += traCarList.get(i).amount;
            }
        }
        return count + "";
    }

    /**
     * Adds price times amount over the same "goods" entries; e.g. one goods entry at 2.5 with
     * amount 4 plus one entry of another type gives 10.0.
     */
    private double getTotalPrice() {
        List<ConfirmOrderListBean.TraCarListBean> traCarList = confirmOrderListBean.traCarList;
        double p = 0;
        for (int i = 0; i < traCarList.size(); i++) {
            if (traCarList.get(i).type.equals("goods")) {
                p += traCarList.get(i).enterpriseGoods.goodsPrice * traCarList.get(i).amount;
            }
        }
        return p;
    }

    /**
     * Adds every value in the adapter's freight list, or returns 0 when none is set. It reads
     * confirmOrderAdapter, which exists only for cart orders, and is called only from the freight
     * reply, which only cart orders request.
     */
    public double getTotalFreight() {
        double p = 0;
        if (confirmOrderAdapter.getFreightList() != null) {
            for (int i = 0; i < confirmOrderAdapter.getFreightList().size(); i++) {
                p += confirmOrderAdapter.getFreightList().get(i);
            }
        }
        return p;
    }

    @OnClick({R.id.tv_address_add, R.id.cl_top, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address_add:
                // Opens the add form while the address list is missing or empty.
                if (addressListBeans == null || addressListBeans.size() == 0) {
                    Intent intent = new Intent(this, AddAddressActivity.class);
                    intent.putExtra("type", "1");
                    // Request code 222 makes onActivityResult also re-request freight for cart
                    // orders with the returned address.
                    startActivityForResult(intent, 222);
                } else {
                    //查看收货地址列表
                    Intent intent = new Intent(this, AddressListActivity.class);
                    intent.putExtra("type", "1");
                    startActivityForResult(intent, 111);
                }
                break;
            // The header opens the same screens but always with request code 111, so an address
            // returned here only refills the fields and does not re-request freight.
            case R.id.cl_top:
                if (addressListBeans == null || addressListBeans.size() == 0) {
                    Intent intent = new Intent(this, AddAddressActivity.class);
                    intent.putExtra("type", "1");
                    startActivityForResult(intent, 111);
                } else {
                    //查看收货地址列表
                    Intent intent = new Intent(this, AddressListActivity.class);
                    intent.putExtra("type", "1");
                    startActivityForResult(intent, 111);
                }
                break;
            case R.id.tv_commit:
                // An empty address text means no address has been loaded or picked yet, and
                // nothing is sent.
                if (TextUtils.isEmpty(tvAddress.getText())) {
                    showToast("请先新增收货地址!");
                    return;
                }
                // Cart orders send the ids string, per-row pick types and remarks, and the invoice
                // choice as "1" or "0".
                if (type == 1) {
                    confirmOrderApi = new MarketCenterApi(10, getMyUserId(), tvAddress.getText().toString(), tvPhone.getText().toString(),
                            tvName.getText().toString(), getGoodsIds(), getGoodsIds(), getPickerType(), getMassages());
                    confirmOrderApi.setBillType(cbTickets.isChecked() ? "1" : "0");
                } else {
                    // Buy-now orders pass all item, shop, price, count and address values in the
                    // constructor, with the checkbox as "0" when checked or an empty string
                    // otherwise; the adapter remark is added only when it is not empty.
                    confirmOrderApi = new MarketCenterApi(9, getMyUserId(), buyNowBean.enterpriseGoods.goodsId + "", buyNowBean.enterpriseGoods.id + "", buyNowBean.enterpriseGoods.concat,
                            buyNowBean.enterpriseGoods.stockType + "", "", buyNowBean.shoShop.sellerId + "", buyNowBean.shoShop.userName, buyNowBean.enterpriseGoods.pickType + "", cbTickets.isChecked() ? "0" : "",
                            buyNowBean.enterpriseGoods.goodsPrice + "", buyNowBean.count + "", buyNowBean.sum + "", tvAddress.getText().toString(),
                            tvPhone.getText().toString(), tvName.getText().toString(), buyNowBean.enterpriseGoods.tFare);
                    if (!TextUtils.isEmpty(shopNowOrderAdapter.getRemark())) {
                        confirmOrderApi.setMessageInfo(shopNowOrderAdapter.getRemark());
                    }
                }
                // The reply arrives in onNext's confirmOrderApi branch.
                httpManager.doHttpDeal(confirmOrderApi);
                break;
        }
    }


    /*提交订单时的寄语传入键值对处理并传入接口*/
    private HashMap<String, String> getMassages() {
        HashMap<String, String> masseages = new HashMap<>();
        if (type == 1) {
            // remarks is keyed by row position, and a row with no or an empty remark adds no key;
            // e.g. with 2 rows and only row 1 filled, the map holds just messageArray[1]. Buy-now
            // orders get an empty map.
            HashMap<Integer, String> remarks = confirmOrderAdapter.getRemarks();
            for (int i = 0; i < selectGoods.size(); i++) {
                if (!TextUtils.isEmpty(remarks.get(i))) {
                    masseages.put("messageArray[" + i + "]", remarks.get(i));
                }
            }
        }
        return masseages;
    }

    /*提交订单时将每个商品的取货方式传入接口*/
    private HashMap<String, String> getPickerType() {
        // Every cart row gets pick type "1"; e.g. 3 rows give pickTypeArray[0] to
        // pickTypeArray[2]. Buy-now orders get an empty map.
        HashMap<String, String> pickerType = new HashMap<>();
        if (type == 1) {
            for (int i = 0; i < selectGoods.size(); i++) {
                pickerType.put("pickTypeArray[" + i + "]", "1");
            }
        }
        return pickerType;
    }

    /*多规格和购物车商品*/
    private String getGoodsIds() {
        // Read from the intent on each call; null when the starting screen did not pass "ids".
        return getIntent().getStringExtra("ids");
    }

    @Override
    public void onNext(String result, String message, String method, int code) {
        // Hidden on every reply, success or not.
        hideLoadingUtil();
        if (code == 0) {
            // Branches are tried in this order and only the first match runs; a null field skips
            // its branch, which is why each request is stored before it is sent.
            if (addressListApi != null && addressListApi.getMothed().equals(method)) {
                AddressListBean addressListBean = JsonBinder.paseJsonToObj(result, AddressListBean.class);
                addressListBeans = addressListBean.memberGoodsAddresses;
                initAddressView();
            } else if (confirmOrderApi != null && confirmOrderApi.getMothed().equals(method)) {
                // The confirm reply is treated as an order id: it goes into a follow-up request
                // and is kept in ids for the detail screen.
                skipOrderApi = new MarketCenterApi(27, getMyUserId(), result);
                httpManager.doHttpDeal(skipOrderApi);
                ids = result;
            } else if (skipOrderApi != null && skipOrderApi.getMothed().equals(method)) {
                // The detail screen gets the order id, the follow-up reply, the freight JSON, the
                // payType extra (0 if absent) and the address as name,phone,address. It is started
                // with request code 10, so its return reaches the closing branch of
                // onActivityResult.
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("id", ids);
                intent.putExtra("type", 1);
                intent.putExtra("result", result);
                intent.putExtra("freights", freights);
                intent.putExtra("payType", getIntent().getIntExtra("payType",0));
                MyLog.d("--","当前界面确认订单payType="+ getIntent().getIntExtra("payType",0));
                intent.putExtra("address", tvName.getText() + "," + tvPhone.getText() + "," + tvAddress.getText());
                startActivityForResult(intent, 10);
            } else if (orderFreightApi != null && orderFreightApi.getMothed().equals(method)) {
                FreightBean freightBean = JsonBinder.paseJsonToObj(result, FreightBean.class);
                freights = result;
                // Replaces the adapter's freight values, which getTotalFreight reads when the
                // total line below is built.
                confirmOrderAdapter.setFreightList(freightBean.list);
                confirmOrderAdapter.notifyDataSetChanged();
                // Total is summed freight plus goods price, with two decimals. Example: 2 items
                // at 10.5 plus freights 5 and 3 shows "共2件，合计：29.00".
                tvOrderDetail.setText(Html.fromHtml("共" + getTotalGoods() + "件，合计：" + "<font color=\"#ff0000\">" + String.format(Locale.US, "%.2f", getTotalFreight() + getTotalPrice()) + "</font>"));
            }
        } else {
            // A non-zero code shows the server message and runs no branch.
            showErrorLoading(message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 only refills the address fields, while 222 also re-requests freight for cart orders.
        // A new address comes back without data: the address list is loaded again, as on opening.
        // Any other code, including 10 from OrderDetailActivity, closes this screen.
        if ((requestCode == 111 || requestCode == 222) && data == null) {
            httpManager.doHttpDeal(addressListApi);
        } else if (requestCode == 111) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                // The picked address is read from the "result" extra of the returned bundle.
                AddressListBean.MemberGoodsAddressesBean addressesBean = (AddressListBean.MemberGoodsAddressesBean) bundle.getSerializable("result");
                tvName.setText(addressesBean.takeName);
                tvPhone.setText(addressesBean.iphone);
                tvAddress.setText(addressesBean.address);
            }
        } else if (requestCode == 222) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                AddressListBean.MemberGoodsAddressesBean addressesBean = (AddressListBean.MemberGoodsAddressesBean) bundle.getSerializable("result");
                tvName.setText(addressesBean.takeName);
                tvPhone.setText(addressesBean.iphone);
                tvAddress.setText(addressesBean.address);
                if (type == 1) {
                    // Freight is re-requested with the new address, and its reply rebuilds the
                    // total line.
                    orderFreightApi = new MarketCenterApi(29, getMyUserId(), tvAddress.getText().toString(), tvPhone.getText().toString(),
                            tvName.getText().toString(), getGoodsIds(), getGoodsIds(), getPickerType(), getMassages());
                    httpManager.doHttpDeal(orderFreightApi);
                }
            }
        } else {
            // the result must be set before finish() or it is not delivered
            setResult(10);
            finish();
        }
    }

    private void initAddressView() {
        // An empty list turns the name field into an add-address prompt and hides phone and
        // address; otherwise only the first address is shown.
        if (addressListBeans.size() == 0) {
            tvName.setText("新增收货地址");
            tvPhone.setVisibility(View.GONE);
            tvAddress.setVisibility(View.GONE);
        } else {
            tvName.setText(addressListBeans.get(0).takeName);
            tvPhone.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.VISIBLE);
            tvPhone.setText(addressListBeans.get(0).iphone);
            // The shown address joins area and address, and this text is what the freight and
            // confirm requests send.
            tvAddress.setText(addressListBeans.get(0).area + addressListBeans.get(0).address);
            if (type == 1) {
                // Cart freight depends on the address, so it is requested each time an address is
                // applied here.
                orderFreightApi = new MarketCenterApi(29, getMyUserId(), tvAddress.getText().toString(), tvPhone.getText().toString(),
                        tvName.getText().toString(), getGoodsIds(), getGoodsIds(), getPickerType(), getMassages());
                httpManager.doHttpDeal(orderFreightApi);
            }
        }
    }

    @Override
    public void onError(Throwable e, String method) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }
}
