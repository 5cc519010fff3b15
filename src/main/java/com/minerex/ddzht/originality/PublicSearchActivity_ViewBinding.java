/*
 * Binds PublicSearchActivity's four TextView fields and forwards clicks on one_click, two_click,
 * tv_reset and tv_search to its onClick, which tells them apart by id. tv_one and tv_two are only
 * assigned, while tv_reset and tv_search only get listeners. unbind clears the fields, detaches
 * the four listeners and drops the target, and it throws if called again.
 */
package com.minerex.ddzht.originality;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class PublicSearchActivity_ViewBinding<T extends PublicSearchActivity> implements Unbinder {
  protected T target;

  private View oneClickView;

  private View twoClickView;

  private View tvResetView;

  private View tvSearchView;

  @UiThread
  public PublicSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException at bind time if the layout lacks the id or holds a different
    // view type there.
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    view = Utils.findRequiredView(source, R.id.one_click, "field 'one_click' and method 'onClick'");
    target.one_click = Utils.castView(view, R.id.one_click, "field 'one_click'", TextView.class);
    oneClickView = view;
    // Clicks that arrive before the debouncing listener has re-enabled itself on the main thread
    // are dropped, so a quick double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_click, "field 'two_click' and method 'onClick'");
    target.two_click = Utils.castView(view, R.id.two_click, "field 'two_click'", TextView.class);
    twoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept only so unbind can remove the listener, since the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_one = null;
    target.tv_two = null;
    target.one_click = null;
    target.two_click = null;

    // Each listener captured target, so detaching it lets the activity be released.
    oneClickView.setOnClickListener(null);
    oneClickView = null;
    twoClickView.setOnClickListener(null);
    twoClickView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    this.target = null;
  }
}
