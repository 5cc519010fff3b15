// Replaces Weex's (com.taobao.weex) list view. Written for this project from its callers, because
// the registry serves no Weex SDK.
package com.taobao.weex.ui.view.listview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class WXRecyclerView extends RecyclerView {

    public WXRecyclerView(Context context) {
        super(context);
    }

    /**
     * type: layout kind; this replacement has the linear list (1), the only one its caller asks
     * for. orientation: RecyclerView.VERTICAL or HORIZONTAL.
     */
    public void initView(Context context, int type, int orientation) {
        setLayoutManager(new LinearLayoutManager(context, orientation, false));
    }
}
