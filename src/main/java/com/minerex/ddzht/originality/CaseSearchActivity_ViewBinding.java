/*
 * Binds CaseSearchActivity's views with ButterKnife. The constructor finds tv_one, one_click,
 * tv_reset and tv_search in the source view and assigns the two fields. It attaches a debouncing
 * click listener to each of the three clickable views, forwarding to target.onClick. unbind undoes
 * this and may run only once per binding.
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

public class CaseSearchActivity_ViewBinding<T extends CaseSearchActivity> implements Unbinder {
  protected T target;

  /**
   * tv_reset view, kept so unbind can remove its listener.
   */
  private View view2131297504;

  /**
   * tv_search view, kept so unbind can remove its listener.
   */
  private View view2131297521;

  /**
   * one_click view, kept so unbind can remove its listener.
   */
  private View view2131296968;

  @UiThread
  public CaseSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    View view;
    // One lookup serves both the one_click field and its click listener; a missing id fails here
    // with the description string in the error.
    view = Utils.findRequiredView(source, R.id.one_click, "field 'one_click' and method 'onClick'");
    target.one_click = Utils.castView(view, R.id.one_click, "field 'one_click'", TextView.class);
    view2131296968 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    view2131297504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view2131297521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_one = null;
    target.one_click = null;

    view2131296968.setOnClickListener(null);
    view2131296968 = null;
    view2131297504.setOnClickListener(null);
    view2131297504 = null;
    view2131297521.setOnClickListener(null);
    view2131297521 = null;


    // Cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
