/*
 * Connects AddCommentActivity to its layout: the recycler view and checkbox are found and cast
 * directly, and the submit button is also wired to onViewClicked through a debouncing listener.
 * unbind nulls the three fields, detaches that listener, and throws if it is called twice.
 */
package com.minerex.ddzht.yxzxcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class AddCommentActivity_ViewBinding<T extends AddCommentActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the button's listener.
   */
  private View tvBtnView;

  @UiThread
  public AddCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.cbWithName = Utils.findRequiredViewAsType(source, R.id.cb_with_name, "field 'cbWithName'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.cbWithName = null;
    target.tvBtn = null;

    tvBtnView.setOnClickListener(null);
    tvBtnView = null;

    this.target = null;
  }
}
