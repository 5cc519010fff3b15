/*
 * Vertical, centred layout for empty or no-network states. It inflates public_empty_view into
 * itself and offers setters for its icon and message.
 */
package com.minerex.module.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minerex.module.R;

/**
 * 描述：空数据/无网络时显示的布局：图标 + 文字
 */
public class EmptyViewLayout extends LinearLayout {

    private ImageView ivEmpty;
    private TextView tvEmpty;

    public EmptyViewLayout(Context context) {
        // Delegates to the two-argument constructor, which does the inflation, so both
        // constructors build the same children.
        this(context, null);
    }

    public EmptyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Inflating with this as the root attaches the layout's children directly, so the lookups
        // below find iv_empty and tv_empty only if that layout defines them.
        LayoutInflater.from(context).inflate(R.layout.public_empty_view, this);
        ivEmpty = (ImageView) findViewById(R.id.iv_empty);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
    }

    /** 设置提示文字 */
    public void setEmptyValue(String value) {
        tvEmpty.setText(value);
    }

    /** 设置提示图标 */
    public void setEmptyImgRes(int resId) {
        ivEmpty.setImageResource(resId);
    }

    /** 同时设置文字和图标 */
    public void setEmptyAttr(String value, int resId) {
        setEmptyValue(value);
        setEmptyImgRes(resId);
    }
}
