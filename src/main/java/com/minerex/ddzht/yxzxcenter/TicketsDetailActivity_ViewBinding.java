/*
 * Wires the four invoice views of TicketsDetailActivity into its fields by resource id, with a
 * type check on each, and clears them again on unbind. A second unbind throws because the target
 * is already null.
 */
package com.minerex.ddzht.yxzxcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class TicketsDetailActivity_ViewBinding<T extends TicketsDetailActivity> implements Unbinder {
  /**
   * Null after unbind; the guard in unbind relies on this.
   */
  protected T target;

  @UiThread
  public TicketsDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_fqdm_value = Utils.findRequiredViewAsType(source, R.id.tv_fqdm_value, "field 'tv_fqdm_value'", TextView.class);
    target.tv_fqhm_value = Utils.findRequiredViewAsType(source, R.id.tv_fqhm_value, "field 'tv_fqhm_value'", TextView.class);
    target.tv_look_pdf = Utils.findRequiredViewAsType(source, R.id.tv_look_pdf, "field 'tv_look_pdf'", TextView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a repeated unbind before it touches the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_fqdm_value = null;
    target.tv_fqhm_value = null;
    target.tv_look_pdf = null;
    target.iv_photo = null;

    // Dropping the target last is what arms the guard for later calls.
    this.target = null;
  }
}
