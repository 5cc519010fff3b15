/*
 * Binds ConfirmOrderActivity's views. The constructor finds each required view in source, stores
 * it in the matching field of target, and gives the address link, the header and the commit button
 * debounced click listeners that all call onViewClicked. unbind undoes this by clearing the fields
 * and listeners, and may run only once per binding.
 */
package com.minerex.ddzht.yxzx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

/**
 * T lets a subclass of the activity be bound by the same code.
 */
public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131297190;

  private View view2131296428;

  private View view2131297240;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent from source or the view has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_address_add, "field 'tvAddressAdd' and method 'onViewClicked'");
    target.tvAddressAdd = Utils.castView(view, R.id.tv_address_add, "field 'tvAddressAdd'", TextView.class);
    view2131297190 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // handled, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_top, "field 'clTop' and method 'onViewClicked'");
    target.clTop = Utils.castView(view, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'tvOrderDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbTickets = Utils.findRequiredViewAsType(source, R.id.cb_tickets, "field 'cbTickets'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvAddressAdd = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.recyclerview = null;
    target.clTop = null;
    target.tvOrderDetail = null;
    target.tvCommit = null;
    target.cbTickets = null;

    // Removing the listeners stops the views from holding the captured target.
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131297240.setOnClickListener(null);
    view2131297240 = null;

    // Clearing target last marks the binding as released for the check above.
    this.target = null;
  }
}
