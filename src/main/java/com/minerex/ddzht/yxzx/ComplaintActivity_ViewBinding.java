/*
 * ButterKnife-style view binding for the complaint screen. The constructor finds each required
 * view in the source view and stores it in the target's fields. It also routes taps on the type,
 * reason and submit views to onViewClicked. unbind undoes all of this, clearing fields and
 * listeners.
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

/**
 * Keeps the three clickable views so unbind can detach their listeners.
 */
public class ComplaintActivity_ViewBinding<T extends ComplaintActivity> implements Unbinder {
  protected T target;

  private View tvTypeValueView;
  private View tvReasonValueView;
  private View tvCommitView;

  @UiThread
  public ComplaintActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the view is absent or of another type. The description text is used in that error
    // message.
    target.etOrderNumber = Utils.findRequiredViewAsType(source, R.id.et_order_number, "field 'etOrderNumber'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_type_value, "field 'tvTypeValue' and method 'onViewClicked'");
    target.tvTypeValue = Utils.castView(view, R.id.tv_type_value, "field 'tvTypeValue'", TextView.class);
    tvTypeValueView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // delivered, which keeps double taps from opening two popups or submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reason_value, "field 'tvReasonValue' and method 'onViewClicked'");
    target.tvReasonValue = Utils.castView(view, R.id.tv_reason_value, "field 'tvReasonValue'", TextView.class);
    tvReasonValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etDetailValue = Utils.findRequiredViewAsType(source, R.id.et_detail_value, "field 'etDetailValue'", EditText.class);
    target.goodsRCV = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'goodsRCV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgRcv = Utils.findRequiredViewAsType(source, R.id.img_rcv, "field 'imgRcv'", RecyclerView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already released, so a second unbind fails instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etOrderNumber = null;
    target.tvTypeValue = null;
    target.tvReasonValue = null;
    target.etDetailValue = null;
    target.goodsRCV = null;
    target.tvCommit = null;
    target.imgRcv = null;
    target.tvShopName = null;

    // Removing the listeners stops these views from holding a reference to the activity through
    // the anonymous click classes.
    tvTypeValueView.setOnClickListener(null);
    tvTypeValueView = null;
    tvReasonValueView.setOnClickListener(null);
    tvReasonValueView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    this.target = null;
  }
}
