/*
 * Connects a search activity to the views of its layout. The constructor looks up nine views by
 * resource id, stores them in the activity's fields, and gives three of them click listeners that
 * forward to the activity's onViewClicked. unbind undoes this by nulling every field and detaching
 * the listeners. It can run only once, because it clears its own reference to the activity.
 */
package com.minerex.ddzht.cylyzx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

/**
 * target is the only link back to the activity and also records whether the binding is still live.
 */
public class NewCYLSearchActivity_ViewBinding<T extends NewCYLSearchActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept separately so that unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  private View tvStateValueView;

  private View tvLanguageValueView;

  private View tvBtnView;

  /**
   * Must run on the main thread because it touches views. Each required lookup fails with an
   * exception naming the field if the id is missing from source.
   */
  @UiThread
  public NewCYLSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.etTitleValue = Utils.findRequiredViewAsType(source, R.id.et_title_value, "field 'etTitleValue'", EditText.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_state_value, "field 'tvStateValue' and method 'onViewClicked'");
    target.tvStateValue = Utils.castView(view, R.id.tv_state_value, "field 'tvStateValue'", TextView.class);
    tvStateValueView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_language_value, "field 'tvLanguageValue' and method 'onViewClicked'");
    target.tvLanguageValue = Utils.castView(view, R.id.tv_language_value, "field 'tvLanguageValue'", TextView.class);
    tvLanguageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etStartPrice = Utils.findRequiredViewAsType(source, R.id.et_start_price, "field 'etStartPrice'", EditText.class);
    target.etEndPrice = Utils.findRequiredViewAsType(source, R.id.et_end_price, "field 'etEndPrice'", TextView.class);
    target.etStartNum = Utils.findRequiredViewAsType(source, R.id.et_start_num, "field 'etStartNum'", EditText.class);
    target.etEndNum = Utils.findRequiredViewAsType(source, R.id.et_end_num, "field 'etEndNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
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
    // A second unbind fails here, before it can dereference listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etTitleValue = null;
    target.group = null;
    target.tvStateValue = null;
    target.tvLanguageValue = null;
    target.etStartPrice = null;
    target.etEndPrice = null;
    target.etStartNum = null;
    target.etEndNum = null;
    target.tvBtn = null;

    tvStateValueView.setOnClickListener(null);
    tvStateValueView = null;
    tvLanguageValueView.setOnClickListener(null);
    tvLanguageValueView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;

    this.target = null;
  }
}
