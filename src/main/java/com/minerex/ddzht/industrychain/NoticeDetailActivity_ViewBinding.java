/*
 * Assigns the five views declared by NoticeDetailActivity's @BindView fields from the inflated
 * layout. If any view is missing or has the wrong type, it throws an error naming that field. No
 * click listeners are attached, so unbind only nulls the fields and then the target.
 */
package com.minerex.ddzht.industrychain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class NoticeDetailActivity_ViewBinding<T extends NoticeDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public NoticeDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tv_title'", TextView.class);
        target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_notice_from, "field 'tv_from'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_notice_num, "field 'tv_num'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_notice_time, "field 'tv_time'", TextView.class);
        target.webview_one = Utils.findRequiredViewAsType(source, R.id.webview_notice_one, "field 'webview_one'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so calling it twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_title = null;
        target.tv_from = null;
        target.tv_num = null;
        target.tv_time = null;
        target.webview_one = null;

        // Clearing target last is what makes any later unbind hit the check above.
        this.target = null;
    }
}
