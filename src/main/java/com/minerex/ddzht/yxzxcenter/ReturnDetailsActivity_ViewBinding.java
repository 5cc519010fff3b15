/*
 * Wires the views of a return-details screen into fields of a ReturnDetailsActivity and later
 * clears them again. The constructor looks up each view in the given root by resource id and
 * stores it, cast to the field's type, in the matching field of the target. unbind then sets every
 * one of those fields to null and drops the target. The constructor must run before the activity
 * reads any of these fields, and unbind works only once, because a second call finds the target
 * already null and throws.
 */
package com.minerex.ddzht.yxzxcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.module.utils.view.MyItemTextView;

/**
 * The type parameter lets one binding serve ReturnDetailsActivity or any subclass of it, with the
 * fields written straight onto that instance.
 */
public class ReturnDetailsActivity_ViewBinding<T extends ReturnDetailsActivity> implements Unbinder {
  /**
   * Holds the activity whose fields are filled; it becomes null after unbind, and that is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public ReturnDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvReturnNumber = Utils.findRequiredViewAsType(source, R.id.tv_return_number, "field 'tvReturnNumber'", TextView.class);
    target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tvStep1'", TextView.class);
    target.tvStep1Value = Utils.findRequiredViewAsType(source, R.id.tv_step1_value, "field 'tvStep1Value'", TextView.class);
    target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tvStep2'", TextView.class);
    target.tvStep2Value = Utils.findRequiredViewAsType(source, R.id.tv_step2_value, "field 'tvStep2Value'", TextView.class);
    target.tvStep3 = Utils.findRequiredViewAsType(source, R.id.tv_step3, "field 'tvStep3'", TextView.class);
    target.tvStep3Value = Utils.findRequiredViewAsType(source, R.id.tv_step3_value, "field 'tvStep3Value'", TextView.class);
    // clTop is the only ConstraintLayout bound here, so the view with this id in the layout must
    // be one.
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.tvReturnInfo = Utils.findRequiredViewAsType(source, R.id.tv_return_info, "field 'tvReturnInfo'", TextView.class);
    // The mt* fields expect the custom MyItemTextView, so a plain TextView under these ids would
    // fail the type check.
    target.mtOrderNumber = Utils.findRequiredViewAsType(source, R.id.mt_order_number, "field 'mtOrderNumber'", MyItemTextView.class);
    target.mtTradeMoney = Utils.findRequiredViewAsType(source, R.id.mt_trade_money, "field 'mtTradeMoney'", MyItemTextView.class);
    target.mtReturnMoney = Utils.findRequiredViewAsType(source, R.id.mt_return_money, "field 'mtReturnMoney'", MyItemTextView.class);
    target.mtReturnType = Utils.findRequiredViewAsType(source, R.id.mt_return_type, "field 'mtReturnType'", MyItemTextView.class);
    target.mtReturnReason = Utils.findRequiredViewAsType(source, R.id.mt_return_reason, "field 'mtReturnReason'", MyItemTextView.class);
    target.mtOrderState = Utils.findRequiredViewAsType(source, R.id.mt_order_state, "field 'mtOrderState'", MyItemTextView.class);
    target.mtApplicationTime = Utils.findRequiredViewAsType(source, R.id.mt_application_time, "field 'mtApplicationTime'", MyItemTextView.class);
    target.mtDetail = Utils.findRequiredViewAsType(source, R.id.mt_detail, "field 'mtDetail'", MyItemTextView.class);
    target.tvPicKey = Utils.findRequiredViewAsType(source, R.id.tv_pic_key, "field 'tvPicKey'", TextView.class);
    // The RecyclerView is bound like the text fields; the activity still has to give it a layout
    // manager and adapter itself.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvNoPicValue = Utils.findRequiredViewAsType(source, R.id.tv_no_pic_value, "field 'tvNoPicValue'", TextView.class);
    target.tvStep4 = Utils.findRequiredViewAsType(source, R.id.tv_step4, "field 'tvStep4'", TextView.class);
    target.tvStep4Value = Utils.findRequiredViewAsType(source, R.id.tv_step4_value, "field 'tvStep4Value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the guard and the clearing below work on one reference before the field
    // itself is dropped.
    T target = this.target;
    // A second unbind, or one after the target was released, lands here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field keeps the activity from holding on to views after they are torn
    // down.
    target.tvReturnNumber = null;
    target.tvStep1 = null;
    target.tvStep1Value = null;
    target.tvStep2 = null;
    target.tvStep2Value = null;
    target.tvStep3 = null;
    target.tvStep3Value = null;
    target.clTop = null;
    target.tvReturnInfo = null;
    target.mtOrderNumber = null;
    target.mtTradeMoney = null;
    target.mtReturnMoney = null;
    target.mtReturnType = null;
    target.mtReturnReason = null;
    target.mtOrderState = null;
    target.mtApplicationTime = null;
    target.mtDetail = null;
    target.tvPicKey = null;
    target.recyclerview = null;
    target.tvNoPicValue = null;
    target.tvStep4 = null;
    target.tvStep4Value = null;

    // Clearing the target last arms the guard above for any later call.
    this.target = null;
  }
}
