/*
 * Invoice request screen for the order passed in the intent extra "bean". The user picks the
 * electronic or paper form, picks a title type from a bottom popup, and fills in title, tax number
 * and optional phone and bank fields. These can be typed, or copied from a row chosen in
 * BillTitleListActivity, which opens when the icon at the right of the title field is tapped. The
 * submit button checks the two required fields, builds an OrderApi from the form and the order,
 * and sends it through httpManager; onNext closes the screen with result code 10 and onError shows
 * the message.
 */
package com.minerex.ddzht.yxzxcenter;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.PopListRCVAdapter;
import com.minerex.ddzht.bean.BillTitleBean;
import com.minerex.ddzht.bean.OrderDetailBean;
import com.minerex.ddzht.entity.api.OrderApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class AddBillActivity extends BaseActivity implements HttpOnNextListener {

    @BindView(R.id.tv_electronic_bill)
    TextView tvElectronicBill;
    @BindView(R.id.tv_paperbill)
    TextView tvPaperbill;
    @BindView(R.id.tv_type_value)
    TextView tvTypeValue;
    @BindView(R.id.tv_bill_title_value)
    EditText tvBillTitleValue;
    @BindView(R.id.et_bill_content_value)
    EditText etBillContentValue;
    @BindView(R.id.et_bill_number_value)
    EditText etBillNumberValue;
    @BindView(R.id.et_bill_phone_value)
    EditText etBillPhoneValue;
    @BindView(R.id.et_bill_bank_value)
    EditText etBillBankValue;
    @BindView(R.id.et_bill_banknumber_value)
    EditText etBillBanknumberValue;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    private OrderApi addBillApi;
    private OrderDetailBean orderDetailBean;
    /**
     * Form choice sent to the server: "0" for the electronic button and "1" for the paper one; it
     * starts as "0", the same value the electronic button sets.
     */
    private String invoiceType="0";
    /**
     * Position of the item picked in the title-type popup, as a string ("0" for the first entry,
     * "1" for the second); only the popup's item click sets it.
     */
    private String makeInvoiceType;
    /**
     * Index of the right-hand drawable in the left, top, right, bottom array that
     * getCompoundDrawables returns.
     */
    private static final int DRAWABLE_RIGHT = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation=false;
        isGrayStatus=true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bill);
        ButterKnife.bind(this);
        initToorBarBackGray("开票");
        initData();


    }

    private void initData() {

        // The submit path reads enterpriseOrders from this bean, so the caller must put a
        // serialized OrderDetailBean under "bean".
        orderDetailBean= (OrderDetailBean) getIntent().getSerializableExtra("bean");

        httpManager=new HttpManager(this,this);

        tvBillTitleValue.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only a finger lift that lands on the right drawable acts; with no right drawable
                // there is nothing to hit, so the touch is passed on.
                if (tvBillTitleValue.getCompoundDrawables()[DRAWABLE_RIGHT] == null) return false;
                if (motionEvent.getAction() != MotionEvent.ACTION_UP)
                    return false;
                // The hit area runs from the drawable's left edge to the view's right end: with
                // width 600, right padding 20 and a 48-wide icon, any x above 532 counts.
                if (motionEvent.getX() > tvBillTitleValue.getWidth()
                        - tvBillTitleValue.getPaddingRight()
                        - tvBillTitleValue.getCompoundDrawables()[DRAWABLE_RIGHT]
                        .getIntrinsicWidth()) {
                    // 点击右边的bounds做的处理
                    Intent intent=new Intent(AddBillActivity.this,BillTitleListActivity.class);
                    // Request code 10; onActivityResult fills the form from any returned intent
                    // that carries "data".
                    startActivityForResult(intent,10);
                }
                // Always false, so the EditText still gets the touch and keeps its normal focus
                // and cursor handling, even after the list has been opened.
                return false;
            }
        });

    }

    @OnClick({R.id.tv_electronic_bill, R.id.tv_paperbill, R.id.tv_type_value, R.id.tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_electronic_bill:
                // Each form button swaps the red and gray round backgrounds, so only the selected
                // form is highlighted.
                invoiceType="0";
                tvElectronicBill.setBackground(getResources().getDrawable(R.drawable.round_red));
                tvPaperbill.setBackground(getResources().getDrawable(R.drawable.round_gray));
                break;
            case R.id.tv_paperbill:
                invoiceType="1";
                tvElectronicBill.setBackground(getResources().getDrawable(R.drawable.round_gray));
                tvPaperbill.setBackground(getResources().getDrawable(R.drawable.round_red));
                break;
            case R.id.tv_type_value:
                showPopupWindow();
                break;
            case R.id.tv_btn:
                // Title and tax number are the only required fields; the phone and bank values go
                // through getters that turn empty input into an empty string.
                if (TextUtils.isEmpty(getInvoiceTitle())){
                    showToast("请先填写或选择发票抬头");
                    return;
                }
                if (TextUtils.isEmpty(getInvoiceNumber())){
                    showToast("请先填写发票税号");
                    return;
                }
                // The amount is turned into text with +"". 12 is passed as given as the first
                // argument, and makeInvoiceType is whatever the popup last set.
                addBillApi=new OrderApi(12,getMyUserId(),orderDetailBean.enterpriseOrders.orderNo,
                        orderDetailBean.enterpriseOrders.orderReceivable+"",invoiceType,makeInvoiceType,
                        getInvoiceTitle(),getInvoiceNumber(),
                        orderDetailBean.enterpriseOrders.shoName,orderDetailBean.enterpriseOrders.buyAddress,getPhone(),getBankName(),getBankAccount());
                httpManager.doHttpDeal(addBillApi);

                break;
        }
    }

    /**
     * Returns the typed bank account, or "" when the field is empty; getBankName and getPhone
     * follow the same pattern for their fields.
     */
    private String getBankAccount() {
        if (!TextUtils.isEmpty(etBillBanknumberValue.getText()))
            return etBillBanknumberValue.getText().toString();
        return "";
    }

    private String getBankName() {
        if (!TextUtils.isEmpty(etBillBankValue.getText()))
            return etBillBankValue.getText().toString();
        return "";

    }

    private String getPhone() {
        if (!TextUtils.isEmpty(etBillPhoneValue.getText()))
            return etBillPhoneValue.getText().toString();
        return "";

    }

    private String getInvoiceNumber() {
        return etBillNumberValue.getText().toString();
    }

    private String getInvoiceTitle() {
        return tvBillTitleValue.getText().toString();
    }

    /**
     * Builds a fresh two-item list and popup on each call. While the popup is shown, the activity
     * window is dimmed to 0.8 alpha. The dismiss listener restores 1.0 whether the popup closes
     * through an item tap or a touch outside.
     */
    private void showPopupWindow() {
        final List<String> datas = new ArrayList<>();
        datas.add("个人");
        datas.add("企业");
        final View contentView = LayoutInflater.from(this).
                inflate(R.layout.layout_popupwindow_recyclerview, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        final PopListRCVAdapter adapter = new PopListRCVAdapter(datas);
        recyclerView.setAdapter(adapter);

        final PopupWindow mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(contentView);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        getWindow().setAttributes(lp);
        // A background drawable together with setOutsideTouchable lets a tap outside the popup
        // dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        adapter.setonItemClickListener(new PopListRCVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position maps straight to the stored type: tapping the second label shows it
                // in tvTypeValue and sets makeInvoiceType to "1".
                mPopupWindow.dismiss();
                tvTypeValue.setText(datas.get(position));
                makeInvoiceType=position+"";
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any request code. A null intent leaves the form unchanged; otherwise the
        // returned row overwrites title, tax number, phone, bank and account at once.
        if (data!=null){
            BillTitleBean.RowsBean rowsBean= (BillTitleBean.RowsBean) data.getSerializableExtra("data");
            tvBillTitleValue.setText(rowsBean.unitName);
            etBillNumberValue.setText(rowsBean.taxpayerName);
            etBillPhoneValue.setText(rowsBean.iphone);
            etBillBankValue.setText(rowsBean.bank);
            etBillBanknumberValue.setText(rowsBean.bankNo);

        }
    }

    @Override
    public void onNext(String resulte, String tag, String method, int code) {
        // Every success response ends the screen: the bill request is the only one this activity
        // sends, so tag and method are not checked.
        hideLoadingUtil();
        showToast("申请成功");
        setResult(10);
        finish();


    }

    @Override
    public void onError(Throwable e, String tag) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }
}
