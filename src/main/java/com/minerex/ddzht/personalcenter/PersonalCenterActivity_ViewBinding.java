/*
 * Wires a PersonalCenterActivity's layout to its fields and clicks: the constructor looks up every
 * view by id in source, stores it in the matching field of target, and attaches a debouncing click
 * listener to six of them that all call target.onViewClicked, which therefore has to tell the
 * views apart by id. It keeps its own reference to each clickable view so unbind can detach those
 * listeners. unbind nulls every field and listener and then target, so a second unbind throws; the
 * constructor must run on the UI thread before the activity touches the bound fields.
 */
package com.minerex.ddzht.personalcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

/**
 * Binds PersonalCenterActivity's views and its click handler (written by hand in the style of the
 * generated bindings).
 */
public class PersonalCenterActivity_ViewBinding<T extends PersonalCenterActivity> implements Unbinder {
  /**
   * Null after unbind; unbind reads it first to detect a repeated call.
   */
  protected T target;

  /**
   * Each ClickView field holds the view a listener was set on, kept only so unbind can clear that
   * listener.
   */
  private View ivBackClickView;

  private View tvInfoClickView;

  private View tvPasswordClickView;

  private View tvSysSettingsClickView;

  private View tvAboutClickView;

  private View tvExitClickView;

  @UiThread
  public PersonalCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout change that drops or retypes a view fails here at bind time rather than later
    // with a null field.
    target.ivCircleIcon = Utils.findRequiredViewAsType(source, R.id.iv_circle_icon, "field 'ivCircleIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops further clicks posted in the same frame, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.flToolbar = Utils.findRequiredViewAsType(source, R.id.fl_toolbar, "field 'flToolbar'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
    target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
    tvInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password, "field 'tvPassword' and method 'onViewClicked'");
    target.tvPassword = Utils.castView(view, R.id.tv_password, "field 'tvPassword'", TextView.class);
    tvPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sys_settings, "field 'tvSysSettings' and method 'onViewClicked'");
    target.tvSysSettings = Utils.castView(view, R.id.tv_sys_settings, "field 'tvSysSettings'", TextView.class);
    tvSysSettingsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onViewClicked'");
    target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
    tvAboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flBg, flToolbar, tvUsername and ivCircleIcon are bound without a listener, so they have no
    // entry in unbind's listener cleanup.
    target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivCircleIcon = null;
    target.ivBack = null;
    target.tvUsername = null;
    target.flToolbar = null;
    target.tvInfo = null;
    target.tvPassword = null;
    target.tvSysSettings = null;
    target.tvAbout = null;
    target.tvExit = null;
    target.flBg = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into a target whose fields are now null.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvInfoClickView.setOnClickListener(null);
    tvInfoClickView = null;
    tvPasswordClickView.setOnClickListener(null);
    tvPasswordClickView = null;
    tvSysSettingsClickView.setOnClickListener(null);
    tvSysSettingsClickView = null;
    tvAboutClickView.setOnClickListener(null);
    tvAboutClickView = null;
    tvExitClickView.setOnClickListener(null);
    tvExitClickView = null;

    this.target = null;
  }
}
