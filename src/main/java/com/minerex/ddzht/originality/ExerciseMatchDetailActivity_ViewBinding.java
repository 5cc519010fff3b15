/*
 * Wires six views of an ExerciseMatchDetailActivity layout (four TextViews and two WebViews) into
 * the target's fields and later clears them through ButterKnife's Unbinder contract. The
 * constructor runs on the UI thread once the layout exists. unbind may run only once, because it
 * drops the target reference.
 */
package com.minerex.ddzht.originality;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class ExerciseMatchDetailActivity_ViewBinding<T extends ExerciseMatchDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ExerciseMatchDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup finds the view by id inside source and casts it to the given type. If an id
        // is absent, ButterKnife throws, and the quoted field text names the field in that error.
        target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.webview_one = Utils.findRequiredViewAsType(source, R.id.webview_one, "field 'webview_one'", WebView.class);
        target.webview_two = Utils.findRequiredViewAsType(source, R.id.webview_two, "field 'webview_two'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_source = null;
        target.tv_type = null;
        target.tv_title = null;
        target.tv_time = null;
        target.webview_one = null;
        target.webview_two = null;

        this.target = null;
    }
}
