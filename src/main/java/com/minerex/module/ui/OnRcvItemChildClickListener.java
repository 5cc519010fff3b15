/*
 * Callback for a click on a child view inside a list row.
 */
package com.minerex.module.ui;

import android.view.View;

/**
 * 描述：列表条目子控件点击回调
 */
public interface OnRcvItemChildClickListener {
    void onItemChildClick(View view, int position);
}
