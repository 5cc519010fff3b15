/*
 * ButterKnife binding for AddLiveActivity: the constructor looks up each view by id in source,
 * stores it in the activity's field, and routes taps on the select field and the button to
 * onViewClicked. unbind reverses this once, clearing the fields and listeners; a second call
 * throws.
 */
package com.minerex.ddzht.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class AddLiveActivity_ViewBinding<T extends AddLiveActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after it has already nulled the activity's own
   * fields.
   */
  private View selectViewRef;

  private View btnViewRef;

  @UiThread
  public AddLiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    View view;
    // findRequiredView throws an exception naming this description if the layout lacks the id, so
    // a renamed id fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    selectViewRef = view;
    // DebouncingOnClickListener ignores a click that arrives while another one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNotice = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'etNotice'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnViewRef = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etTitle = null;
    target.tvSelect = null;
    target.etNotice = null;
    target.etContent = null;
    target.btn = null;

    selectViewRef.setOnClickListener(null);
    selectViewRef = null;
    btnViewRef.setOnClickListener(null);
    btnViewRef = null;

    this.target = null;
  }
}
