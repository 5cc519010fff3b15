/*
 * Connects the refund screen's layout to the activity: the constructor finds each view by id,
 * casts it and stores it in the matching activity field. The six clickable views also get a click
 * listener that forwards to onViewClicked, and those views are kept in this object's fields.
 * unbind later clears those listeners and nulls every activity field and stored view, so the
 * activity stops holding the layout. It may run only once per binding.
 */
package com.minerex.ddzht.yxzx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class RefundReturnActivity_ViewBinding<T extends RefundReturnActivity> implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; set to null at the end of unbind, which is how
   * a second call is detected.
   */
  protected T target;

  /**
   * One field for each of the six views wired to onViewClicked, held only so unbind can remove
   * their listeners.
   */
  private View view2131297491;

  private View view2131297505;

  private View view2131297493;

  private View view2131297510;

  private View view2131297486;

  private View view2131297240;

  @UiThread
  public RefundReturnActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method in the text given if
    // the layout lacks this id, so a layout change shows up at bind time.
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onViewClicked'");
    target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    view2131297491 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on commit does not
    // start two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view2131297505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are only read, with no click handler, are found and cast in one call and are not
    // kept here.
    target.tvRefundTypeKey = Utils.findRequiredViewAsType(source, R.id.tv_refund_type_key, "field 'tvRefundTypeKey'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refund_type_value, "field 'tvRefundTypeValue' and method 'onViewClicked'");
    target.tvRefundTypeValue = Utils.castView(view, R.id.tv_refund_type_value, "field 'tvRefundTypeValue'", TextView.class);
    view2131297493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReturnTypeKey = Utils.findRequiredViewAsType(source, R.id.tv_return_type_key, "field 'tvReturnTypeKey'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return_type_value, "field 'tvReturnTypeValue' and method 'onViewClicked'");
    target.tvReturnTypeValue = Utils.castView(view, R.id.tv_return_type_value, "field 'tvReturnTypeValue'", TextView.class);
    view2131297510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoneyKey = Utils.findRequiredViewAsType(source, R.id.tv_money_key, "field 'tvMoneyKey'", TextView.class);
    target.tvReasonKey = Utils.findRequiredViewAsType(source, R.id.tv_reason_key, "field 'tvReasonKey'", TextView.class);
    target.tvDetailKey = Utils.findRequiredViewAsType(source, R.id.tv_detail_key, "field 'tvDetailKey'", TextView.class);
    target.etDetailValue = Utils.findRequiredViewAsType(source, R.id.et_detail_value, "field 'etDetailValue'", EditText.class);
    target.tvUploadPic = Utils.findRequiredViewAsType(source, R.id.tv_upload_pic, "field 'tvUploadPic'", TextView.class);
    target.imgRcv = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'imgRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMoneyValue = Utils.findRequiredViewAsType(source, R.id.et_money_value, "field 'etMoneyValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reason_value, "field 'tvReasonValue' and method 'onViewClicked'");
    target.tvReasonValue = Utils.castView(view, R.id.tv_reason_value, "field 'tvReasonValue'", TextView.class);
    view2131297486 = view;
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
    // A second unbind would find target already null and stop here rather than clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRefund = null;
    target.tvReturn = null;
    target.tvRefundTypeKey = null;
    target.tvRefundTypeValue = null;
    target.tvReturnTypeKey = null;
    target.tvReturnTypeValue = null;
    target.tvMoneyKey = null;
    target.tvReasonKey = null;
    target.tvDetailKey = null;
    target.etDetailValue = null;
    target.tvUploadPic = null;
    target.imgRcv = null;
    target.tvCommit = null;
    target.etMoneyValue = null;
    target.tvReasonValue = null;

    // Removing the listeners drops the callbacks that reference target, so the views no longer
    // keep the activity alive.
    view2131297491.setOnClickListener(null);
    view2131297491 = null;
    view2131297505.setOnClickListener(null);
    view2131297505 = null;
    view2131297493.setOnClickListener(null);
    view2131297493 = null;
    view2131297510.setOnClickListener(null);
    view2131297510 = null;
    view2131297240.setOnClickListener(null);
    view2131297240 = null;
    view2131297486.setOnClickListener(null);
    view2131297486 = null;

    this.target = null;
  }
}
