/*
 * Connects AboutActivity's annotated fields to the views in its layout and routes clicks on the
 * back, version and update views to onViewClicked. The constructor looks up each view by id and
 * stores it in the target, keeping the three clickable views so unbind can detach their listeners.
 * unbind then clears every field and listener and drops the target.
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

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  private View ivBackClickView;

  private View tvVersionClickView;

  private View tvUpdateClickView;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the description string when the id is missing
    // from source, so each listed id must be present in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching onViewClicked with the
    // clicked view, whose id selects the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.flToolbar = Utils.findRequiredViewAsType(source, R.id.fl_toolbar, "field 'flToolbar'", FrameLayout.class);
    target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    tvVersionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    tvUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flOtherInfo = Utils.findRequiredViewAsType(source, R.id.fl_other_info, "field 'flOtherInfo'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, because the last step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivBack = null;
    target.tvStatus = null;
    target.flToolbar = null;
    target.flBg = null;
    target.tvVersion = null;
    target.tvUpdate = null;
    target.flOtherInfo = null;

    // Listeners are removed through the views stored here rather than the target fields, since
    // those fields were set to null just above.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvVersionClickView.setOnClickListener(null);
    tvVersionClickView = null;
    tvUpdateClickView.setOnClickListener(null);
    tvUpdateClickView = null;

    this.target = null;
  }
}
