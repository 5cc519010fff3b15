/*
 * Connects LookCaseAddActivity's annotated fields to views found under a source view, and sends
 * clicks on md_allx, tv_submit and iv_fengmian to its onViewClick. ButterKnife.bind in that
 * activity is what creates this binding. unbind undoes all of it and may be called only once.
 */
package com.minerex.ddzht.originality;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.module.utils.view.MyDetailTextView;

public class LookCaseAddActivity_ViewBinding<T extends LookCaseAddActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these fields keeps one clickable view so that unbind can remove its listener; this one
   * holds md_allx, the next tv_submit and the last iv_fengmian.
   */
  private View view2131296846;

  private View view2131297595;

  private View view2131296641;

  @UiThread
  public LookCaseAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an exception when the id is missing under source, so the layout
    // must contain every bound view.
    target.md_title = Utils.findRequiredViewAsType(source, R.id.md_title, "field 'md_title'", MyDetailTextView.class);
    view = Utils.findRequiredView(source, R.id.md_allx, "field 'md_allx' and method 'onViewClick'");
    target.md_allx = Utils.castView(view, R.id.md_allx, "field 'md_allx'", MyDetailTextView.class);
    view2131296846 = view;
    // The debouncing listener drops further clicks until the earlier one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.md_info = Utils.findRequiredViewAsType(source, R.id.md_info, "field 'md_info'", MyDetailTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131297595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.rcv_photo = Utils.findRequiredViewAsType(source, R.id.rcv_photo, "field 'rcv_photo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_fengmian, "field 'iv_fengmian' and method 'onViewClick'");
    target.iv_fengmian = Utils.castView(view, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.md_title = null;
    target.md_allx = null;
    target.md_info = null;
    target.tv_submit = null;
    target.rcv_photo = null;
    target.iv_fengmian = null;

    // Listeners are removed and the views released, so the bound views no longer point back at the
    // activity.
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131297595.setOnClickListener(null);
    view2131297595 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;

    // Cleared last; this is what the check at the top of unbind detects.
    this.target = null;
  }
}
