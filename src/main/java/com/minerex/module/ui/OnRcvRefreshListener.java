/*
 * Callback used when a list is pulled down to refresh.
 */
package com.minerex.module.ui;

/**
 * 描述：下拉刷新回调
 */
public interface OnRcvRefreshListener {
    void onRcvRefresh();
}
