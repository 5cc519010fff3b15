/*
 * Binds KJSC service entries to rows that show a rounded-corner photo, a title and a synopsis. The
 * photo's size is set once the content column has been laid out: its height matches the column and
 * its width is three quarters of it.
 */
package com.minerex.ddzht.adapter;

import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.KjsckjfwResultBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * KJSC KJFW adapter
 */
public class KJSCKjfwAdapter extends QuickAdapter<KjsckjfwResultBean> {
    /**
     * Stored from the constructor. convert does not read it.
     */
    private String type;

    public KJSCKjfwAdapter(List<KjsckjfwResultBean> data, String type) {
        super(R.layout.adapter_kjsc_kjfw_item, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, KjsckjfwResultBean item) {
        super.convert(helper, item);

        // the photo's width is three quarters of the content height
        ImageView imageView = helper.getView(R.id.iv_photo);
        // Declared final so the anonymous listener below can read it.
        final LinearLayout ll_content = helper.getView(R.id.ll_content);
        ViewTreeObserver ob = ll_content.getViewTreeObserver();
        // The listener waits for the pre-draw pass, because the column's height is only known
        // after layout.
        ob.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            // The listener removes itself first, so it resizes the photo once per registration and
            // not on every frame.
            @Override
            public boolean onPreDraw() {
                // 获取控件的高度
                ll_content.getViewTreeObserver().removeOnPreDrawListener(this);
                // Example: a column 400 px high gives a 300 px wide, 400 px high photo.
                int height = ll_content.getHeight();
                double scale = 0.75;
                // The int cast truncates, so 0.75 × 201 = 150.75 becomes 150.
                int width = (int) (height * scale);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                imageView.setLayoutParams(params);
                return true;
            }
        });

        // The image name is appended to a fixed base path, and the 8 is the corner value passed to
        // GlideUtils.loadRoundCorner.
        GlideUtils.loadRoundCorner(mContext, "https://portal.example/profile/avatar/" + item.img, imageView, 8);

        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_des, item.synopsis);
    }
}
