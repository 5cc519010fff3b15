/*
 * Connects HealthReportFragment's annotated fields to views in the inflated layout and routes
 * clicks on the address, position and commit views to its onViewClicked. The constructor looks up
 * each view by id and casts it to the field's type, using the given description if a view is
 * missing or has the wrong type. The three clickable views are kept in fields so that unbind can
 * detach their listeners. unbind nulls every field and may run only once.
 */
package com.minerex.ddzht.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class HealthReportFragment_ViewBinding<T extends HealthReportFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View view2131297240;

  private View view2131297194;

  private View view2131297474;

  @UiThread
  public HealthReportFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvDateKey = Utils.findRequiredViewAsType(source, R.id.tv_date_key, "field 'tvDateKey'", TextView.class);
    target.tvDateValue = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'tvDateValue'", TextView.class);
    target.tvNameKey = Utils.findRequiredViewAsType(source, R.id.tv_name_key, "field 'tvNameKey'", TextView.class);
    target.tvNameValue = Utils.findRequiredViewAsType(source, R.id.tv_name_value, "field 'tvNameValue'", EditText.class);
    target.tvAddressKey = Utils.findRequiredViewAsType(source, R.id.tv_address_key, "field 'tvAddressKey'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address_value, "field 'tvAddressValue' and method 'onViewClicked'");
    target.tvAddressValue = Utils.castView(view, R.id.tv_address_value, "field 'tvAddressValue'", TextView.class);
    view2131297194 = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvCardValue = Utils.findRequiredViewAsType(source, R.id.tv_card_value, "field 'tvCardValue'", EditText.class);
    target.tvAddressDetailValue = Utils.findRequiredViewAsType(source, R.id.tv_address_detail_value, "field 'tvAddressDetailValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_position_value, "field 'tvPositionValue' and method 'onViewClicked'");
    target.tvPositionValue = Utils.castView(view, R.id.tv_position_value, "field 'tvPositionValue'", TextView.class);
    view2131297474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_phone_value, "field 'tvPhoneValue'", EditText.class);
    target.tvAddressDetailKey = Utils.findRequiredViewAsType(source, R.id.tv_address_detail_key, "field 'tvAddressDetailKey'", TextView.class);
    target.tvPositionKey = Utils.findRequiredViewAsType(source, R.id.tv_position_key, "field 'tvPositionKey'", TextView.class);
    target.clInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDateKey = null;
    target.tvDateValue = null;
    target.tvNameKey = null;
    target.tvNameValue = null;
    target.tvAddressKey = null;
    target.tvAddressValue = null;
    target.recyclerview = null;
    target.tvCardValue = null;
    target.tvAddressDetailValue = null;
    target.tvPositionValue = null;
    target.tvCommit = null;
    target.tvPhoneValue = null;
    target.tvAddressDetailKey = null;
    target.tvPositionKey = null;
    target.clInfo = null;
    target.etOther = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // click classes.
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131297474.setOnClickListener(null);
    view2131297474 = null;
    view2131297240.setOnClickListener(null);
    view2131297240 = null;

    this.target = null;
  }
}
