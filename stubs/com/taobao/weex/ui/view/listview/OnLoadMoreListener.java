// Replaces Weex's (com.taobao.weex) list load-more callback. Written for this project from its
// callers, because the registry serves no Weex SDK.
package com.taobao.weex.ui.view.listview;

public interface OnLoadMoreListener {
    void onLoadMore();
}
