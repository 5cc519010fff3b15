/*
 * Wires GoodsDetailsActivity to its layout through ButterKnife. The constructor looks up each
 * required view by id, casts it and stores it in the activity's field. Six of the views also get a
 * debouncing click listener that forwards to the activity's onViewClicked, and those six are kept
 * here so unbind can remove the listeners. unbind nulls both the activity fields and the stored
 * views; calling it a second time throws.
 */
package com.minerex.ddzht.yxzx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.minerex.ddzht.R;

/**
 * Binds GoodsDetailsActivity's views. Clicks on the home, cart, collect, spec, buy and add views
 * all go to onViewClicked.
 */
public class GoodsDetailsActivity_ViewBinding<T extends GoodsDetailsActivity> implements Unbinder {
    /**
     * Activity being bound. It becomes null after unbind, which marks the binding as cleared.
     */
    protected T target;

    /**
     * The clickable views are held only so unbind can detach their listeners.
     */
    private View viewIvHome;

    private View viewIvShoppingCart;

    private View viewIvGoodsCollection;

    private View viewTvSpecValue;

    private View viewTvPurchase;

    private View viewTvAdd;

    @UiThread
    public GoodsDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted string goes into that error message.
        target.cLayout = Utils.findRequiredViewAsType(source, R.id.cLayout, "field 'cLayout'", CollapsingToolbarLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // A view that is both a field and a click target is looked up once untyped and then cast,
        // so the same instance gets both the field and the listener.
        view = Utils.findRequiredView(source, R.id.iv_home, "field 'ivHome' and method 'onViewClicked'");
        target.ivHome = Utils.castView(view, R.id.iv_home, "field 'ivHome'", ImageView.class);
        viewIvHome = view;
        // DebouncingOnClickListener drops clicks that arrive before its re-enable runs on the main
        // thread, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same method, passing the clicked view, which is the
                // only thing that tells the six sources apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "field 'ivShoppingCart' and method 'onViewClicked'");
        target.ivShoppingCart = Utils.castView(view, R.id.iv_shopping_cart, "field 'ivShoppingCart'", ImageView.class);
        viewIvShoppingCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The collect icon is click-only: no activity field is assigned, so only the listener and
        // viewIvGoodsCollection reference it.
        view = Utils.findRequiredView(source, R.id.iv_goods_collection, "method 'onViewClicked'");
        viewIvGoodsCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are bound to fields with no listener.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
        target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
        target.tvSpecKey = Utils.findRequiredViewAsType(source, R.id.tv_spec_key, "field 'tvSpecKey'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_spec_value, "field 'tvSpecValue' and method 'onViewClicked'");
        target.tvSpecValue = Utils.castView(view, R.id.tv_spec_value, "field 'tvSpecValue'", TextView.class);
        viewTvSpecValue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'tvPurchase' and method 'onViewClicked'");
        target.tvPurchase = Utils.castView(view, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
        viewTvPurchase = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        viewTvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local first, so the cleared check and the nulling below use one
        // reference.
        T target = this.target;
        // Blocks a second unbind, because target is set to null at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears the activity's view fields, so the activity no longer references these views
        // after unbinding.
        target.cLayout = null;
        target.banner = null;
        target.tab = null;
        target.viewPager = null;
        target.ivHome = null;
        target.ivShoppingCart = null;
        target.tvPrice = null;
        target.tvOldPrice = null;
        target.tvGoodsTitle = null;
        target.tvSaleNumber = null;
        target.tvSpecKey = null;
        target.tvSpecValue = null;
        target.tvPurchase = null;
        target.tvAdd = null;
        target.clLayout = null;

        // Each listener's anonymous class holds target, so the listener is removed before the view
        // reference is dropped.
        viewIvHome.setOnClickListener(null);
        viewIvHome = null;
        viewIvShoppingCart.setOnClickListener(null);
        viewIvShoppingCart = null;
        viewIvGoodsCollection.setOnClickListener(null);
        viewIvGoodsCollection = null;
        viewTvSpecValue.setOnClickListener(null);
        viewTvSpecValue = null;
        viewTvPurchase.setOnClickListener(null);
        viewTvPurchase = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;

        // Setting target to null last is what the check above relies on to detect a repeated
        // unbind.
        this.target = null;
    }
}
