/*
 * Lets a user file a complaint against the order passed in the intent extra "bean". On creation it
 * shows the order number (read-only), the shop name and the goods, and requests the complaint
 * types for that order. Picking a type in a bottom popup fetches that type's reasons into a second
 * popup. Submitting needs both a type and a reason. Any chosen photos are uploaded first and the
 * returned key is attached before the complaint is sent. Every response from the shared
 * HttpManager lands in onNext, which tells requests apart by comparing the method name with each
 * stored OrderApi.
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
import com.minerex.ddzht.adapter.ComplaintAdapter;
import com.minerex.ddzht.adapter.PopListRCVAdapter;
import com.minerex.ddzht.bean.ComplaintReasonBean;
import com.minerex.ddzht.bean.ComplaintTypeBean;
import com.minerex.ddzht.bean.ImageResultBean;
import com.minerex.ddzht.bean.OrderDetailBean;
import com.minerex.ddzht.bean.UploadImageUtils;
import com.minerex.ddzht.entity.SelectPhotoBean;
import com.minerex.ddzht.entity.api.OrderApi;
import com.minerex.ddzht.utils.ChosePhotoHorizontalUtils;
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
 * Acts as the HTTP listener for its own requests and as the click listener for the photo strip,
 * whose item taps open the picker.
 */
