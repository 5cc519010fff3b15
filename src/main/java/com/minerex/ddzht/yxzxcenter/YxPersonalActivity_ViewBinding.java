/*
 * Connects the personal-center activity to its inflated layout using ButterKnife helpers. The
 * constructor looks up each of the 23 annotated view fields in the given root and stores it on the
 * target. For the twelve clickable views it also installs a debouncing click listener that
 * forwards to target.onViewClicked. References to those twelve views are kept here so unbind can
 * detach their listeners, after which it nulls every field on the target and drops the target
 * itself. The constructor must run before the activity touches any view field, and unbind may
 * succeed only once.
 */
package com.minerex.ddzht.yxzxcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

/**
 * Because the type parameter only bounds the target, the same bindings also apply to an instance
 * of a subclass of the activity.
 */
public class YxPersonalActivity_ViewBinding<T extends YxPersonalActivity> implements Unbinder {
    /**
     * Held until unbind, where a null here marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Each of these twelve fields keeps a clickable view so that unbind can remove its listener
     * without looking the view up again.
     */
    private View viewIvBack;
    private View viewTvOrder;
    private View viewTvAllPoints;
    private View viewTvCollections;
    private View viewTvTickets;
    private View viewTvPassword;
    private View viewTvComment;
    private View viewTvAddress;
    private View viewTvSetting;
    private View viewTvAbout;
    private View viewTvInfo;
    private View viewTvExit;

