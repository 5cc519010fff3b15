/*
 * Binds result items into cards whose content depends on the type given at construction. Types 0
 * to 3 show a round-cornered image named by the item's img field, a title and a synopsis, and size
 * the image once the row has been laid out. Type 4 shows the title and the item's HTML content
 * reduced to plain text. Both branches hide the status label; any other type gets only the base
 * convert.
 */
package com.minerex.ddzht.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.KjsckjfwResultBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.jsoup.Jsoup;

public class SJCYFwxmAdapter extends QuickAdapter<KjsckjfwResultBean> {
    private int type;

    public SJCYFwxmAdapter(List<KjsckjfwResultBean> data,int type) {
        super(R.layout.adapter_sjcy_fwxm_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, KjsckjfwResultBean item) {
        super.convert(helper, item);
        if (type == 1 || type == 2 || type == 0 || type == 3){
            ImageView imageView = helper.getView(R.id.iv_photo);
            LinearLayout view = helper.getView(R.id.ll_content);
            ViewTreeObserver observer = view.getViewTreeObserver();
            // The row height is known only after layout, so the image is sized in a pre-draw
            // callback that removes itself on its first run and does not resize again on later
            // frames.
            observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {
                    view.getViewTreeObserver()
                            .removeOnPreDrawListener(this);

                    int itemHeight = view.getHeight();

                    // The image width equals the content height and the image height is 80 percent
                    // of it, so a 200px row gives a 200 by 160 image.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemHeight, (int) (itemHeight * 0.8));
                    imageView.setLayoutParams(params);

                    // Returning true lets this draw pass go ahead.
                    return true;
                }
            });
            // img is a file name appended to a fixed image path base.
            GlideUtils.loadRoundCorner(mContext, "https://app.example/profile/avatar/" + item.img,
                    imageView, 0, R.mipmap.loading_pic);
            TextView textView = helper.getView(R.id.tv_state);
            textView.setVisibility(View.GONE);
            helper.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_des, item.synopsis);
        }else if (type == 4){
            TextView textView = helper.getView(R.id.tv_state);
            textView.setVisibility(View.GONE);
            // Null or empty content becomes an empty string before Jsoup parses it, and text()
            // drops the tags, so "<p>Hi</p>" becomes "Hi".
            String content = TextUtils.isEmpty(item.content) ? "" : item.content;
            helper.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_des, Jsoup.parse(content).text().trim());
        }
    }
}
