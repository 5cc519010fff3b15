/*
 * Connects LookCaseDetailActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view in source by id, casts it to the field's type and stores it on
 * target. It also wraps tv_look's click in a DebouncingOnClickListener that forwards to
 * target.onClick. unbind reverses this by nulling every field and the click listener, and it may
 * run only once per binding.
 */
package com.minerex.ddzht.originality;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.ddzht.utils.MyListView;

public class LookCaseDetailActivity_ViewBinding<T extends LookCaseDetailActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set here.
   */
  private View tv_look;

  @UiThread
  public LookCaseDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes the lookup throw, with the quoted field name
    // in the message.
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_sex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'img_sex'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.tv_contant = Utils.findRequiredViewAsType(source, R.id.tv_contant, "field 'tv_contant'", TextView.class);
    target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_look, "method 'onClick'");
    tv_look = view;
    // The debouncing wrapper drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_user = null;
    target.tv_name = null;
    target.img_sex = null;
    target.tv_status = null;
    target.tv_address = null;
    target.tv_type = null;
    target.tv_title = null;
    target.tv_time = null;
    target.listview = null;
    target.tv_contant = null;
    target.tv_source = null;

    // Clearing the listener drops the view's hold on the anonymous class, which itself refers to
    // target.
    tv_look.setOnClickListener(null);
    tv_look = null;

    this.target = null;
  }
}
