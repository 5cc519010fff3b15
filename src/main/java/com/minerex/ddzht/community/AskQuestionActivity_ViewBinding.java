/*
 * ButterKnife binding for AskQuestionActivity: the constructor finds each view by id in source and
 * stores it in the matching activity field. It also hooks taps on the category row clSelect and
 * the ask button to onViewClicked. unbind clears those fields and listeners and then drops the
 * target, so calling it twice throws IllegalStateException.
 */
package com.minerex.ddzht.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class AskQuestionActivity_ViewBinding<T extends AskQuestionActivity> implements Unbinder {
  protected T target;

  /**
   * Views that hold click listeners are kept here because unbind nulls the activity's fields
   * before removing the listeners.
   */
  private View clSelectViewRef;

  private View btnAskViewRef;

  @UiThread
  public AskQuestionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // tvSelect is bound as a plain field with no listener; taps on the row go through clSelect.
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cl_select, "field 'clSelect' and method 'onViewClicked'");
    target.clSelect = Utils.castView(view, R.id.cl_select, "field 'clSelect'", ConstraintLayout.class);
    clSelectViewRef = view;
    // The debouncing listener ignores a click that comes while another is being handled, which
    // limits doubled submissions from the ask button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ask, "field 'btnAsk' and method 'onViewClicked'");
    target.btnAsk = Utils.castView(view, R.id.btn_ask, "field 'btnAsk'", Button.class);
    btnAskViewRef = view;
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
    // Guards against a second unbind after target has been set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etTitle = null;
    target.tvType = null;
    target.tvSelect = null;
    target.clSelect = null;
    target.etContent = null;
    target.btnAsk = null;

    clSelectViewRef.setOnClickListener(null);
    clSelectViewRef = null;
    btnAskViewRef.setOnClickListener(null);
    btnAskViewRef = null;

    this.target = null;
  }
}