    @UiThread
    public YxPersonalActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Views that have no click handler are found and cast in a single call.
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.ivCircleIcon = Utils.findRequiredViewAsType(source, R.id.iv_circle_icon, "field 'ivCircleIcon'", ImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        // A clickable view is first found as a plain View and stored here, then cast for the
        // target, so that the listener, the field and unbind all share one instance.
        viewIvBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(viewIvBack, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The debouncing listener drops any click, on any of these views, that arrives before the
        // previous click has finished dispatching, so a quick double tap reaches onViewClicked
        // once.
        viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so that onViewClicked can branch on its id.
                target.onViewClicked(clicked);
            }
        });
        // The label and value views for the three figures are bound plainly, and onNext writes
        // only the value views.
        target.tvIncomeKey = Utils.findRequiredViewAsType(source, R.id.tv_income_key, "field 'tvIncomeKey'", TextView.class);
        target.tvIncomeValue = Utils.findRequiredViewAsType(source, R.id.tv_income_value, "field 'tvIncomeValue'", TextView.class);
        target.tvExpendKey = Utils.findRequiredViewAsType(source, R.id.tv_expend_key, "field 'tvExpendKey'", TextView.class);
        target.tvExpendValue = Utils.findRequiredViewAsType(source, R.id.tv_expend_value, "field 'tvExpendValue'", TextView.class);
        target.tvMoneyKey = Utils.findRequiredViewAsType(source, R.id.tv_money_key, "field 'tvMoneyKey'", TextView.class);
        target.tvMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_money_value, "field 'tvMoneyValue'", TextView.class);
        // Bound as a ConstraintLayout, so the layout must use that class for cl_money or binding
        // fails.
        target.clMoney = Utils.findRequiredViewAsType(source, R.id.cl_money, "field 'clMoney'", ConstraintLayout.class);
        viewTvOrder = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
        target.tvOrder = Utils.castView(viewTvOrder, R.id.tv_order, "field 'tvOrder'", TextView.class);
        viewTvOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        viewTvAllPoints = Utils.findRequiredView(source, R.id.tv_all_points, "field 'tvAllPoints' and method 'onViewClicked'");
        target.tvAllPoints = Utils.castView(viewTvAllPoints, R.id.tv_all_points, "field 'tvAllPoints'", TextView.class);
        viewTvAllPoints.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        viewTvCollections = Utils.findRequiredView(source, R.id.tv_collections, "field 'tvCollections' and method 'onViewClicked'");
        target.tvCollections = Utils.castView(viewTvCollections, R.id.tv_collections, "field 'tvCollections'", TextView.class);
        viewTvCollections.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        viewTvTickets = Utils.findRequiredView(source, R.id.tv_tickets, "field 'tvTickets' and method 'onViewClicked'");
        target.tvTickets = Utils.castView(viewTvTickets, R.id.tv_tickets, "field 'tvTickets'", TextView.class);
        viewTvTickets.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound like the other entries. Which screen it opens is decided by personType at click
        // time.
        viewTvPassword = Utils.findRequiredView(source, R.id.tv_password, "field 'tvPassword' and method 'onViewClicked'");
        target.tvPassword = Utils.castView(viewTvPassword, R.id.tv_password, "field 'tvPassword'", TextView.class);
        viewTvPassword.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        viewTvComment = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
        target.tvComment = Utils.castView(viewTvComment, R.id.tv_comment, "field 'tvComment'", TextView.class);
        viewTvComment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        viewTvAddress = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(viewTvAddress, R.id.tv_address, "field 'tvAddress'", TextView.class);
        viewTvAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The status spacer has no click handler, and initData later replaces its layout params
        // with the status bar height.
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        viewTvSetting = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
        target.tvSetting = Utils.castView(viewTvSetting, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        viewTvSetting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        viewTvAbout = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onViewClicked'");
        target.tvAbout = Utils.castView(viewTvAbout, R.id.tv_about, "field 'tvAbout'", TextView.class);
        viewTvAbout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        viewTvInfo = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
        target.tvInfo = Utils.castView(viewTvInfo, R.id.tv_info, "field 'tvInfo'", TextView.class);
        viewTvInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The last binding. A click on the exit entry leads to the confirm dialog in
        // onViewClicked.
        viewTvExit = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
        target.tvExit = Utils.castView(viewTvExit, R.id.tv_exit, "field 'tvExit'", TextView.class);
        viewTvExit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Call this at most once, after the activity no longer needs its views. A subclass overriding
     * it must call through to this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds the target already null and throws instead of touching released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing these fields drops the activity's references to the view tree. Activity code
        // that runs after this point must not use them.
        target.ivBg = null;
        target.ivCircleIcon = null;
        target.tvUsername = null;
        target.ivBack = null;
        target.tvIncomeKey = null;
        target.tvIncomeValue = null;
        target.tvExpendKey = null;
        target.tvExpendValue = null;
        target.tvMoneyKey = null;
        target.tvMoneyValue = null;
        target.clMoney = null;
        target.tvOrder = null;
        target.tvAllPoints = null;
        target.tvCollections = null;
        target.tvTickets = null;
        target.tvPassword = null;
        target.tvComment = null;
        target.tvAddress = null;
        target.tv_status = null;
        target.tvSetting = null;
        target.tvAbout = null;
        target.tvInfo = null;
        target.tvExit = null;

        // Listeners are removed before the references are dropped, so the views no longer lead
        // back to the target through the forwarding listeners.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvOrder.setOnClickListener(null);
        viewTvOrder = null;
        viewTvAllPoints.setOnClickListener(null);
        viewTvAllPoints = null;
        viewTvCollections.setOnClickListener(null);
        viewTvCollections = null;
        viewTvTickets.setOnClickListener(null);
        viewTvTickets = null;
        viewTvPassword.setOnClickListener(null);
        viewTvPassword = null;
        viewTvComment.setOnClickListener(null);
        viewTvComment = null;
        viewTvAddress.setOnClickListener(null);
        viewTvAddress = null;
        viewTvSetting.setOnClickListener(null);
        viewTvSetting = null;
        viewTvAbout.setOnClickListener(null);
        viewTvAbout = null;
        viewTvInfo.setOnClickListener(null);
        viewTvInfo = null;
        viewTvExit.setOnClickListener(null);
        viewTvExit = null;

        // Cleared last, which the null check at the top relies on to reject repeated calls.
        this.target = null;
    }
}
