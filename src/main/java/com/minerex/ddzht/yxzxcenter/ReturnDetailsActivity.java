/*
 * Shows the progress and details of one refund request for an order. onCreate binds the views, and
 * initData sends a single OrderApi request for the "ID" passed in the intent. onNext accepts only
 * the reply whose method name matches that request, parses it into a ReturnDetailBean and hands it
 * to initView. initView maps the service type and its state code onto a three-step (refund only)
 * or four-step (return and refund) timeline. It then fills the order rows and the buyer's picture
 * grid, where a tap opens PhotoActivity at the tapped picture.
 */
package com.minerex.ddzht.yxzxcenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minerex.ddzht.PhotoActivity;
import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.GridImageRCVAdapter;
import com.minerex.ddzht.bean.OrderDetailBean;
import com.minerex.ddzht.bean.ReturnDetailBean;
import com.minerex.ddzht.entity.api.OrderApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.view.MyItemTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款详情页面
 */
public class ReturnDetailsActivity extends BaseActivity implements HttpOnNextListener {


    @BindView(R.id.tv_return_number)
    TextView tvReturnNumber;
    /**
     * Each step pairs a title view, carrying a top icon that initView swaps per state, with a
     * value view; the step 4 pair is only made visible in return-and-refund mode.
     */
    @BindView(R.id.tv_step1)
    TextView tvStep1;
    @BindView(R.id.tv_step1_value)
    TextView tvStep1Value;
    @BindView(R.id.tv_step2)
    TextView tvStep2;
    @BindView(R.id.tv_step2_value)
    TextView tvStep2Value;
    @BindView(R.id.tv_step3)
    TextView tvStep3;
    @BindView(R.id.tv_step3_value)
    TextView tvStep3Value;
    @BindView(R.id.tv_step4)
    TextView tvStep4;
    @BindView(R.id.tv_step4_value)
    TextView tvStep4Value;
    @BindView(R.id.tv_return_info)
    TextView tvReturnInfo;
    @BindView(R.id.mt_order_number)
    MyItemTextView mtOrderNumber;
    @BindView(R.id.mt_trade_money)
    MyItemTextView mtTradeMoney;
    @BindView(R.id.mt_return_money)
    MyItemTextView mtReturnMoney;
    @BindView(R.id.mt_return_type)
    MyItemTextView mtReturnType;
    @BindView(R.id.mt_return_reason)
    MyItemTextView mtReturnReason;
    @BindView(R.id.mt_order_state)
    MyItemTextView mtOrderState;
    @BindView(R.id.mt_application_time)
    MyItemTextView mtApplicationTime;
    @BindView(R.id.mt_detail)
    MyItemTextView mtDetail;
    @BindView(R.id.tv_pic_key)
    TextView tvPicKey;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_no_pic_value)
    TextView tvNoPicValue;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    /**
     * Kept so onNext can tell this request's reply apart by its method name.
     */
    private OrderApi returnDetailsApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so if the base onCreate reads it, it already sees false.
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_details);
        // Binding must follow setContentView, since ButterKnife looks up the annotated views in
        // the inflated layout.
        ButterKnife.bind(this);
        initToorBarBackGray("退款退货处理");
        initData();
    }

    private void initData() {
        // This activity is both the reply listener and the lifecycle owner for the request.
        httpManager = new HttpManager(this, this);
        OrderDetailBean bean = (OrderDetailBean) getIntent().getSerializableExtra("bean");
        // Request type 6 for the id in the "ID" extra is sent once; its reply arrives in onNext or
        // onError.
        returnDetailsApi = new OrderApi(6, getIntent().getStringExtra("ID"));
        httpManager.doHttpDeal(returnDetailsApi);
    }

    private void initView(ReturnDetailBean returnDetailBean) {
        tvReturnNumber.setText("退款编号:" + returnDetailBean.enterpriseOrderReturn.returnNo);
        tvStep1Value.setText(returnDetailBean.enterpriseOrderReturn.createDate);
        tvStep1.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.sq), null, null);
        tvStep2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.xs), null, null);
        // serveType must be non-null, because equals is called on it directly; goodsState drives
        // refund-only mode and goodsmoneyState drives return-and-refund mode.
        String serveType = returnDetailBean.enterpriseOrderReturn.serveType;
        String goodsState = returnDetailBean.enterpriseOrderReturn.goodsState;
        String goodsmoneyState = returnDetailBean.enterpriseOrderReturn.goodsmoneyState;
        // Refund-only mode needs serveType "0" and a non-empty goodsState. Each case sets the step
        // 2 and step 3 texts and, except for "0", replaces the step 3 icon chosen just above. A
        // state with no case, say "3", leaves steps 2 and 3 with their layout text and only the
        // icons set.
        if (serveType.equals("0") && !TextUtils.isEmpty(goodsState)) {//仅退款模式
            tvStep3.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.tswwc), null, null);
            switch (goodsState) {
                case "0":              //0 进入待商家处理状态 //
                    // returnDetailBean.time is placed on a new line after the waiting label, as
                    // received, without formatting.
                    tvStep2Value.setText("待商家处理剩余\n" + returnDetailBean.time);
                    tvStep2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.xs), null, null);
                    tvStep3Value.setText("等待商家处理");
                    break;
                case "2":              //2 买家撤销申请 //
                    tvStep2Value.setText("买家撤销申请");
                    tvStep2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.xs), null, null);
                    tvStep3Value.setText("买家撤销申请");
                    tvStep3.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.tswc), null, null);
                    break;
                case "1":              //1 商家不同意退款 //
                    tvStep2Value.setText("卖家拒绝退款");
                    tvStep2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.xs), null, null);
                    tvStep3Value.setText("卖家拒绝退款");
                    tvStep3.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.tswc), null, null);
                    break;
                case "7":              //7 买家进行售后处理 //
                    tvStep2Value.setText("卖家不同意退款");
                    tvStep2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.xs), null, null);
                    tvStep3Value.setText("买家进行售后处理");
                    tvStep3.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.tswc), null, null);
                    break;
                case "9":              //9 商家同意退款 //
                    tvStep2Value.setText("卖家同意退款");
                    tvStep2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.xs), null, null);
                    tvStep3Value.setText("卖家同意退款");
                    tvStep3.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.tswc), null, null);
                    break;
            }
        } else if (serveType.equals("1") && !TextUtils.isEmpty(goodsmoneyState)) {//退货退款模式
            tvStep4.setVisibility(View.VISIBLE);
            tvStep4Value.setVisibility(View.VISIBLE);
            tvStep3.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ptwjr), null, null);
            tvStep4.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.tswwc), null, null);
            // Only states "3", "9" and "2" switch step 3 to its second icon, and only "9" replaces
            // the step 4 icon set above; other states keep the icons from before the switch.
            switch (goodsmoneyState) {
                case "7":             //7 卖家不同意退款，卖家进行售后处理
                    tvStep2Value.setText("卖家不同意退款");
                    tvStep2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.xs), null, null);
                    tvStep3Value.setText("卖家不同意退款");
                    tvStep3.setText("买家退货");
                    tvStep4Value.setText("卖家进行售后处理");
                    tvStep4.setText("退款完成");
                    break;
                case "3":            //3 买家已补充物流信息，等待卖家收货
                    tvStep2Value.setText("卖家同意退款");
                    tvStep2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.xs), null, null);
                    tvStep3Value.setText("买家已补充订单物流信息，等待收货");
                    tvStep3.setText("买家退货");
                    tvStep3.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ptjr), null, null);
                    tvStep4Value.setText("等待卖家收货");
                    tvStep4.setText("退款完成");
                    break;
                case "9":            //9 卖家已签收，退款完成
                    tvStep2Value.setText("卖家同意退款");
                    tvStep2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.xs), null, null);
                    tvStep3Value.setText("卖家已签收");
                    tvStep3.setText("买家退货");
                    tvStep3.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ptjr), null, null);
                    tvStep4Value.setText("卖家同意退款");
                    tvStep4.setText("退款完成");
                    tvStep4.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.tswc), null, null);
                    break;
                case "2":           //2 卖家同意退款，等待买家补充物流信息
                    tvStep2Value.setText("卖家同意退款");
                    tvStep2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.xs), null, null);
                    tvStep3Value.setText("等待买家补充订单物流信息");
                    tvStep3.setText("买家退货");
                    tvStep3.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ptjr), null, null);
                    tvStep4Value.setText("等待买家发货");
                    tvStep4.setText("退款完成");
                    break;
                case "5":           //5 买家撤销退款
                    tvStep2Value.setText("买家撤销申请");
                    tvStep2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.xs), null, null);
                    tvStep3Value.setText("买家已撤销退款");
                    tvStep3.setText("买家退货");
                    tvStep4Value.setText("买家撤销退款");
                    tvStep4.setText("退款完成");
                    break;
                case "1":            //1 卖家不同意退款
                    tvStep2Value.setText("卖家不同意退款");
                    tvStep2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.xs), null, null);
                    tvStep3Value.setText("卖家不同意退款");
                    tvStep3.setText("买家退货");
                    tvStep4Value.setText("卖家不同意退款");
                    tvStep4.setText("退款完成");
                    break;
                case "0":           //0 商家待处理
                    tvStep2Value.setText("待商家处理剩余\n" + returnDetailBean.time);
                    tvStep2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.xs), null, null);
                    tvStep3Value.setText("等待商家处理");
                    tvStep3.setText("买家退货");
                    tvStep4Value.setText("等待商家处理");
                    tvStep4.setText("退款完成");
                    break;
            }
        } else {
            // Any other combination, such as serveType "0" with an empty goodsState or serveType
            // "2", gets a toast and no state text for steps 2 to 4; the rows below are still
            // filled.
            showToast("未知状况");
        }

        mtOrderNumber.setKey("订单编号:");
        mtOrderNumber.setValue(returnDetailBean.enterpriseOrderReturn.orderNo);
        mtTradeMoney.setKey("交易金额:");
        mtTradeMoney.setValue(returnDetailBean.enterpriseOrderReturn.orderPrise + "");
        mtReturnMoney.setKey("退款金额:");
        mtReturnMoney.setValue(returnDetailBean.enterpriseOrderReturn.orderPrise + "");
        mtReturnType.setKey("服务类型:");
        // Only "0" maps to the refund label; every other serveType, even one that fell to the
        // toast above, is shown as return and refund.
        mtReturnType.setValue(returnDetailBean.enterpriseOrderReturn.serveType.equals("0") ? "退款" : "退款退货");
        mtReturnReason.setKey("退款原因:");
        mtReturnReason.setValue(returnDetailBean.enterpriseOrderReturn.goodsCause);
        mtOrderState.setKey("订单状态:");
        // Appending "" turns orderState into its string form whatever its type, so the chain
        // compares strings. For example, 3 becomes "3" and shows the trade-succeeded label, and
        // any value outside 0 to 5 shows 无.
        String orderState = returnDetailBean.enterpriseOrderReturn.enterpriseOrders.orderState + "";
        mtOrderState.setValue(orderState.equals("0") ? "等待买家付款" :
                orderState.equals("1") ? "买家已付款" :
                        orderState.equals("2") ? "买卖家已发货" :
                                orderState.equals("3") ? "交易成功" :
                                        orderState.equals("4") ? "交易关闭" :
                                                orderState.equals("5") ? "退款中" :
                                                        "无");
        mtApplicationTime.setKey("申请时间:");
        mtApplicationTime.setValue(returnDetailBean.enterpriseOrderReturn.createDate);
        mtDetail.setKey("退款说明:");
        mtDetail.setValue(returnDetailBean.enterpriseOrderReturn.detailDescribeBuy);
        // With no buyLy object or an empty pictruePath, the placeholder text is shown and the grid
        // gets no adapter.
        if (returnDetailBean.buyLy == null || TextUtils.isEmpty(returnDetailBean.buyLy.pictruePath)) {
            tvNoPicValue.setVisibility(View.VISIBLE);
        } else {
            // Declared final because the click listener below captures it.
            final List<String> list = new ArrayList<>();
            // pictruePath holds comma-separated file names, each joined onto the fixed image path.
            // For "a.jpg,b.jpg" the grid gets two URLs; String.split drops trailing empty pieces,
            // so "a.jpg," gives one.
            String[] pics = returnDetailBean.buyLy.pictruePath.split(",");
            for (int i = 0; i < pics.length; i++) {
                list.add("https://img.example/profile/avatar/" + pics[i]);
            }
            // Three pictures per row.
            GridLayoutManager manager = new GridLayoutManager(this, 3);
            recyclerview.setLayoutManager(manager);
            GridImageRCVAdapter adapter = new GridImageRCVAdapter(R.layout.adapter_grid_image_item, list, "", this);
            recyclerview.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // position is the tapped cell's index in list, so the viewer opens on that
                    // picture.
                    toPhotoActivity(position, list);
                }
            });
        }
    }
    private void toPhotoActivity( int position,List<String> list) {
        Intent intent = new Intent(getApplicationContext(), PhotoActivity.class);
        // The cast holds because initView builds the list as an ArrayList, which
        // putStringArrayListExtra requires.
        intent.putStringArrayListExtra("key", (ArrayList<String>) list);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void onNext(String resulte, String message, String mothead, int index) {
        hideLoadingUtil();
        // An empty reply shows the error state with the server message instead of being parsed.
        if (TextUtils.isEmpty(resulte)) {
            showErrorLoading(message);
        } else {
            // Replies whose method name differs from this request's are ignored. The parsed bean
            // goes straight to initView, which needs enterpriseOrderReturn and its
            // enterpriseOrders to be present.
            if (returnDetailsApi != null && returnDetailsApi.getMothed().equals(mothead)) {
                ReturnDetailBean returnDetailBean = JsonBinder.paseJsonToObj(resulte, ReturnDetailBean.class);
                initView(returnDetailBean);
            }
        }
    }

    @Override
    public void onError(Throwable e, String mothead) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }
}
