// Replaces Weex's (com.taobao.weex) list refresh callback. Written for this project from its
// callers, because the registry serves no Weex SDK.
package com.taobao.weex.ui.view.listview;

public interface OnRefreshListener {
    void onRefresh();
}
