/*
 * Shows a user's favourites, either goods (type 1) or shops (any other type), with an optional
 * checkbox mode for bulk actions. Checked state lives in mSelectedPositions, keyed by row
 * position. initBooleanData fills keys 0 to n-1 with false after the data loads, setAllSelectState
 * and the checkbox listeners change them, and getCheckIds and isAllSelect read them back.
 * refreshSelect only stores the flag, so the caller must refresh the list for the checkboxes to
 * appear or hide.
 */
package com.minerex.ddzht.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.minerex.ddzht.R;
import com.minerex.ddzht.bean.CollectionGoodsBean;
import com.minerex.module.adapter.baseadapter.QuickAdapter;
import com.minerex.module.utils.MyLog;
import com.minerex.module.utils.glidetf.GlideUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CollectionAdapter extends QuickAdapter<CollectionGoodsBean> {

    private int type = 1; //1-商品  2-店铺

    private boolean isShow = false;
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public CollectionAdapter(int layoutResId, @Nullable List<CollectionGoodsBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    /**
     * Replacing the array drops earlier choices. Call it whenever the data changes, so that every
     * row has a key.
     */
    public void initBooleanData() {
        mSelectedPositions = new SparseBooleanArray();
        for (int i = 0; i < getData().size(); i++) {
            mSelectedPositions.put(i, false);
        }
    }

    public void refreshSelect(boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * Select-all sets each existing key to true. Deselect-all sets each existing key to false.
     */
    public void setAllSelectState(boolean isAll) {
        if (isAll) {
            // Both loops run over the array's size and write keys 0 to size-1. These match the
            // rows only if initBooleanData filled them in order.
            for (int i = 0; i < mSelectedPositions.size(); i++) {
                mSelectedPositions.put(i, true);
            }
        } else {
            for (int i = 0; i < mSelectedPositions.size(); i++) {
                mSelectedPositions.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionGoodsBean item) {
        super.convert(helper, item);

        CheckBox cb_select = helper.getView(R.id.cb_select);
        // In select mode the box is shown and ticked from the stored state, and its clicks reach
        // the child-click callback. Each tick change is written back under the row's current
        // layout position.
        if (isShow) {
            helper.addOnClickListener(R.id.cb_select);
            cb_select.setVisibility(View.VISIBLE);
            cb_select.setChecked(mSelectedPositions.get(helper.getLayoutPosition()));
            cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mSelectedPositions.put(helper.getLayoutPosition(), cb_select.isChecked());
                }
            });
            helper.addOnClickListener(R.id.cb_select);
        } else {
            cb_select.setVisibility(View.GONE);
        }

        // Positions with no stored key read as false.
        cb_select.setChecked(mSelectedPositions.get(helper.getLayoutPosition()));
        ((TextView) helper.getView(R.id.tv_number)).setVisibility(View.GONE);
        TextView tv_price = helper.getView(R.id.tv_price);

        String url;
        // Goods rows show the title and price and load their picture from the base address plus
        // /profile/avatar/ plus the goods path. Shop rows hide the price and append the sign field
        // to the base address. A missing path or sign leaves just the prefix.
        if (type == 1) {
            helper.setText(R.id.tv_name, item.getGoodsTitle());
            helper.setText(R.id.tv_price, "￥" + item.getGoodsPrice());
            tv_price.setVisibility(View.VISIBLE);
            url = "https://server.example" + "/profile/avatar/" + (TextUtils.isEmpty(item.getGoodsPath()) ? "" : item.getGoodsPath());

        } else {
            helper.setText(R.id.tv_name, item.getShopName());
            tv_price.setVisibility(View.GONE);
            url = "https://server.example"  + (TextUtils.isEmpty(item.getSign()) ? "" : item.getSign());
        }

        MyLog.d("--", url);
        GlideUtils.loadImage(helper.itemView.getContext(),
                url,
                (ImageView) helper.getView(R.id.iv_img));
    }

    /**
     * Joins the ids of ticked rows with commas and drops the trailing comma, e.g. ticked rows 0
     * and 2 with ids 5 and 9 give "5,9". With nothing ticked it returns null. The index i is used
     * for both the array and mData, so the keys must line up with data positions.
     */
    public String getCheckIds() {
        StringBuffer ids = new StringBuffer();
        for (int i = 0; i < mSelectedPositions.size(); i++) {
            if (mSelectedPositions.get(i)) {
                ids.append(mData.get(i).getId() + "");
                ids.append(",");
            }
        }
        if (TextUtils.isEmpty(ids)) {
            return null;
        }
        // 去掉末尾的逗号
        if (!TextUtils.isEmpty(ids) && ids.toString().endsWith(",")) {
            return ids.substring(0, ids.length() - 1);
        }
        return ids.toString();
    }

    /**
     * Counts the ticked keys and compares the count with the data size. With no data and an empty
     * array both are 0, so it returns true.
     */
    public boolean isAllSelect() {
        int num = 0;
        for (int i = 0; i < mSelectedPositions.size(); i++) {
            if (mSelectedPositions.get(i)) {
                num++;
            }
        }
        return num == getData().size();
    }

}
