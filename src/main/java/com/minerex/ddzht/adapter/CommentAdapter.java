/*
 * Binds each ordered product row on the review form and collects the user's input into six string
 * maps keyed by request field names such as "orderAssessList[2].goodsGrade". Each bound row gets
 * listeners for product stars, a good, middle or bad radio choice, comment text and delivery
 * stars. Each listener writes under the row's adapter position at the moment of the change, not at
 * bind time. The host activity reads the maps through the getters to build its submit request.
 * Tapping a photo slot opens a picker whose result must come back to AddCommentActivity.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.OrderDetailBean;
import com.minerex.ddzht.utils.ChosePhotoHorizontalUtils;
import com.minerex.ddzht.yxzxcenter.AddCommentActivity;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.box.BoxingConfigUtils;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * Also serves as the tap callback for the photo strip that each row creates.
 */
public class CommentAdapter extends QuickAdapter<OrderDetailBean.EnterpriseOrdersBean.EnterpriseOrderGoodsBean> implements ChosePhotoHorizontalUtils.RcvItemClickListener {
    private Context context;
    private List<OrderDetailBean.EnterpriseOrdersBean.EnterpriseOrderGoodsBean> data;
    /**
     * Replaced on every bind, so it refers to the strip of the row bound most recently.
     */
    private ChosePhotoHorizontalUtils photoUtils;
    /**
     * Full comment text per row, keyed "orderAssessList[n].assessConet".
     */
    private HashMap<String, String> comments = new HashMap<>();
    //商品评分
    private HashMap<String, String> goodsScore = new HashMap<>();
    //物流评分
    private HashMap<String, String> logisticsScore = new HashMap<>();
    //等级
    private HashMap<String, String> levels = new HashMap<>();
    //评价分数
    private HashMap<String, String> averages = new HashMap<>();
    //图片
    private HashMap<String, String> imgs = new HashMap<>();

    /**
     * Only the layout and data reach the base adapter; the context is kept for image loading and
     * for starting the picker.
     */
    public CommentAdapter(int layoutResId,
                          List<OrderDetailBean.EnterpriseOrdersBean.EnterpriseOrderGoodsBean> data,
                          List<Integer> imgList,
                          Context context,
                          ChosePhotoHorizontalUtils photoUtils) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, OrderDetailBean.EnterpriseOrdersBean.EnterpriseOrderGoodsBean item) {
        super.convert(baseViewHolder, item);
        // The server gives a relative picture path, so the host prefix is added in front of it.
        GlideUtils.loadImage(context, "https://shop.example" + item.skuPic, (ImageView) baseViewHolder.getView(R.id.iv_pic));
        baseViewHolder.setText(R.id.tv_title, item.goodsTitle);
        baseViewHolder.setText(R.id.tv_spec, item.skuName);
        final RatingBar ratingBar = baseViewHolder.getView(R.id.ratingbar);
        final TextView tvGoodsScore = baseViewHolder.getView(R.id.tv_star_value);
        RadioGroup rg = baseViewHolder.getView(R.id.rg);
        final EditText etComment = baseViewHolder.getView(R.id.et_comment);
        final TextView tvRemainWords = baseViewHolder.getView(R.id.tv_remain_words);
        // Example: row 2 rated 4.5 shows "4.5分" and stores "4.5" under
        // "orderAssessList[2].goodsGrade".
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar1, float rating, boolean fromUser) {
                tvGoodsScore.setText(ratingBar1.getRating() + "分");
                //评分
                goodsScore.put("orderAssessList[" + baseViewHolder.getAdapterPosition() + "].goodsGrade", ratingBar1.getRating() + "");
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Good maps to "0", middle to "1" and bad to "3". A clear check (id -1) matches no
                // case and leaves any earlier value in place.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_good_comment:
                        //评价等级
                        levels.put("orderAssessList[" + baseViewHolder.getAdapterPosition() + "].assessResult", 0 + "");
                        break;
                    case R.id.rb_middle_comment:
                        //评价等级
                        levels.put("orderAssessList[" + baseViewHolder.getAdapterPosition() + "].assessResult", 1 + "");
                        break;
                    case R.id.rb_bad_comment:
                        levels.put("orderAssessList[" + baseViewHolder.getAdapterPosition() + "].assessResult", 3 + "");
                        break;
                }
            }
        });
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit overwrites the whole stored text for the row.
                comments.put("orderAssessList[" + baseViewHolder.getAdapterPosition() + "].assessConet",
                        etComment.getText().toString());
                // Example: 120 typed characters shows "还可输入380字".
                tvRemainWords.setText("还可输入" + (500 - etComment.getText().length()) + "字");
            }
        });
        final RatingBar fastMailRB = baseViewHolder.getView(R.id.ratingbar_fast_mail);
        final TextView tvFastMailScore = baseViewHolder.getView(R.id.tv_fast_mail_score);
        fastMailRB.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar1, float rating, boolean fromUser) {
                //评分
                logisticsScore.put("orderAssessList[" + baseViewHolder.getAdapterPosition() + "].logisticalGrade", fastMailRB.getRating() + "");
                // Matches the float's string form, so only whole ratings from 1 to 5 change the
                // label. Values like "3.5" or "0.0" keep the previous text, but the score is still
                // stored above.
                switch (ratingBar1.getRating() + "") {
                    case "1.0":
                        tvFastMailScore.setText("非常差");
                        break;
                    case "2.0":
                        tvFastMailScore.setText("差");
                        break;
                    case "3.0":
                        tvFastMailScore.setText("一般");
                        break;
                    case "4.0":
                        tvFastMailScore.setText("好");
                        break;
                    case "5.0":
                        tvFastMailScore.setText("非常好");
                        break;
                }
            }
        });

        RecyclerView rcvPhotos = baseViewHolder.getView(R.id.rcv_img);
        // A new photo strip helper is made for each bound row, with this adapter as its tap
        // handler.
        photoUtils = new ChosePhotoHorizontalUtils(rcvPhotos, this, context);
    }

    /**
     * The getters return the live maps the listeners keep filling, not snapshots.
     */
    public HashMap<String, String> getCommentsMap() {
        return comments;
    }

    public HashMap<String, String> getGoodsScoreMap() {
        return goodsScore;
    }

    public HashMap<String, String> getLogisticsScoreMap() {
        return logisticsScore;
    }

    public HashMap<String, String> getLevelMap() {
        return levels;
    }

    public HashMap<String, String> getAverageMap() {
        return averages;
    }

    public HashMap<String, String> getImgMap() {
        return imgs;
    }

    @Override
    public void onItemClick(int position) {
        // The position is not used. The context must be an AddCommentActivity or the cast throws,
        // and that activity receives the picked images with request code 20.
        Boxing.of(BoxingConfigUtils.getConfig(0)).withIntent(context, BoxingActivity.class).start((AddCommentActivity) context, 20);
    }

    public ChosePhotoHorizontalUtils getRCVPhoto() {
        return photoUtils;
    }
}
