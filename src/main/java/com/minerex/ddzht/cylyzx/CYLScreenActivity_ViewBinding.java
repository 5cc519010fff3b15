/*
 * Binds the views of a screening layout to fields of a CYLScreenActivity and later clears them.
 * The constructor looks up each view by resource id inside the given source view and casts it to
 * the field's type. unbind nulls the same fields and then drops the target, so it can succeed once
 * per binding and only after the constructor has run.
 */
package com.minerex.ddzht.cylyzx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.module.utils.view.MyTextView;

public class CYLScreenActivity_ViewBinding<T extends CYLScreenActivity> implements Unbinder {
  /**
   * Kept so unbind can reach the same activity; it becomes null after unbind, and that null is how
   * a second unbind is detected.
   */
  protected T target;

  @UiThread
  public CYLScreenActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id or the view is not of the
    // given class, so a layout missing any of these ids fails here at construction; the quoted
    // text names the field in that error.
    target.select_1 = Utils.findRequiredViewAsType(source, R.id.cyl_select_1, "field 'select_1'", MyTextView.class);
    target.select_2 = Utils.findRequiredViewAsType(source, R.id.cyl_select_2, "field 'select_2'", MyTextView.class);
    target.select_3 = Utils.findRequiredViewAsType(source, R.id.cyl_select_3, "field 'select_3'", MyTextView.class);
    target.select_4 = Utils.findRequiredViewAsType(source, R.id.cyl_select_4, "field 'select_4'", MyTextView.class);
    target.select_5 = Utils.findRequiredViewAsType(source, R.id.cyl_select_5, "field 'select_5'", MyTextView.class);
    target.select_6 = Utils.findRequiredViewAsType(source, R.id.cyl_select_6, "field 'select_6'", MyTextView.class);
    target.select_7 = Utils.findRequiredViewAsType(source, R.id.cyl_select_7, "field 'select_7'", MyTextView.class);
    target.select_8 = Utils.findRequiredViewAsType(source, R.id.cyl_select_8, "field 'select_8'", MyTextView.class);
    target.select_9 = Utils.findRequiredViewAsType(source, R.id.cyl_select_9, "field 'select_9'", MyTextView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.screen_search, "field 'search'", Button.class);
    target.etStartPrice = Utils.findRequiredViewAsType(source, R.id.et_start_price, "field 'etStartPrice'", EditText.class);
    target.etEndPrice = Utils.findRequiredViewAsType(source, R.id.et_end_price, "field 'etEndPrice'", EditText.class);
    target.etStartNum = Utils.findRequiredViewAsType(source, R.id.et_start_num, "field 'etStartNum'", EditText.class);
    target.etEndNum = Utils.findRequiredViewAsType(source, R.id.et_end_num, "field 'etEndNum'", EditText.class);
    target.clInput = Utils.findRequiredViewAsType(source, R.id.cl_input, "field 'clInput'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.select_1 = null;
    target.select_2 = null;
    target.select_3 = null;
    target.select_4 = null;
    target.select_5 = null;
    target.select_6 = null;
    target.select_7 = null;
    target.select_8 = null;
    target.select_9 = null;
    target.search = null;
    target.etStartPrice = null;
    target.etEndPrice = null;
    target.etStartNum = null;
    target.etEndNum = null;
    target.clInput = null;

    // Cleared last, after the fields, so the null check above treats this binding as spent.
    this.target = null;
  }
}
