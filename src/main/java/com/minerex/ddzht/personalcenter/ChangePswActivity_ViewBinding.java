/*
 * Connects ChangePswActivity's annotated fields to the views in its layout and sends clicks on the
 * back and commit views to onViewClicked. The constructor finds each view by id in source and
 * assigns it to the target, storing the two clickable views so unbind can detach their listeners.
 * unbind clears all bound fields, then the listeners, and finally the target.
 */
package com.minerex.ddzht.personalcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class ChangePswActivity_ViewBinding<T extends ChangePswActivity> implements Unbinder {
  protected T target;

  private View ivBackClickView;

  private View btnCommitClickView;

  @UiThread
  public ChangePswActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting the description string, if source has no view with that id, so
    // the layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.flToolbar = Utils.findRequiredViewAsType(source, R.id.fl_toolbar, "field 'flToolbar'", FrameLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.etOldPsw = Utils.findRequiredViewAsType(source, R.id.et_old_psw, "field 'etOldPsw'", EditText.class);
    target.flOldPsw = Utils.findRequiredViewAsType(source, R.id.fl_old_psw, "field 'flOldPsw'", FrameLayout.class);
    target.etNewPsw = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'etNewPsw'", EditText.class);
    target.etRepeatPsw = Utils.findRequiredViewAsType(source, R.id.et_repeat_psw, "field 'etRepeatPsw'", EditText.class);
    target.flNewPsw = Utils.findRequiredViewAsType(source, R.id.fl_new_psw, "field 'flNewPsw'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitClickView = view;
    // The commit button's clicks go through ButterKnife's debouncing listener to onViewClicked,
    // where the btn_commit id starts validation in commit.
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
    // Calling unbind twice throws, because target is set to null as the final step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivBack = null;
    target.tvStatus = null;
    target.flToolbar = null;
    target.tvRemark = null;
    target.etOldPsw = null;
    target.flOldPsw = null;
    target.etNewPsw = null;
    target.etRepeatPsw = null;
    target.flNewPsw = null;
    target.btnCommit = null;

    // Detaches the click listeners through the saved view references, since the target fields were
    // already cleared above.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;

    this.target = null;
  }
}
