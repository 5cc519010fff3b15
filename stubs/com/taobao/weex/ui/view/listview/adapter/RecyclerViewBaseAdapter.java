// Replaces Weex's (com.taobao.weex) list adapter base. Written for this project from its callers,
// because the registry serves no Weex SDK.
package com.taobao.weex.ui.view.listview.adapter;

import android.support.v7.widget.RecyclerView;

/** Adapter of a BounceRecyclerView: its rows are ListBaseViewHolders. */
public abstract class RecyclerViewBaseAdapter extends RecyclerView.Adapter<ListBaseViewHolder> {
}
