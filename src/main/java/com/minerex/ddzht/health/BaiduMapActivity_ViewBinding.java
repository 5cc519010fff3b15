/*
 * Binds BaiduMapActivity's map view and confirm text view by resource id, and sends confirm taps
 * to onViewClicked. unbind clears the fields and the listener.
 */
package com.minerex.ddzht.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.minerex.ddzht.R;

public class BaiduMapActivity_ViewBinding<T extends BaiduMapActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the confirm view so unbind can remove its click listener.
     */
    private View view2131297250;

    @UiThread
    public BaiduMapActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view2131297250 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps sets the result
        // and finishes only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mapView = null;
        target.tvConfirm = null;

        view2131297250.setOnClickListener(null);
        view2131297250 = null;

        this.target = null;
    }
}
