/*
 * Binds MesAddActivity's annotated fields to views found under the given root and sends clicks on
 * md_ssmk and tv_submit to onViewClick through debouncing listeners. The constructor looks up each
 * required view by id; the quoted text names the field in the failure if a view is missing or of
 * the wrong type. It keeps the two clickable views so unbind can detach their listeners. unbind
 * nulls every bound field and both stored views, then clears target, so a second call throws
 * IllegalStateException.
 */
package com.minerex.ddzht.leavemsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.module.utils.view.MyDetailTextView;

public class MesAddActivity_ViewBinding<T extends MesAddActivity> implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    protected T target;

    private View mdSsmkView;

    @UiThread
    public MesAddActivity_ViewBinding(final T target, View view) {
        this.target = target;

        target.md_lynr = Utils.findRequiredViewAsType(view, R.id.md_lynr, "field 'md_lynr'", MyDetailTextView.class);
        // Fetched once, then both cast into md_ssmk and kept in mdSsmkView so its listener can be
        // removed later.
        View view1 = Utils.findRequiredView(view, R.id.md_ssmk, "field 'md_ssmk' and method 'onViewClick'");
        target.md_ssmk = Utils.castView(view1, R.id.md_ssmk, "field 'md_ssmk'", MyDetailTextView.class);
        mdSsmkView = view1;
        // DebouncingOnClickListener drops clicks that follow too closely, so a fast double tap
        // triggers onViewClick once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.md_lxr = Utils.findRequiredViewAsType(view, R.id.md_lxr, "field 'md_lxr'", MyDetailTextView.class);
        target.md_lxdh = Utils.findRequiredViewAsType(view, R.id.md_lxdh, "field 'md_lxdh'", MyDetailTextView.class);
        target.md_dzyj = Utils.findRequiredViewAsType(view, R.id.md_dzyj, "field 'md_dzyj'", MyDetailTextView.class);
        View view2 = Utils.findRequiredView(view, R.id.tv_submit, "field 'tv_submit' and method 'onViewClick'");
        target.tv_submit = Utils.castView(view2, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        mTvsubmitView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.ll_ynlx = Utils.findRequiredViewAsType(view, R.id.ll_ynlx, "field 'll_ynlx'", LinearLayout.class);
        target.cb_ynlx = Utils.findRequiredViewAsType(view, R.id.cb_ynlx, "field 'cb_ynlx'", CheckBox.class);
        target.cb_nmly = Utils.findRequiredViewAsType(view, R.id.cb_nmly, "field 'cb_nmly'", CheckBox.class);
    }

    private View mTvsubmitView;

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.md_lynr = null;
        target.md_ssmk = null;
        target.md_lxr = null;
        target.md_lxdh = null;
        target.md_dzyj = null;
        target.tv_submit = null;
        target.ll_ynlx = null;
        target.cb_ynlx = null;
        target.cb_nmly = null;

        // Listeners are cleared before the references are dropped, so the views stop holding the
        // target through the anonymous listener classes.
        mdSsmkView.setOnClickListener(null);
        mdSsmkView = null;

        mTvsubmitView.setOnClickListener(null);
        mTvsubmitView = null;

        this.target = null;
    }
}
