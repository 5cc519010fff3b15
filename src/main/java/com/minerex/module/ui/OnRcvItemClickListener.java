/*
 * Callback for a click on a whole list row, with its position.
 */
package com.minerex.module.ui;

import android.view.View;

/**
 * 描述：列表条目点击回调
 */
public interface OnRcvItemClickListener {
    void onItemClick(View view, int position);
}
