// Replacement for BaseRecyclerViewAdapterHelper 2.x, written for this project from its callers
// (the package registry does not serve 2.x).
package com.chad.library.adapter.base;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/** Tap detection for a BaseQuickAdapter.OnItemClickListener used as a touch listener. */
final class TapForwarder extends com.chad.library.adapter.base.listener.OnItemClickListener {
    private static final Map<BaseQuickAdapter.OnItemClickListener, TapForwarder> FORWARDERS = new WeakHashMap<>();
    private final WeakReference<BaseQuickAdapter.OnItemClickListener> target;

    private TapForwarder(BaseQuickAdapter.OnItemClickListener target) {
        this.target = new WeakReference<>(target);
    }

    static synchronized TapForwarder of(BaseQuickAdapter.OnItemClickListener listener) {
        TapForwarder forwarder = FORWARDERS.get(listener);
        if (forwarder == null) {
            forwarder = new TapForwarder(listener);
            FORWARDERS.put(listener, forwarder);
        }
        return forwarder;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        BaseQuickAdapter.OnItemClickListener listener = target.get();
        if (listener != null) {
            listener.onSimpleItemClick(adapter, view, position);
        }
    }
}
