/*
 * Binds one row per review: text, seller, date, product title and price. When type is 0 it also
 * shows a result icon and a reply button. Reviews that carry a comma-separated picture list get a
 * horizontal strip of those pictures, and tapping one opens PhotoActivity at that index. The
 * strip's click listener is saved in a view tag, so each rebind swaps listeners instead of piling
 * them up.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.minerex.ddzht.PhotoActivity;
import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.CommentsBean;
import com.minerex.ddzht.entity.FindDesignerEntity;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentsListAdapter extends QuickAdapter<CommentsBean> {
    private Context context;
    /**
     * 0 enables the evaluator label, result icon and reply button; any other value hides the reply
     * button.
     */
    private int type = 0;
    public CommentsListAdapter(int layoutResId, List<CommentsBean> data, Context context, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentsBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_title, item.getAssessConet() + "")
                .setText(R.id.tv_fph_value, "卖家(" + item.getSellerNickname() + ")")
                .setText(R.id.tv_time, item.getCreateDate() + "")
                .setText(R.id.tv_name, item.getGoodsTitle() + "")
                .setText(R.id.tv_price, "￥" + item.getGoodsPrice())
        ;

        if (type == 0) {
            helper.setText(R.id.tv_bpr, "评价人:");
            TextView tvFph = helper.getView(R.id.tv_title);

            if (!TextUtils.isEmpty(item.getAssessResult())) {
                // "0" selects pingjia_chaping_nor, "1" pingjia_zhongping_pre, and any other
                // non-empty value pingjia_haoping_pre.
                Drawable img = context.getResources().getDrawable(
                        "0".equals(item.getAssessResult()) ? R.mipmap.pingjia_chaping_nor :
                                "1".equals(item.getAssessResult()) ? R.mipmap.pingjia_zhongping_pre : R.mipmap.pingjia_haoping_pre);
                tvFph.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            } else {
                // The icon is cleared explicitly because a recycled view may still show the
                // previous row's icon.
                tvFph.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            tvFph.setCompoundDrawablePadding(4);

            // The reply button is shown and made clickable only while getBid is empty, so a review
            // that already has one loses the button.
            if (TextUtils.isEmpty(item.getBid())) {
                helper.addOnClickListener(R.id.tv_hf);
                helper.getView(R.id.tv_hf).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_hf).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.tv_hf).setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.rl_sp);
        String pictruePath = item.getPictruePath();
        // Without a picture path the whole strip is hidden.
        if (TextUtils.isEmpty(pictruePath)) {
            helper.getView(R.id.rl_comment).setVisibility(View.GONE);
        } else {
            // Empty pieces are skipped. Example: "a.jpg,,b.jpg" gives two entries, kept in the
            // same order in both lists so a tapped strip position indexes medias directly.
            String[] imgUrls = pictruePath.split(",");
            final ArrayList<String> medias = new ArrayList<>();
            HorizontalPhotoAdapter sonGoodsAdapter;
            RecyclerView sonGoods;
            List<FindDesignerEntity.DesignerListBean.CdCaseBean> cdCaseBeans = new ArrayList<>();
            for (int i = 0; i < imgUrls.length; i++) {
                if (!TextUtils.isEmpty(imgUrls[i])) {
                    FindDesignerEntity.DesignerListBean.CdCaseBean bean = new FindDesignerEntity.DesignerListBean.CdCaseBean();
                    bean.setCoverPicPath(imgUrls[i]);
                    cdCaseBeans.add(bean);
                    medias.add(imgUrls[i]);
                }
            }

            sonGoods = helper.getView(R.id.rl_comment);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            sonGoods.setLayoutManager(manager);
            sonGoodsAdapter = new HorizontalPhotoAdapter(R.layout.select_photo_item, cdCaseBeans);
            sonGoods.setAdapter(sonGoodsAdapter);
            // A path with only commas, such as ",", yields no entries and hides the strip.
            if (cdCaseBeans.size() == 0) {
                sonGoods.setVisibility(View.GONE);
            } else {
                sonGoods.setVisibility(View.VISIBLE);
            }

            // Removes the listener from this view's previous bind. Without this, a recycled strip
            // would keep old listeners and one tap could open another row's pictures.
            Object oldListener = sonGoods.getTag(R.id.rl_comment);
            if (oldListener instanceof RecyclerView.OnItemTouchListener) {
                sonGoods.removeOnItemTouchListener((RecyclerView.OnItemTouchListener) oldListener);
            }
            OnItemClickListener photoClickListener = new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(context, PhotoActivity.class);
                    intent.putExtra("position", position);
                    // ArrayList is Serializable, so the cast succeeds for the intent extra.
                    intent.putExtra("key", (Serializable) medias);
                    context.startActivity(intent);
                }
            };
            sonGoods.setTag(R.id.rl_comment, photoClickListener);
            sonGoods.addOnItemTouchListener(photoClickListener);
        }

    }

}