public class ComplaintActivity extends BaseActivity implements HttpOnNextListener, ChosePhotoHorizontalUtils.RcvItemClickListener {
    @BindView(R.id.et_order_number)
    EditText etOrderNumber;
    @BindView(R.id.tv_type_value)
    TextView tvTypeValue;
    @BindView(R.id.tv_reason_value)
    TextView tvReasonValue;
    @BindView(R.id.et_detail_value)
    EditText etDetailValue;
    @BindView(R.id.recyclerview)
    RecyclerView goodsRCV;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.img_rcv)
    RecyclerView imgRcv;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;

    /**
     * Deserialized from the launching intent; read again at submit time to fill the complaint
     * request.
     */
    private OrderDetailBean orderDetailBean;
    private ChosePhotoHorizontalUtils photoUtils;
    /**
     * Kept in the same order as reasons, so a popup position picks both the label and its id.
     */
    private List<ComplaintReasonBean> complaintReasonBeans;

    /**
     * The three requests are kept in fields so onNext can match a response to its request by
     * getMothed().
     */
    private OrderApi getReasonApi;
    private OrderApi complaintApi;
    private OrderApi complaintTypeApi;

    /**
     * Empty or null until a reason is picked, and reset to "" whenever a new type is chosen.
     */
    private String causeId;
    private String complaintID;
    String[] complaintTypeID ={"1","2","17","18"};
    /**
     * complaintTypes and complaintTypesID are parallel lists: index n of one is the label and
     * index n of the other is the id.
     */
    List<String> complaintTypes = new ArrayList<>();
    List<String> complaintTypesID = new ArrayList<>();
    List<String> reasons = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already set while the base class's
        // onCreate runs.
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
        // Must follow setContentView, because the bindings look up views in the inflated layout,
        // and initData uses them straight away.
        ButterKnife.bind(this);
        initToorBarBackGray("投诉");
        initData();
    }

    private void initData() {
        photoUtils = new ChosePhotoHorizontalUtils(imgRcv, this, this);
        // The extra is required; without it the next line throws a NullPointerException.
        orderDetailBean = (OrderDetailBean) getIntent().getSerializableExtra("bean");

        etOrderNumber.setText(orderDetailBean.enterpriseOrders.orderNo);
        etOrderNumber.setEnabled(false);
        // The activity, which implements HttpOnNextListener, is handed to the manager. Later
        // requests reuse this instance.
        httpManager = new HttpManager(this, this);
        // The only types request is sent here, so the type lists are filled once per activity.
        complaintTypeApi =new OrderApi(14,getMyUserId(),""+orderDetailBean.enterpriseOrders.id);
        httpManager.doHttpDeal(complaintTypeApi);

        LinearLayoutManager classifyLinearLayoutManager = new LinearLayoutManager(this);
        classifyLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsRCV.setLayoutManager(classifyLinearLayoutManager);

        ComplaintAdapter goodsInIRCVAdapter = new ComplaintAdapter(R.layout.adapter_complaint_item, orderDetailBean.enterpriseOrders.enterpriseOrderGoods, null, this);
        goodsRCV.setAdapter(goodsInIRCVAdapter);

        tvShopName.setText(orderDetailBean.enterpriseOrders.shoName);

    }


    @OnClick({R.id.tv_type_value, R.id.tv_reason_value, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type_value:
                showPopupWindow(0);
                break;
            case R.id.tv_reason_value:
                // Reasons are loaded per type, so there is nothing to show until a type is chosen.
                if(TextUtils.isEmpty(complaintID)){
                    showToast("请先选择投诉类型");
                    return;
                }
                showPopupWindow(1);
                break;
            case R.id.tv_commit:
                if(TextUtils.isEmpty(complaintID)){
                    showToast("请先选择投诉类型");
                    return;
                }
                if(TextUtils.isEmpty(causeId)){
                    showToast("请先选择投诉原因");
                    return;
                }


                // Built before any upload, so the UpLoad branch of onNext can add the image key to
                // this same object. The detail text is captured at the moment of the tap.
                complaintApi = new OrderApi(5,complaintID,causeId,orderDetailBean.enterpriseOrders.orderNo,orderDetailBean.enterpriseOrders.id+"","0","0",
                        orderDetailBean.enterpriseOrders.sellerId+"",orderDetailBean.enterpriseOrders.buyId+"",getMyUserId(),getMyUserId(),
                        orderDetailBean.enterpriseOrders.sellerId+"",orderDetailBean.enterpriseOrders.buyId+"","2",getMyUserId(),getMyUserId(),"21","","",etDetailValue.getText().toString());
                // upload the chosen photos first; the complaint is submitted once the upload returns
                if(photoUtils.getComitPhotoData().size()>0) {
                    showLoadingUtil();
                    // The loading indicator shown above stays up until onNext or onError hides it.
                    UploadImageUtils.UpLoadImages(photoUtils.getComitPhotoData(), httpManager, 1111);
                }else {
                    httpManager.doHttpDeal(complaintApi);
                }
                break;
        }
    }

    private List<String> getPhotos() {
        List<String> ids = new ArrayList<String>();
        List<String> paths = new ArrayList<>();
        List<SelectPhotoBean> photosPath = photoUtils.getPhotosPath();
        for (int i = 0; i < photosPath.size(); i++) {
            int type = photosPath.get(i).type;
        }
        return ids;
    }


    /**
     * Type 0 lists complaint types and type 1 lists reasons. The same type value later decides how
     * a tapped row is handled.
     */
    private void showPopupWindow(final int type) {


        //设置contentView
        View popView = LayoutInflater.from(ComplaintActivity.this).inflate(R.layout.layout_popupwindow_recyclerview, null);

        RecyclerView popupRecyclerView = (RecyclerView) popView.findViewById(R.id.recyclerview);
        LinearLayoutManager classifyLinearLayoutManager=new LinearLayoutManager(getApplicationContext());
        classifyLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        popupRecyclerView.setLayoutManager(classifyLinearLayoutManager);
        final PopListRCVAdapter adapter =new PopListRCVAdapter((type==0?complaintTypes:reasons));
        popupRecyclerView.setAdapter(adapter);
        final PopupWindow mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(popView);
        // If the chosen list is empty, for example when reasons for a new type have not arrived
        // yet, the method returns before dimming or showing anything.
        if((type==0&& complaintTypes.size()==0)||(type==1&& reasons.size()==0)){
            return;
        }
        WindowManager.LayoutParams params=getWindow().getAttributes();
        // Dims the whole activity window while the popup is open. The dismiss listener below
        // restores alpha to 1.
        params.alpha=0.8f;
        getWindow().setAttributes(params);

        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params=getWindow().getAttributes();
                params.alpha=1f;
                getWindow().setAttributes(params);
            }
        });


        adapter.setonItemClickListener(new PopListRCVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dismissing first runs onDismiss, which undims the window before the selection is
                // applied.
                mPopupWindow.dismiss();
                switch (type){
                    // A new type invalidates the old reason, so the label, causeId and reasons are
                    // cleared before the reasons for the new id are requested. For example,
                    // tapping row 2 sets complaintID to complaintTypesID.get(2).
                    case 0:
                        tvTypeValue.setText(complaintTypes.get(position));
                        tvReasonValue.setText("请选择投诉原因");
                        causeId="";
                        reasons.clear();
                        complaintID = complaintTypesID.get(position);
                        getReasonApi = new OrderApi(3, complaintID);
                        httpManager.doHttpDeal(getReasonApi);

                        break;
                    case 1:
                        // The position indexes both reasons and complaintReasonBeans, which onNext
                        // fills in the same order.
                        tvReasonValue.setText(reasons.get(position));
                        causeId=complaintReasonBeans.get(position).id+"";

                        break;
                }
            }
        });


    }


    @Override
    public void onItemClick(int position) {
        // Request code 20 is the one onActivityResult checks for.
        Boxing.of(BoxingConfigUtils.getConfig(0)).withIntent(this, BoxingActivity.class).start(this, 20);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picker closed without data returns early. The result code itself is not checked.
        if (requestCode == 20) {
            if (data == null) {
                return;
            }
            ArrayList<BaseMedia> medias = Boxing.getResult(data);
            ArrayList<String> list = new ArrayList<>();
            for (BaseMedia m : medias) {
                list.add(m.getPath());
            }
            // Hands the chosen file paths to the photo strip, from which getComitPhotoData later
            // supplies the upload.
            photoUtils.orderAgains(list);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }




    @Override
    public void onNext(String result, String message, String mothed, int i) {

        // Runs for every response, so a loading indicator from either the upload or the submit is
        // cleared.
        hideLoadingUtil();
        // An empty result is ignored for every request type except the image upload.
        if (!TextUtils.isEmpty(result) || "UpLoad".equals(mothed)) {
            // The checks run in this order, so a method name that matched several stored requests
            // would go to the first one.
            if(getReasonApi!=null&&getReasonApi.getMothed().equals(mothed)) {
                // The reason labels are rebuilt from the beans so the two lists stay
                // index-aligned.
                complaintReasonBeans = JsonBinder.paseJsonToList(result, ComplaintReasonBean.class);
                reasons.clear();
                for (int j=0;j<complaintReasonBeans.size();j++){
                    reasons.add(complaintReasonBeans.get(j).causeName);
                }
            }else if(complaintApi!=null&&complaintApi.getMothed().equals(mothed)) {
                showToast("提交成功");
                // Result code 10 tells the launching screen the complaint went through before this
                // screen closes.
                setResult(10);
                finish();
            }else if(complaintTypeApi!=null&&complaintTypeApi.getMothed().equals(mothed)) {
                ComplaintTypeBean goodsBean = JsonBinder.paseJsonToObj(result, ComplaintTypeBean.class);
                // Appends without clearing, which relies on the types request being sent only
                // once.
                for (int i1=0;i1<goodsBean.list.setCsComplaintType.size();i1++) {
                    complaintTypes.add(goodsBean.list.setCsComplaintType.get(i1).complaintName);
                    complaintTypesID.add(goodsBean.list.setCsComplaintType.get(i1).id+"");
                }
            }else if (mothed.equals("UpLoad")) {
                if (!TextUtils.isEmpty(result)) {
                    ImageResultBean imageResultBean = JsonBinder.paseJsonToObj(result, ImageResultBean.class);
                    complaintApi.setImg(imageResultBean.key);
                }
                showLoadingUtil();
                httpManager.doHttpDeal(complaintApi);

            }
        }

    }

    @Override
    public void onError(Throwable e, String mothed) {

        // The activity stays open, so the user can tap submit again after an error.
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }


}
