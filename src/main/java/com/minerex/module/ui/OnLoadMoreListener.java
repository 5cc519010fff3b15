/*
 * Callback used when a list should load its next page.
 */
package com.minerex.module.ui;

/**
 * 描述：加载更多回调
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
