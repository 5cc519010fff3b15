/*
 * Binds product reviews with the reviewer id, review date, text or a fallback, the reviewed
 * attribute and value, and a three-column grid of review pictures. Picture names come as one
 * comma-separated string and are turned into full URLs for a nested CommentPicAdapter built per
 * row.
 */
package com.minerex.ddzht.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.GoodsCommentBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentAdapter extends QuickAdapter<GoodsCommentBean> {

    private Context context;
    private String title;
    private String bgUrl;
    private List<String> data = new ArrayList<>();

    public GoodsCommentAdapter(int layoutResId, List<GoodsCommentBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCommentBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_user_name, item.assessId);
        String assessTime = item.assessTime;
        // Only the date part before the first space is shown; a null time throws here.
        helper.setText(R.id.tv_comment_time, assessTime.split(" ")[0]);
        // Empty or null review text is replaced by a fixed "user left no review" message.
        helper.setText(R.id.tv_comment_content, (TextUtils.isEmpty(item.assessConet) ? "该用户未作评价" : item.assessConet));

        //商品的属性名和值
        helper.setText(R.id.tv_attributesName, item.attributesName + ":");
        helper.setText(R.id.tv_propertyName, item.propertyName);

        if (!TextUtils.isEmpty(item.pictruePath)) {
            RecyclerView rcv = helper.getView(R.id.rcv_pic);
            // A new three-column grid manager per bind, so each row lays out its own pictures.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            rcv.setLayoutManager(gridLayoutManager);

            // A fresh local list per bind, so each row's nested adapter owns its own URLs.
            List<String> data = new ArrayList<>();
            String[] split = item.pictruePath.split(",");
            for (int i = 0; i < split.length; i++) {
                // Empty pieces from doubled commas are skipped, e.g. "a.jpg,,b.jpg" gives two
                // URLs.
                if (!TextUtils.isEmpty(split[i])) {
                    // Each bare name gets the fixed server path prefix.
                    String picStr = "https://app.example/profile/avatar/" + split[i];
                    Log.d("GoodsComment", "picStr=" + picStr);
                    data.add(picStr);
                }
            }

            CommentPicAdapter adapter = new CommentPicAdapter(R.layout.adapter_comment_pic_item, data, context);
            rcv.setAdapter(adapter);
        } else {
            RecyclerView rcv = helper.getView(R.id.rcv_pic);
            // Removing the adapter stops a recycled row from showing another review's pictures.
            rcv.setAdapter(null);
        }
    }
}
