/*
 * Connects InformationActivity to its layout. The constructor finds each view by id, casts it to
 * its field's type and stores it in the target, and gives four ids a click listener that forwards
 * to onViewClicked. unbind undoes this: it nulls the target's fields, removes those listeners and
 * drops the target, so a second unbind throws. Each lookup message names the field or method
 * involved, so a missing or wrongly typed view can be traced.
 */
package com.minerex.ddzht.personalcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

/**
 * The type parameter lets the same binding serve a subclass of InformationActivity.
 */
public class InformationActivity_ViewBinding<T extends InformationActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is held only so that unbind can remove its click listener.
   */
  private View view2131296631;

  private View view2131296627;

  private View view2131297340;

  private View view2131297595;

  @UiThread
  public InformationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_circle_icon, "field 'ivCircleIcon' and method 'onViewClicked'");
    target.ivCircleIcon = Utils.castView(view, R.id.iv_circle_icon, "field 'ivCircleIcon'", ImageView.class);
    view2131296631 = view;
    // DebouncingOnClickListener drops a click that follows right after another, so a quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.flToolbar = Utils.findRequiredViewAsType(source, R.id.fl_toolbar, "field 'flToolbar'", FrameLayout.class);
    target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gender, "field 'tvGender' and method 'onViewClicked'");
    target.tvGender = Utils.castView(view, R.id.tv_gender, "field 'tvGender'", TextView.class);
    view2131297340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginname = Utils.findRequiredViewAsType(source, R.id.tv_loginname, "field 'tvLoginname'", TextView.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // The submit button has no field, only the listener, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131297595 = view;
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
    // The target is null only after an earlier unbind, so a repeated call fails here before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCircleIcon = null;
    target.ivBack = null;
    target.tvStatus = null;
    target.flToolbar = null;
    target.flBg = null;
    target.tvUsername = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvGender = null;
    target.tvLoginname = null;
    target.tvStation = null;
    target.tvStartTime = null;

    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131297340.setOnClickListener(null);
    view2131297340 = null;
    view2131297595.setOnClickListener(null);
    view2131297595 = null;

    this.target = null;
  }
}
