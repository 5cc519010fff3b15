// Replaces Weex's (com.taobao.weex) list row holder. Written for this project from its callers,
// because the registry serves no Weex SDK.
package com.taobao.weex.ui.view.listview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ListBaseViewHolder extends RecyclerView.ViewHolder {

    /** viewType: the row's type; RecyclerView itself records it (getItemViewType()). */
    public ListBaseViewHolder(View itemView, int viewType) {
        super(itemView);
    }
}
