/*
 * Binds the checkout screen's views: it looks up each required view in source, stores it in the
 * matching field of target, and sends clicks on the back, pay and top-up views to onViewClicked.
 * The three clickable views are also kept here so unbind can remove their listeners and null every
 * field, and unbind may be called only once.
 */
package com.minerex.ddzht.yxzx;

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

public class CarishierActivity_ViewBinding<T extends CarishierActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back view so unbind can detach its listener; the next two fields do the same for
     * the pay and top-up views.
     */
    private View view2131296627;

    private View view2131297458;

    private View view2131297188;

    @UiThread
    public CarishierActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout and names the field in its
        // message, so a layout change fails here rather than later.
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296627 = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // finished with the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMoneyKey = Utils.findRequiredViewAsType(source, R.id.tv_money_key, "field 'tvMoneyKey'", TextView.class);
        target.tvMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_money_value, "field 'tvMoneyValue'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        view2131297458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_money, "field 'tvAddMoney' and method 'onViewClicked'");
        target.tvAddMoney = Utils.castView(view, R.id.tv_add_money, "field 'tvAddMoney'", TextView.class);
        view2131297188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBg = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvMoneyKey = null;
        target.tvMoneyValue = null;
        target.recyclerview = null;
        target.tvPay = null;
        target.tvAddMoney = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity.
        view2131296627.setOnClickListener(null);
        view2131296627 = null;
        view2131297458.setOnClickListener(null);
        view2131297458 = null;
        view2131297188.setOnClickListener(null);
        view2131297188 = null;

        this.target = null;
    }
}
