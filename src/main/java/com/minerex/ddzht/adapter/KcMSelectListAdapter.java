/*
 * Shows each row's name as a title and puts a check icon to the right of the text when the row's
 * isSelect flag is true.
 */
package com.minerex.ddzht.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.KcMSelectListBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KcMSelectListAdapter extends QuickAdapter<KcMSelectListBean.RowsBean> {

    public KcMSelectListAdapter(List<KcMSelectListBean.RowsBean> data) {
        super(R.layout.adapter_kc_select_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KcMSelectListBean.RowsBean item) {
        super.convert(helper, item);
        TextView title = helper.getView(R.id.tv_title);
        // Concatenating with "" makes a null name show as the text "null" instead of throwing.
        title.setText(""+item.getName());
        // Both branches set the right-hand drawable, so a reused row view never keeps a check mark
        // left over from an earlier item.
        if (item.isSelect()){
            //选中
            //在这个方法中，setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom)
            //就是设置图片在文字的哪个方向
            Drawable drawableRight = mContext.getResources().getDrawable(R.mipmap.iconfontcheck);

            /// 这一步必须要做,否则不会显示.
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth()+5,
                    drawableRight.getMinimumHeight()+5);
            title.setCompoundDrawables(null, null, drawableRight, null);
        }else{
            //未选中
            title.setCompoundDrawables(null, null, null, null);
        }
    }
}
