/*
 * Lets a user ask for a refund, or a refund with goods return, on the order passed in the intent
 * extra "bean". On start it requests the list of return types. Picking a type requests that type's
 * reasons, and picking a reason stores its case id. On submit it checks that a refund method, a
 * return type and a reason are chosen, then builds the submit request. It either sends that
 * request at once or first uploads the chosen photos and sends it when the upload answers. Every
 * response comes back through onNext, which tells them apart by comparing the method name with
 * each stored request.
 */
package com.minerex.ddzht.yxzx;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.minerex.ddzht.bean.ImageResultBean;
import com.minerex.ddzht.bean.OrderDetailBean;
import com.minerex.ddzht.bean.ReasonBean;
import com.minerex.ddzht.bean.ReturnTypeBean;
import com.minerex.ddzht.bean.UploadImageUtils;
import com.minerex.ddzht.entity.api.OrderApi;
import com.minerex.ddzht.utils.ChosePhotoHorizontalUtils;
import com.minerex.ddzht.utils.OptionsPickerUtils;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.box.BoxingConfigUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for both the HTTP manager (onNext, onError) and the photo strip
 * (onItemClick), so all network and photo events land back in this activity.
 */
public class RefundReturnActivity extends BaseActivity implements HttpOnNextListener, ChosePhotoHorizontalUtils.RcvItemClickListener {
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_refund_type_key)
    TextView tvRefundTypeKey;
    @BindView(R.id.tv_refund_type_value)
    TextView tvRefundTypeValue;
    @BindView(R.id.tv_return_type_key)
    TextView tvReturnTypeKey;
    @BindView(R.id.tv_return_type_value)
    TextView tvReturnTypeValue;
    @BindView(R.id.tv_money_key)
    TextView tvMoneyKey;
    @BindView(R.id.tv_reason_key)
    TextView tvReasonKey;
    @BindView(R.id.tv_detail_key)
    TextView tvDetailKey;
    @BindView(R.id.et_detail_value)
    EditText etDetailValue;
    @BindView(R.id.tv_upload_pic)
    TextView tvUploadPic;
    @BindView(R.id.recyclerview)
    RecyclerView imgRcv;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_money_value)
    EditText etMoneyValue;
    @BindView(R.id.tv_reason_value)
    TextView tvReasonValue;


    /**
     * Read once from the intent in initData; its enterpriseOrders fields supply the order id,
     * number, parties, state and amount sent on submit.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * The three requests are kept in fields so onNext can match a response to its request through
     * getMothed(); a null field simply never matches.
     */
    private OrderApi returnTypeApi;
    private OrderApi goodsReturnApi;
    private OrderApi getReasonApi;
    /**
     * Parallel lists filled from one response: the name at index i in returnTypes belongs to the
     * id at index i in returnTypesID.
     */
    private ArrayList<String> returnTypes = new ArrayList<>();
    private ArrayList<String> returnTypesID = new ArrayList<>();
    private List<String> serviceTypes = new ArrayList<>();
    private ArrayList<String> refundTypes = new ArrayList<>();
    /**
     * Built in the same order as reasonBean.causeList, so a picker position indexes both lists.
     */
    private ArrayList<String> returnReasons = new ArrayList<>();
    /**
     * "0" for refund only and "1" for refund with return, switched by the two option buttons; it
     * starts at "0", matching a plain refund.
     */
    private String returnType = "0";
    /**
     * Stays null until a reason is picked, and is reset to null whenever a new return type is
     * chosen.
     */
    private String caseId;
    private ChosePhotoHorizontalUtils photoUtils;
    private ReasonBean reasonBean;
    /**
     * Becomes true after the first return type pick; until then getReturnGoodsTypeId reports no
     * type even though the view's tag may be unset.
     */
    private boolean selectReturnType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate runs, so it is already set for the base class's own
        // setup.
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_return);
        ButterKnife.bind(this);
        initToorBarBackGray("退款退货");
        initData();
    }

    private void initData() {
        photoUtils = new ChosePhotoHorizontalUtils(imgRcv, this, this);
        // The activity needs this extra; without it the next line's dereference of orderDetailBean
        // throws a NullPointerException.
        orderDetailBean = (OrderDetailBean) getIntent().getSerializableExtra("bean");
        httpManager = new HttpManager(this, this);
        // The return type list is fetched right away, so the type picker stays empty until this
        // response reaches onNext.
        returnTypeApi = new OrderApi(15, getMyUserId(), orderDetailBean.enterpriseOrders.id + "");
        httpManager.doHttpDeal(returnTypeApi);
        etMoneyValue.setText(orderDetailBean.enterpriseOrders.orderReceivable + "");
        // The amount is shown read-only; the submit request takes orderReceivable from the order
        // itself, not from this field.
        etMoneyValue.setEnabled(false);
        serviceTypes.add("退款");
        serviceTypes.add("退款退货");
        // The picker label's index in this list is the refund method id sent on submit: "原支付方式退回"
        // gives "0", "自己协商" gives "1".
        refundTypes.add("原支付方式退回");
        refundTypes.add("自己协商");
    }

    @OnClick({R.id.tv_refund, R.id.tv_return, R.id.tv_refund_type_value, R.id.tv_return_type_value, R.id.tv_commit, R.id.tv_reason_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_refund:
                returnType = "0";
                tvRefund.setBackground(getResources().getDrawable(R.drawable.round_red));
                tvReturn.setBackground(getResources().getDrawable(R.drawable.round_gray));
                break;
            case R.id.tv_return:
                returnType = "1";
                tvRefund.setBackground(getResources().getDrawable(R.drawable.round_gray));
                tvReturn.setBackground(getResources().getDrawable(R.drawable.round_red));
                break;
            case R.id.tv_refund_type_value:
                // The picker reports a position, which indexes the same refundTypes list it was
                // built from.
                OptionsPickerUtils.optionPicker(refundTypes, this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        tvRefundTypeValue.setText(refundTypes.get(position));
                    }
                });

                break;
            case R.id.tv_return_type_value:
                OptionsPickerUtils.optionPicker(returnTypes, this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        // Marks that the tag set below is valid, so the commit checks can trust
                        // it.
                        selectReturnType = true;
                        // A new type drops the reason picked for the previous type.
                        tvReasonValue.setText("请选择提交原因");
                        caseId = null;
                        returnReasons.clear();
                        // The type id is stored as the view's tag so submit can read it back
                        // without searching the name list.
                        tvReturnTypeValue.setTag(returnTypesID.get(position));
                        tvReturnTypeValue.setText(returnTypes.get(position));
                        // Each type pick starts a fresh reason request keyed by that type's id;
                        // returnReasons is already cleared, so the reason picker refuses to open
                        // until the answer arrives.
                        getReasonApi = new OrderApi(2, returnTypesID.get(position));
                        httpManager.doHttpDeal(getReasonApi);
                    }
                });
                break;
            case R.id.tv_commit:
                // The three checks run in order and stop at the first missing choice, so only one
                // toast shows per tap.
                if (TextUtils.isEmpty(getRefundTypeId())) {
                    showToast("请选择退款方式!");
                    return;
                }
                if (TextUtils.isEmpty(getReturnGoodsTypeId())) {
                    showToast("请选择退款/退货类型!");
                    return;
                }
                // The reason label is reset to this placeholder whenever the type changes, so
                // matching it means no reason was picked for the current type.
                if (tvReasonValue.getText().equals("请选择提交原因")) {
                    showToast("请选择提交原因!");
                    return;
                }
                // Built before any upload so that the upload response in onNext can add the image
                // key and then send this same object.
                goodsReturnApi = new OrderApi(4, returnType, "0", orderDetailBean.enterpriseOrders.id + "",
                        orderDetailBean.enterpriseOrders.orderNo + "", getMyUserId(), getMyUserId(), orderDetailBean.enterpriseOrders.buyId + "",
                        orderDetailBean.enterpriseOrders.sellerId + "", "", orderDetailBean.enterpriseOrders.orderState + "",
                        getRefundTypeId(), getReturnGoodsTypeId(), orderDetailBean.enterpriseOrders.orderReceivable + "", caseId
                        , tvReasonValue.getText().toString(), etDetailValue.getText().toString(), "");
                showLoadingUtil();
                // With photos chosen, only the upload starts here and the submit waits for the
                // "UpLoad" response; with none, the submit goes out directly.
                if (photoUtils.getComitPhotoData().size() > 0) {
                    UploadImageUtils.UpLoadImages(photoUtils.getComitPhotoData(), httpManager, 1111);
                } else {
                    httpManager.doHttpDeal(goodsReturnApi);
                }
                break;
            case R.id.tv_reason_value:
                // The list is empty until a return type is picked and its reasons have come back
                // in onNext.
                if (returnReasons.size() == 0) {
                    showToast("请先选择退款类型");
                    return;
                }
                OptionsPickerUtils.optionPicker(returnReasons, this, new OptionsPickerUtils.OncheckPositionListener() {
                    @Override
                    public void checkPosition(int position) {
                        tvReasonValue.setText(returnReasons.get(position));
                        // Valid because returnReasons was filled from reasonBean.causeList in the
                        // same order, so position selects the matching cause id.
                        caseId = reasonBean.causeList.get(position).id + "";
                    }
                });
                break;
        }
    }

    /**
     * Returns the id tag of the picked return type, or null before any pick, which the commit
     * check treats as missing.
     */
    private String getReturnGoodsTypeId() {
        if (selectReturnType) {
            return (String) tvReturnTypeValue.getTag();
        } else {
            return null;
        }

    }

    /**
     * Finds the shown label in refundTypes and returns its index as text; a label that matches no
     * entry, such as the initial text, yields null.
     */
    private String getRefundTypeId() {
        for (int i = 0; i < refundTypes.size(); i++) {
            if (tvRefundTypeValue.getText().toString().equals(refundTypes.get(i))) {
                return i + "";
            }
        }
        return null;
    }

    /**
     * Shows a bottom list popup for one of three choices: type 0 uses refundTypes, 1 uses
     * returnTypes, any other value uses returnReasons.
     */
    private void showPopupWindow(final int type) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_recyclerview, null);
        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.recyclerview);
        LinearLayoutManager manger = new LinearLayoutManager(getApplicationContext());
        manger.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manger);
        ArrayList<String> bean = null;
        if (type == 0) {
            bean = refundTypes;
        } else if (type == 1) {
            bean = returnTypes;
        } else {
            bean = returnReasons;
        }
        final PopListRCVAdapter adapter = new PopListRCVAdapter(bean);
        recycler.setAdapter(adapter);
        final PopupWindow mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);
        //设置背景变暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window is dimmed to 0.8 alpha while the popup is open, and the dismiss listener
        // below puts it back to 1.
        params.alpha = 0.8f;
        getWindow().setAttributes(params);
        //点击外部窗口自行消失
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
        adapter.setonItemClickListener(new PopListRCVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                mPopupWindow.dismiss();
                switch (type) {
                    case 0:
                        tvRefundTypeValue.setText(refundTypes.get(position));
                        break;
                    case 1:
                        tvReturnTypeValue.setText(returnTypes.get(position));
                        // Here the reason request uses position + 1 as the type id, so the first
                        // entry (position 0) sends "1" rather than an id from returnTypesID.
                        getReasonApi = new OrderApi(2, position + 1 + "");
                        httpManager.doHttpDeal(getReasonApi);
                        break;
                    case 2:
                        tvReasonValue.setText(returnReasons.get(position));
                        caseId = reasonBean.causeList.get(position).id + "";
                        break;
                }
            }
        });

    }


    @Override
    public void onItemClick(int position) {
        // The request code 20 sent here is the one onActivityResult checks before reading picked
        // media.
        Boxing.of(BoxingConfigUtils.getConfig(0))
                .withIntent(this, BoxingActivity.class).start(this, 20);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 20) {
            // A null intent, as when picking is cancelled, leaves the photo strip unchanged.
            if (data == null) {
                return;
            }
            final ArrayList<BaseMedia> medias = Boxing.getResult(data);
            ArrayList<String> pathList = new ArrayList<String>();
            for (BaseMedia media : medias) {
                pathList.add(media.getPath());
            }
            // Hands only the file paths of the picked media to the photo helper, which keeps the
            // list that submit uploads.
            photoUtils.orderAgains(pathList);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNext(String resulte, String message, String mothead, int code) {
        // The loading indicator is hidden for every response; the upload branch shows it again
        // because a second request follows.
        hideLoadingUtil();
        // An empty result is dropped, except for the image upload, so an empty submit response does
        // not close the screen.
        if (TextUtils.isEmpty(resulte) && !"UpLoad".equals(mothead)) {
            return;
        }
        // Checked before the submit and type requests, so a method name shared with the reason
        // request would be handled as reasons.
        if (getReasonApi != null && getReasonApi.getMothed().equals(mothead)) {
            reasonBean = JsonBinder.paseJsonToObj(resulte, ReasonBean.class);
            returnReasons.clear();
            // Rebuilds the name list in causeList order; the reason picker and caseId lookup both
            // rely on this matching order.
            for (int i = 0; i < reasonBean.causeList.size(); i++) {
                returnReasons.add(reasonBean.causeList.get(i).causeName);
            }

        } else if (goodsReturnApi != null && goodsReturnApi.getMothed().equals(mothead)) {
            showToast("提交成功");
            // Result code 10 tells the calling screen that a request was sent.
            setResult(10);
            finish();
        } else if (returnTypeApi != null && returnTypeApi.getMothed().equals(mothead)) {
            ReturnTypeBean bean = JsonBinder.paseJsonToObj(resulte, ReturnTypeBean.class);
            returnTypes.clear();
            returnTypesID.clear();
            for (int i = 0; i < bean.csRefundList.size(); i++) {
                returnTypes.add(bean.csRefundList.get(i).refundName);
                returnTypesID.add(bean.csRefundList.get(i).id + "");
            }
        } else if (mothead.equals("UpLoad")) {
            // An empty upload result still sends the submit, just without an image key.
            if(!TextUtils.isEmpty(resulte)){
                ImageResultBean bean = JsonBinder.paseJsonToObj(resulte, ImageResultBean.class);
                goodsReturnApi.setImg(bean.key);
            }

            showLoadingUtil();
            httpManager.doHttpDeal(goodsReturnApi);
        }
    }

    @Override
    public void onError(Throwable e, String mothead) {
        hideLoadingUtil();
        // Errors from any request end the loading indicator the same way; nothing is retried and
        // stored selections stay as they were.
        showErrorLoading(e.getMessage());
    }
}
