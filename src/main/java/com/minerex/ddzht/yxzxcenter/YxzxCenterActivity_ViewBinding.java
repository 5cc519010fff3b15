/*
 * Connects the views of a YxzxCenterActivity layout to that activity's fields and sends clicks on
 * ten of those views to the activity's single onClick(View) method. The constructor finds each
 * view in source by id, casts it and assigns it straight into the target's field. Each clickable
 * view is also kept in one of this class's own view fields. unbind uses those fields to detach the
 * listeners and then clears the activity's fields. The constructor runs once, and unbind may run
 * only once after it, because a second call throws IllegalStateException.
 */
package com.minerex.ddzht.yxzxcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.ddzht.utils.MyPhotoGridView;
import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * T is bounded by YxzxCenterActivity so the constructor can assign the activity's view fields
 * directly, which means those fields must not be private there.
 */
public class YxzxCenterActivity_ViewBinding<T extends YxzxCenterActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind. A null here marks the bindings as already cleared.
     */
    protected T target;
    /**
     * Each of these fields keeps one clickable view only so unbind can remove its listener later.
     * The img_back view has no field on the activity and is kept only here.
     */
    private View view2131296674;
    private View view2131296635;
    private View view2131297710;
    private View view2131297712;
    private View view2131297711;
    private View view2131297709;
    private View view2131296623;
    private View view2131297629;
    private View view2131296608;
    private View view2131296603;

    @UiThread
    public YxzxCenterActivity_ViewBinding(final T target, View source) {
        // The target is stored first because unbind reads it back to tell a live binding from a
        // cleared one.
        this.target = target;

        // If the id is absent or the view has a different type, the call fails at once with an
        // exception whose message uses the quoted field description.
        target.cbanner = Utils.findRequiredViewAsType(source, R.id.yxzxbanner, "field 'cbanner'", ConvenientBanner.class);
        target.gridview = Utils.findRequiredViewAsType(source, R.id.yx_gridview, "field 'gridview'", MyPhotoGridView.class);
        target.recyclerview_one = Utils.findRequiredViewAsType(source, R.id.recyclerview_one, "field 'recyclerview_one'", RecyclerView.class);
        target.recyclerview_two = Utils.findRequiredViewAsType(source, R.id.recyclerview_two, "field 'recyclerview_two'", RecyclerView.class);
        target.recyclerview_three = Utils.findRequiredViewAsType(source, R.id.recyclerview_three, "field 'recyclerview_three'", RecyclerView.class);
        // This one local is reused for every clickable view: it is found as a plain View, cast for
        // the activity's field, and then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "field 'ivShoppingCart' and method 'onClick'");
        target.ivShoppingCart = Utils.castView(view, R.id.iv_shopping_cart, "field 'ivShoppingCart'", ImageView.class);
        view2131296674 = view;
        // Butterknife's DebouncingOnClickListener ignores further clicks until the main thread
        // re-enables it. A quick double tap therefore reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every handler in this constructor calls the same target.onClick, so the activity
                // has to branch on the id of p0 to know which view was tapped.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dd, "field 'ivDd' and method 'onClick'");
        target.ivDd = Utils.castView(view, R.id.iv_dd, "field 'ivDd'", ImageView.class);
        view2131296635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yx_more_one, "field 'yxMoreOne' and method 'onClick'");
        target.yxMoreOne = Utils.castView(view, R.id.yx_more_one, "field 'yxMoreOne'", TextView.class);
        view2131297710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yx_more_two, "field 'yxMoreTwo' and method 'onClick'");
        target.yxMoreTwo = Utils.castView(view, R.id.yx_more_two, "field 'yxMoreTwo'", TextView.class);
        view2131297712 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
        target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yx_more_three, "field 'yxMoreThree' and method 'onClick'");
        target.yxMoreThree = Utils.castView(view, R.id.yx_more_three, "field 'yxMoreThree'", TextView.class);
        view2131297711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
        target.tvTitleFour = Utils.findRequiredViewAsType(source, R.id.tv_title_four, "field 'tvTitleFour'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yx_more_four, "field 'yxMoreFour' and method 'onClick'");
        target.yxMoreFour = Utils.castView(view, R.id.yx_more_four, "field 'yxMoreFour'", TextView.class);
        view2131297709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
        target.recyclerviewFour = Utils.findRequiredViewAsType(source, R.id.recyclerview_four, "field 'recyclerviewFour'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_address, "field 'ivAddress' and method 'onClick'");
        target.ivAddress = Utils.castView(view, R.id.iv_address, "field 'ivAddress'", ImageView.class);
        view2131296623 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        view2131297629 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onClick'");
        target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
        view2131296608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back image gets only a listener and is never assigned to an activity field, so
        // unbind nulls nothing on the activity for it.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view2131296603 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice ends here, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // This drops the activity's references to every bound view, so the fields are null if the
        // activity uses them after unbinding.
        target.cbanner = null;
        target.gridview = null;
        target.recyclerview_one = null;
        target.recyclerview_two = null;
        target.recyclerview_three = null;
        target.ivShoppingCart = null;
        target.ivDd = null;
        target.yxMoreOne = null;
        target.tvTitleTwo = null;
        target.yxMoreTwo = null;
        target.llTwo = null;
        target.tvTitleThree = null;
        target.yxMoreThree = null;
        target.llThree = null;
        target.tvTitleFour = null;
        target.yxMoreFour = null;
        target.llFour = null;
        target.recyclerviewFour = null;
        target.ivAddress = null;
        target.tvType = null;
        target.etSearch = null;
        target.imgSearch = null;

        // Setting each listener to null releases the anonymous listener, which captures target,
        // before the stored view reference is dropped.
        view2131296674.setOnClickListener(null);
        view2131296674 = null;
        view2131296635.setOnClickListener(null);
        view2131296635 = null;
        view2131297710.setOnClickListener(null);
        view2131297710 = null;
        view2131297712.setOnClickListener(null);
        view2131297712 = null;
        view2131297711.setOnClickListener(null);
        view2131297711 = null;
        view2131297709.setOnClickListener(null);
        view2131297709 = null;
        view2131296623.setOnClickListener(null);
        view2131296623 = null;
        view2131297629.setOnClickListener(null);
        view2131297629 = null;
        view2131296608.setOnClickListener(null);
        view2131296608 = null;
        view2131296603.setOnClickListener(null);
        view2131296603 = null;

        // Cleared last, so a failure partway through leaves target set and the guard above does
        // not report the bindings as cleared.
        this.target = null;
    }
}
