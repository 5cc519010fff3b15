/*
 * Connects GgfwptCenterActivity's annotated fields to views found in the source view and routes
 * clicks on four views to its onViewClick. The constructor looks up each view and attaches a
 * debouncing listener that calls back into the target. unbind reverses this: it nulls the fields,
 * detaches every listener and clears the target.
 */
package com.minerex.ddzht.ggfwpt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class GgfwptCenterActivity_ViewBinding<T extends GgfwptCenterActivity> implements Unbinder {
    protected T target;

    /**
     * The four click sources are kept so unbind can remove their listeners.
     */
    private View view2131296665;
    private View view2131296627;
    private View view2131296645;
    private View view2131296644;

    @UiThread
    public GgfwptCenterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // ButterKnife's required lookups throw if the id is missing from the layout or the view
        // has the wrong type.
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
        target.tv_margin = Utils.findRequiredViewAsType(source, R.id.tv_ma, "field 'tv_margin'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        View view;
        // iv_back is both stored in a field and used as a click source, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view2131296627 = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks until the current one has
        // been handled, so a double tap starts only one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rczp, "method 'onViewClick'");
        view2131296665 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fwsc, "method 'onViewClick'");
        view2131296644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fwxq, "method 'onViewClick'");
        view2131296645 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because the target is cleared only at the end of the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rvType = null;
        target.tv_margin = null;
        target.tv_status = null;
        target.iv_back = null;

        view2131296665.setOnClickListener(null);
        view2131296665 = null;
        view2131296627.setOnClickListener(null);
        view2131296627 = null;
        view2131296645.setOnClickListener(null);
        view2131296645 = null;
        view2131296644.setOnClickListener(null);
        view2131296644 = null;

        // Clearing the target last is what marks the bindings as released for the check above.
        this.target = null;
    }
}
