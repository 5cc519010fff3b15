/*
 * Connects AddAddressActivity's fields to the views in its layout and sends clicks on the area
 * label and the save button to onViewClicked. The constructor fills the fields and attaches the
 * listeners, and unbind reverses both and may be called only once.
 */
package com.minerex.ddzht.yxzx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listeners after the target's fields are cleared.
   */
  private View viewTvSelectValue;

  private View viewTvBtn;

  @UiThread
  public AddAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etNameValue = Utils.findRequiredViewAsType(source, R.id.et_name_value, "field 'etNameValue'", EditText.class);
    target.etPhoneValue = Utils.findRequiredViewAsType(source, R.id.et_phone_value, "field 'etPhoneValue'", EditText.class);
    // findRequiredView throws if the id is missing from the layout, and the descriptive string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_select_value, "field 'tvSelectValue' and method 'onViewClicked'");
    target.tvSelectValue = Utils.castView(view, R.id.tv_select_value, "field 'tvSelectValue'", TextView.class);
    viewTvSelectValue = view;
    // A debouncing listener ignores clicks that arrive in quick succession, so one tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddressValue = Utils.findRequiredViewAsType(source, R.id.et_address_value, "field 'etAddressValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    viewTvBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etNameValue = null;
    target.etPhoneValue = null;
    target.tvSelectValue = null;
    target.etAddressValue = null;
    target.tvBtn = null;

    viewTvSelectValue.setOnClickListener(null);
    viewTvSelectValue = null;
    viewTvBtn.setOnClickListener(null);
    viewTvBtn = null;

    this.target = null;
  }
}
