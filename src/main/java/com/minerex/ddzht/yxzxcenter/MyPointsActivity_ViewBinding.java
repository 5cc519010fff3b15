/*
 * Binds MyPointsActivity's four text views and its container by id, requiring each to exist with
 * the declared type. It wires iv_back to onViewClicked through a debounced click listener without
 * storing that view in the activity. unbind can run once: it nulls the fields and detaches the
 * back listener.
 */
package com.minerex.ddzht.yxzxcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class MyPointsActivity_ViewBinding<T extends MyPointsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view only so unbind can remove its listener.
   */
  private View ivBackClickView;

  @UiThread
  public MyPointsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_xyjf = Utils.findRequiredViewAsType(source, R.id.tv_xyjf, "field 'tv_xyjf'", TextView.class);
    target.tv_jyjf = Utils.findRequiredViewAsType(source, R.id.tv_jyjf, "field 'tv_jyjf'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    // The back view has no field in the activity and is looked up solely to attach the click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView = view;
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
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_status = null;
    target.tv_level = null;
    target.tv_xyjf = null;
    target.tv_jyjf = null;
    target.container = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
