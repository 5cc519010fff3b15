/*
 * Form for rating every goods line of an order, then posting the ratings. CommentAdapter holds one
 * row per goods item and collects grades, results, comments and image keys in maps keyed
 * "orderAssessList[i].field". The submit handler checks every row and wraps those maps, plus goods
 * ids and assessor ids, into OrderApi request 11. It then either sends the request or first
 * uploads the picked photos with code 1111. onNext sends the stored request after the upload reply
 * and finishes with result 10 after the comment reply, so addCommentApi must exist before the
 * upload starts.
 */
package com.minerex.ddzht.yxzxcenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.adapter.CommentAdapter;
import com.minerex.ddzht.bean.ImageResultBean;
import com.minerex.ddzht.bean.OrderDetailBean;
import com.minerex.ddzht.bean.UploadImageUtils;
import com.minerex.ddzht.entity.api.OrderApi;
import com.minerex.ddzht.utils.ChosePhotoHorizontalUtils;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.JsonBinder;
import com.minerex.module.utils.network.http.HttpManager;
import com.minerex.module.utils.network.listener.HttpOnNextListener;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * description: 发表评论
 */
public class AddCommentActivity extends BaseActivity implements HttpOnNextListener {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.cb_with_name)
    CheckBox cbWithName;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    private CommentAdapter commentAdapter;
    private OrderDetailBean orderDetailBean;
    private OrderApi addCommentApi;
    /**
     * Photo helper taken from the adapter on submit; it is still null when initData hands it to
     * the adapter.
     */
    private ChosePhotoHorizontalUtils photoUtils;
    /**
     * This activity's own map, returned by getImgMap; submit and the upload reply use the
     * adapter's image map instead.
     */
    private HashMap<String, String> imgs = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_comment);
        ButterKnife.bind(this);
        initToorBarBackGray("发表评论");
        initData();

    }

    private void initData() {
        orderDetailBean = (OrderDetailBean) getIntent().getSerializableExtra("bean");

        httpManager = new HttpManager(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        // The adapter's rows come from the order's goods list, so row index i and goods index i
        // refer to the same item in every map key.
        commentAdapter = new CommentAdapter(R.layout.adapter_comments_item, orderDetailBean.enterpriseOrders.enterpriseOrderGoods, null, this, photoUtils);
        recyclerview.setAdapter(commentAdapter);

    }

    /**
     * One entry per goods item, each carrying the current user id; for three items the keys run
     * from orderAssessList[0].assessId to orderAssessList[2].assessId.
     */
    private HashMap<String, String> getAssessId() {
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i < orderDetailBean.enterpriseOrders.enterpriseOrderGoods.size(); i++) {
            params.put("orderAssessList[" + i + "].assessId", getMyUserId());

        }
        return params;
    }

    private HashMap<String, String> getGoodsId() {
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i < orderDetailBean.enterpriseOrders.enterpriseOrderGoods.size(); i++) {
            params.put("orderAssessList[" + i + "].goodsId", orderDetailBean.enterpriseOrders.enterpriseOrderGoods.get(i).goodsId + "");

        }
        return params;
    }

    @OnClick(R.id.tv_btn)
    public void onViewClicked() {
        // Rows are checked in order. Within a row the fields are checked as goods grade, overall
        // result, comment text, then logistics grade, and the first gap stops submission with its
        // own message. An empty value counts the same as a missing key.
        for (int i = 0; i < commentAdapter.getData().size(); i++) {
            if (TextUtils.isEmpty(commentAdapter.getGoodsScoreMap().get("orderAssessList[" + i + "].goodsGrade"))) {
                showToast("还有商品的商品评价未选择!");
                return;
            }
            if (TextUtils.isEmpty(commentAdapter.getLevelMap().get("orderAssessList[" + i + "].assessResult"))) {
                showToast("还有商品的综合评价未选择!");
                return;
                
            }
            if (TextUtils.isEmpty(commentAdapter.getCommentsMap().get("orderAssessList[" + i + "].assessConet"))) {
                showToast("还有商品未填写评论!");
                return;
            }

            if (TextUtils.isEmpty(commentAdapter.getLogisticsScoreMap().get("orderAssessList[" + i + "].logisticalGrade"))) {
                showToast("还有商品的物流评价未选择!");
                return;

            }

        }

        // Built before the photo check, so onNext can match its method name whether or not an
        // upload runs first; the literal 1, seller id and 0 are passed as given.
        addCommentApi = new OrderApi(11, getMyUserId(), orderDetailBean.enterpriseOrders.id + "", orderDetailBean.enterpriseOrders.orderNo,
                "" + 1, orderDetailBean.enterpriseOrders.sellerId + "", "" + 0,
                getGoodsId(), getAssessId(), commentAdapter.getCommentsMap(), commentAdapter.getLogisticsScoreMap(),
                commentAdapter.getGoodsScoreMap(), commentAdapter.getLevelMap(), commentAdapter.getImgMap());

        photoUtils = commentAdapter.getRCVPhoto();
        // Only the pictures of the helper returned by getRCVPhoto are uploaded; with none, the
        // comment goes out at once.
        if (photoUtils != null && photoUtils.getComitPhotoData().size() > 0) {
            UploadImageUtils.UpLoadImages(photoUtils.getComitPhotoData(), httpManager, 1111);
        } else {
            httpManager.doHttpDeal(addCommentApi);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Code 20 is the photo picker result: the chosen media become file paths for the adapter's
        // photo helper. A null intent returns here without calling super.
        switch (requestCode) {
            case 20:
                if (data == null) {
                    return;
                }

                ArrayList<BaseMedia> medias = Boxing.getResult(data);
                ArrayList<String> picpath = new ArrayList<String>();
                for (BaseMedia media : medias) {
                    picpath.add(media.getPath());
                }
                commentAdapter.getRCVPhoto().orderAgains(picpath);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onNext(String resulte, String tag, String method, int code) {
        hideLoadingUtil();
        // Tells the comment response apart from the upload by method name. After an upload, the
        // image key goes into the row's pictruePath of the imgs map that request 11 sends (the photo
        // helper is the last bound row's, see CommentAdapter.getRCVPhoto), and then the comment is sent.
        if (addCommentApi != null && addCommentApi.getMothed().equals(method)) {
            showToast("发表评论成功");
            setResult(10);
            finish();
        } else if (method.equals("UpLoad")) {
            // An empty upload reply skips the image key but still sends the comment.
            if (!TextUtils.isEmpty(resulte)) {
                ImageResultBean imageResultBean = JsonBinder.paseJsonToObj(resulte, ImageResultBean.class);
                commentAdapter.getImgMap().put("orderAssessList[" + (commentAdapter.getData().size() - 1) + "].pictruePath", imageResultBean.key);
            }
            // The loading indicator hidden at the top is shown again for the follow-up comment
            // request.
            showLoadingUtil();
            httpManager.doHttpDeal(addCommentApi);
        }

    }

    public HashMap<String, String> getImgMap() {

        return imgs;
    }

    @Override
    public void onError(Throwable e, String tag) {
        // Failures of either the upload or the comment request land here; the screen stays open,
        // so the user can submit again.
        hideLoadingUtil();
        showErrorLoading(e.getMessage());
    }
}
