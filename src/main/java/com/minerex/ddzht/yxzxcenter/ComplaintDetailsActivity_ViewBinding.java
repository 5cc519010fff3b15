/*
 * Connects ComplaintDetailsActivity's view fields to the matching views in an inflated layout, and
 * releases them later. The constructor must receive a view that already contains the activity's
 * layout. It looks up each id under source, checks its type and assigns the result to the field of
 * the same name. unbind clears those fields and then the stored target, so this object can be
 * unbound only once.
 */
package com.minerex.ddzht.yxzxcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.module.utils.view.MyItemTextView;

public class ComplaintDetailsActivity_ViewBinding<T extends ComplaintDetailsActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value here marks the bindings as already
   * cleared.
   */
  protected T target;

  @UiThread
  public ComplaintDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // class. The quoted field name is used in that error's message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvComplaintNumber = Utils.findRequiredViewAsType(source, R.id.tv_complaint_number, "field 'tvComplaintNumber'", TextView.class);
    target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tvStep1'", TextView.class);
    target.tvStep1Value = Utils.findRequiredViewAsType(source, R.id.tv_step1_value, "field 'tvStep1Value'", TextView.class);
    target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tvStep2'", TextView.class);
    target.tvStep2Value = Utils.findRequiredViewAsType(source, R.id.tv_step2_value, "field 'tvStep2Value'", TextView.class);
    target.tvStep3 = Utils.findRequiredViewAsType(source, R.id.tv_step3, "field 'tvStep3'", TextView.class);
    target.tvStep3Value = Utils.findRequiredViewAsType(source, R.id.tv_step3_value, "field 'tvStep3Value'", TextView.class);
    target.tvStep4 = Utils.findRequiredViewAsType(source, R.id.tv_step4, "field 'tvStep4'", TextView.class);
    target.tvStep4Value = Utils.findRequiredViewAsType(source, R.id.tv_step4_value, "field 'tvStep4Value'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.tvReturnInfo = Utils.findRequiredViewAsType(source, R.id.tv_return_info, "field 'tvReturnInfo'", TextView.class);
    target.mtOrderNumber = Utils.findRequiredViewAsType(source, R.id.mt_order_number, "field 'mtOrderNumber'", MyItemTextView.class);
    target.mtDealTime = Utils.findRequiredViewAsType(source, R.id.mt_deal_time, "field 'mtDealTime'", MyItemTextView.class);
    target.mtComplaintType = Utils.findRequiredViewAsType(source, R.id.mt_complaint_type, "field 'mtComplaintType'", MyItemTextView.class);
    target.mtComplaintReason = Utils.findRequiredViewAsType(source, R.id.mt_complaint_reason, "field 'mtComplaintReason'", MyItemTextView.class);
    target.mtCommitTime = Utils.findRequiredViewAsType(source, R.id.mt_commit_time, "field 'mtCommitTime'", MyItemTextView.class);
    target.mtCommitPerson = Utils.findRequiredViewAsType(source, R.id.mt_commit_person, "field 'mtCommitPerson'", MyItemTextView.class);
    target.mtDetail = Utils.findRequiredViewAsType(source, R.id.mt_detail, "field 'mtDetail'", MyItemTextView.class);
    target.tvPicKey = Utils.findRequiredViewAsType(source, R.id.tv_pic_key, "field 'tvPicKey'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvNoPicValue = Utils.findRequiredViewAsType(source, R.id.tv_no_pic_value, "field 'tvNoPicValue'", TextView.class);
    target.clCenter = Utils.findRequiredViewAsType(source, R.id.cl_center, "field 'clCenter'", ConstraintLayout.class);
    target.tvNegotiation = Utils.findRequiredViewAsType(source, R.id.tv_negotiation, "field 'tvNegotiation'", TextView.class);
    target.mtNegotiationResult = Utils.findRequiredViewAsType(source, R.id.mt_negotiation_result, "field 'mtNegotiationResult'", MyItemTextView.class);
    target.mtNegotiationRemark = Utils.findRequiredViewAsType(source, R.id.mt_negotiation_remark, "field 'mtNegotiationRemark'", MyItemTextView.class);
    target.tvNegoPicKey = Utils.findRequiredViewAsType(source, R.id.tv_nego_pic_key, "field 'tvNegoPicKey'", TextView.class);
    target.clDealing = Utils.findRequiredViewAsType(source, R.id.cl_dealing, "field 'clDealing'", ConstraintLayout.class);
    // This is the last of the thirty lookups, one for each @BindView field in the activity. A new
    // bound field needs a lookup here and a matching null assignment in unbind.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local variable, so the fields can still be cleared after the
    // stored reference is nulled at the end.
    T target = this.target;
    // A second call to unbind fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each view reference is set to null, so the activity no longer holds its views after unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvComplaintNumber = null;
    target.tvStep1 = null;
    target.tvStep1Value = null;
    target.tvStep2 = null;
    target.tvStep2Value = null;
    target.tvStep3 = null;
    target.tvStep3Value = null;
    target.tvStep4 = null;
    target.tvStep4Value = null;
    target.clTop = null;
    target.tvReturnInfo = null;
    target.mtOrderNumber = null;
    target.mtDealTime = null;
    target.mtComplaintType = null;
    target.mtComplaintReason = null;
    target.mtCommitTime = null;
    target.mtCommitPerson = null;
    target.mtDetail = null;
    target.tvPicKey = null;
    target.recyclerview = null;
    target.tvNoPicValue = null;
    target.clCenter = null;
    target.tvNegotiation = null;
    target.mtNegotiationResult = null;
    target.mtNegotiationRemark = null;
    target.tvNegoPicKey = null;
    target.clDealing = null;
    target.ivImg = null;

    // Clearing the stored target is what makes the guard above reject any later unbind call.
    this.target = null;
  }
}
