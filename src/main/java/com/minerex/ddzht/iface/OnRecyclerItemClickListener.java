/*
 * Callback that reports the position of the tapped list item.
 */
package com.minerex.ddzht.iface;

/**
 * recyclerview点击事件回调
 */
public interface OnRecyclerItemClickListener {
    void onItemClick(int pos);
}
