/*
 * Butter Knife binding for CommunityHomeActivity. It fills the four view fields, routes clicks on
 * img_back to onClick, and in unbind nulls those fields and removes the listener. A second unbind
 * throws.
 */
package com.minerex.ddzht.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.ddzht.utils.MyPhotoGridView;

public class CommunityHomeActivity_ViewBinding<T extends CommunityHomeActivity> implements Unbinder {
    protected T target;
    private View imgBackView;

    @UiThread
    public CommunityHomeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyPhotoGridView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvMa = Utils.findRequiredViewAsType(source, R.id.tv_ma, "field 'tvMa'", TextView.class);

        // img_back has no field in the activity, so only its view reference is kept here for
        // unbind.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a repeated unbind; target is nulled right after, so a second call always
        // reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridview = null;
        target.recyclerview = null;
        target.tvStatus = null;
        target.tvMa = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
