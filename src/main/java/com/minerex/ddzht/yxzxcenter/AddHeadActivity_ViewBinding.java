/*
 * Binds AddHeadActivity's five EditText fields and its submit button to views found under a source
 * view, and undoes that binding in unbind. The constructor must run before the activity touches
 * those fields; after unbind the fields are null and a second unbind throws.
 */
package com.minerex.ddzht.yxzxcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class AddHeadActivity_ViewBinding<T extends AddHeadActivity> implements Unbinder {
  protected T target;

  private View tvBtn;

  @UiThread
  public AddHeadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, rather than leaving the field null.
    target.et_fptt = Utils.findRequiredViewAsType(source, R.id.et_fptt, "field 'et_fptt'", EditText.class);
    target.et_fpsh = Utils.findRequiredViewAsType(source, R.id.et_fpsh, "field 'et_fpsh'", EditText.class);
    target.et_lxdh = Utils.findRequiredViewAsType(source, R.id.et_lxdh, "field 'et_lxdh'", EditText.class);
    target.et_khyh = Utils.findRequiredViewAsType(source, R.id.et_khyh, "field 'et_khyh'", EditText.class);
    target.et_yhzh = Utils.findRequiredViewAsType(source, R.id.et_yhzh, "field 'et_yhzh'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
    // The button is kept so unbind can detach its listener.
    tvBtn = view;
    // The debouncing listener drops a click that follows another too quickly, then forwards to
    // onViewClicked.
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
    // target is nulled at the end of unbind, so this check makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_fptt = null;
    target.et_fpsh = null;
    target.et_lxdh = null;
    target.et_khyh = null;
    target.et_yhzh = null;

    tvBtn.setOnClickListener(null);
    tvBtn = null;

    this.target = null;
  }
}
