/*
 * Loads one complaint from the server and shows its details. onCreate inflates the layout, binds
 * the views and calls initData. initData reads the OrderDetailBean passed in the "bean" extra and
 * sends an OrderApi request with code 7 and the enterprise order id through HttpManager. This
 * activity is the listener, so the reply comes back to onNext, which parses the JSON into a
 * ComplaintDetailsBean and hands it to initView. initView fills the four-step progress header, the
 * detail rows, the picture grid and the negotiation block. onError hides the loader and shows the
 * error text instead.
 */
package com.minerex.ddzht.yxzxcenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minerex.ddzht.PhotoActivity;
import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.GridImageRCVAdapter;
import com.minerex.ddzht.bean.ComplaintDetailsBean;
import com.minerex.ddzht.bean.OrderDetailBean;
import com.minerex.ddzht.entity.api.OrderApi;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.minerex.module.utils.view.MyItemTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**   </br>
 * Use   投诉详情  </br>
 */
public class ComplaintDetailsActivity extends BaseActivity implements HttpOnNextListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_complaint_number)
    TextView tvComplaintNumber;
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
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.tv_return_info)
    TextView tvReturnInfo;
    @BindView(R.id.mt_order_number)
    MyItemTextView mtOrderNumber;
    @BindView(R.id.mt_deal_time)
    MyItemTextView mtDealTime;
    @BindView(R.id.mt_complaint_type)
    MyItemTextView mtComplaintType;
    @BindView(R.id.mt_complaint_reason)
    MyItemTextView mtComplaintReason;
    @BindView(R.id.mt_commit_time)
    MyItemTextView mtCommitTime;
    @BindView(R.id.mt_commit_person)
    MyItemTextView mtCommitPerson;
    @BindView(R.id.mt_detail)
    MyItemTextView mtDetail;
    @BindView(R.id.tv_pic_key)
    TextView tvPicKey;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_no_pic_value)
    TextView tvNoPicValue;
    @BindView(R.id.cl_center)
    ConstraintLayout clCenter;
    @BindView(R.id.tv_negotiation)
    TextView tvNegotiation;
    @BindView(R.id.mt_negotiation_result)
    MyItemTextView mtNegotiationResult;
    @BindView(R.id.mt_negotiation_remark)
    MyItemTextView mtNegotiationRemark;
    @BindView(R.id.tv_nego_pic_key)
    TextView tvNegoPicKey;
    @BindView(R.id.cl_dealing)
    ConstraintLayout clDealing;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    private OrderApi complaintDetailsApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These flags are assigned before super.onCreate, so the base class's onCreate already
        // sees these values.
        isTranslation = false;
        isGrayStatus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_details);
        // Binding must follow setContentView, because ButterKnife looks up every id in the
        // inflated layout and fails on a required view that is missing.
        ButterKnife.bind(this);
        initToorBarBackGray("投诉处理");
        initData();
    }

    private void initData() {
        // The loading indicator shown here is hidden again in both onNext and onError, whichever
        // one the request ends in.
        showLoadingUtil();
        httpManager = new HttpManager(this, this);

        // The caller must put an OrderDetailBean under the "bean" extra. The id is turned into a
        // string by concatenation, so an id of 42 is sent as "42".
        OrderDetailBean bean = (OrderDetailBean) getIntent().getSerializableExtra("bean");
        // 7: complaint details request
        complaintDetailsApi = new OrderApi(7, "" + bean.enterpriseOrders.id);

        // Only this one request is made, so onNext and onError need not tell replies apart by tag
        // or method.
        httpManager.doHttpDeal(complaintDetailsApi);
    }

    /**
     * Works out the step texts and icons from the complaint's plan, apply, consult, intervention
     * and end codes. The steps run in a fixed order, so later steps can overwrite the text set by
     * earlier ones. It then fills the item rows, builds the picture grid and shows or hides the
     * negotiation block.
     */
    private void initView(final ComplaintDetailsBean bean) {


        tvComplaintNumber.setText("投诉编号:" + bean.csComplaint.complaintNum);
        // 投诉申请 提交时间.
        tvStep1Value.setText(bean.csComplaint.complaintApplicationTime);

        // All four step icons are first set to their default drawables. The switch below then
        // replaces only the icons of the stages the complaint has reached.
        tvStep1.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.sq),null,null);
        tvStep2.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.xs),null,null);
        tvStep3.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.ptwjr),null,null);
        tvStep4.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.tswwc),null,null);

        // complaintPlan selects the stage from "0" to "3". Any other value skips the switch and
        // leaves the default icons and texts.
        switch (bean.csComplaint.complaintPlan) {
            case "0":
                // 商家处理
                if (bean.csComplaint.complaintApply.equals("0")) {
                    // This text is written first, so when complaintConsult is also set, the inner
                    // switch below replaces it.
                    tvStep2Value.setText("待商家处理时间\n" + bean.time);
                }
                if (bean.csComplaint.complaintConsult != null) {
                    switch (bean.csComplaint.complaintConsult) {
                        case "0":
                            tvStep2Value.setText("卖家同意协商");
                            break;
                        case "1":
                            tvStep2Value.setText("卖家不同意协商");
                            tvStep2Value.setTextColor(getResources().getColor(R.color.red));
                            break;
                        case "2":
                            tvStep2Value.setText("买家撤销投诉");
                            break;
                        case "*":
                            tvStep2Value.setText("买家撤销投诉");
                            break;
                    }
                }
                break;
            // In plan "1", only step 3 changes: its label and icon change when the seller refused
            // to negotiate (consult "1").
            case "1":
                if (bean.csComplaint.complaintConsult != null) {
                    if (bean.csComplaint.complaintConsult.equals("1")) {
                        tvStep3.setText("商家举证");
                        tvStep3.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.ptjr),null,null);
                    }
                }
                break;
            // In plan "2", the intervention code picks the step 3 text. "0" waits for a second
            // proof from the seller, and "1" shows the pending platform time from bean.time.
            case "2":
                tvStep3.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.ptjr),null,null);
                // 平台介入
                if (bean.csComplaint.complaintIntervention.equals("0")) {
                    tvStep3Value.setText("等待卖家二次举证");
                } else if (bean.csComplaint.complaintIntervention.equals("1")) {
                    tvStep3Value.setText("待平台处理时间\n" + bean.time);
                }
                // 都是在执行中..
                break;
            // Plan "3" is the finished state: steps 3 and 4 get their reached icons, and step 4
            // always reads as completed unless the checks below change it.
            case "3":
                tvStep3.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.ptjr),null,null);
                tvStep4.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.tswc),null,null);
                // 完结
                if ("0".equals(bean.csComplaint.complaintConsult)) {
                    tvStep3Value.setText("商家已同意协商处理");
                } else if ("1".equals(bean.csComplaint.complaintConsult)) {
                    // The platform-handling time is shown only when complaintDisposeTime is
                    // non-empty; otherwise step 3 keeps its default text.
                    if (!TextUtils.isEmpty(bean.csComplaint.complaintDisposeTime)) {
                        tvStep3Value.setText("平台处理时间\n" + bean.csComplaint.complaintDisposeTime);
                    }
                }
                tvStep4Value.setText("投诉已完结");
                break;
        }

        // 买家撤销投诉 锁住.
        if (bean.csComplaint.complaintApply.equals("1") ||
                bean.csComplaint.complaintConsult != null && bean.csComplaint.complaintConsult.equals("2") ||
                bean.csComplaint.complaintIntervention.equals("2")) {
            tvStep2Value.setText("买家已撤销投诉");
            tvStep3Value.setText("买家已撤销投诉");
            tvStep4Value.setText("买家已撤销投诉");
        }
        // 结束与否.
        if (bean.csComplaint.complaintEnd != null) {
            if (bean.csComplaint.complaintEnd.equals("0")) {
                tvStep4Value.setText("投诉成立");
            } else if (bean.csComplaint.complaintEnd.equals("1")) {
                tvStep4Value.setText("投诉不成立");
                tvStep4Value.setTextColor(getResources().getColor(R.color.red));
            }
        }

        mtOrderNumber.setKey("订单编号:");
        mtOrderNumber.setValue(bean.order.orderNo);
        mtDealTime.setKey("成交时间:");
        mtDealTime.setValue(bean.order.createDate + "");
        mtComplaintType.setKey("投诉类型:");
        mtComplaintType.setValue(bean.csComplaintType.complaintName + "");
        mtComplaintReason.setKey("投诉原因:");
        mtComplaintReason.setValue(bean.csComplaintCause.causeName);
        mtCommitTime.setKey("申请时间:");
        mtCommitTime.setValue(bean.csComplaint.complaintApplicationTime);
        mtCommitPerson.setKey("申请人及联系电话:");
        mtCommitPerson.setValue(bean.ecUser.userName + " " + bean.ecUser.loginName);
        mtDetail.setKey("投诉说明:");
        if (bean.mjscpz != null) {
            mtDetail.setValue(bean.mjscpz.shows);
        }

        // picUrl1 holds comma-separated file names. For example, "a.jpg,b.jpg" becomes two
        // entries, each prefixed with the same fixed base path, and they are shown in a
        // three-column grid.
        if (bean.mjscpz != null && !TextUtils.isEmpty(bean.mjscpz.picUrl1)) {
            final List<String> pics = new ArrayList<>();
            String[] ss = bean.mjscpz.picUrl1.split(",");
            for (int i = 0; i < ss.length; i++) {
                pics.add("https://images.example/profile/avatar/" + ss[i]);
            }
            GridLayoutManager manager = new GridLayoutManager(this, 3);
            recyclerview.setLayoutManager(manager);
            GridImageRCVAdapter adapter = new GridImageRCVAdapter(R.layout.adapter_grid_image_item, pics, "", this);
            recyclerview.setAdapter(adapter);
            // pics is final, so this listener can capture it. A tap on a child view opens the
            // full-screen viewer at that item's index.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    toPhotoActivity(i, pics);
                }
            });
        } else {
            // The no-picture text appears when mjscpz is null or picUrl1 is empty. In that case
            // the RecyclerView is never given an adapter.
            tvNoPicValue.setVisibility(View.VISIBLE);
        }

        // The negotiation block is filled only when xscljg is present and is hidden otherwise. The
        // result reads as seller agreed only for consult "0"; any other value, null included,
        // reads as refused.
        if (bean.xscljg != null) {
            mtNegotiationResult.setKey("协商处理结果:");
            mtNegotiationResult.setValue("0".equals(bean.csComplaint.complaintConsult) ? "卖家同意" : "卖家拒绝");
            mtNegotiationRemark.setKey("备注:");
            mtNegotiationRemark.setValue(bean.xscljg.shows);

        } else {
            clDealing.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the image list under "key" and the tapped index under "position". The cast succeeds
     * because initView always builds pics as an ArrayList.
     */
    private void toPhotoActivity(int position, List<String> pics) {

        Intent intent = new Intent(getApplicationContext(), PhotoActivity.class);

        intent.putStringArrayListExtra("key", (ArrayList<String>) pics);
        intent.putExtra("position", position);

        startActivity(intent);

    }

    @Override
    public void onNext(String resulte, String mMethod, String tag, int code) {
        hideLoadingUtil();
        ComplaintDetailsBean complaintDetailsBean = JsonBinder.paseJsonToObj(resulte, ComplaintDetailsBean.class);
        initView(complaintDetailsBean);
    }

    @Override
    public void onError(Throwable e, String tag) {
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }
}
