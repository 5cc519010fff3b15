/*
 * Connects DemandSearchActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up tv_one and one_click, stores them on the target, and puts a debouncing
 * click listener on one_click, tv_reset and tv_search. Each listener forwards the click to
 * target.onClick, which switches on the view id. unbind reverses this: it nulls the target's
 * fields, detaches the three listeners and drops the target, and a second call throws.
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

public class DemandSearchActivity_ViewBinding<T extends DemandSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener set on it. The three view fields hold the search, reset
   * and one_click views.
   */
  private View view2131297521;

  private View view2131297504;

  private View view2131296968;

  @UiThread
  public DemandSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is missing from the layout or has
    // another type, instead of leaving the field null.
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    view = Utils.findRequiredView(source, R.id.one_click, "field 'one_click' and method 'onClick'");
    target.one_click = Utils.castView(view, R.id.one_click, "field 'one_click'", TextView.class);
    view2131296968 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_one = null;
    target.one_click = null;

    view2131296968.setOnClickListener(null);
    view2131296968 = null;
    view2131297504.setOnClickListener(null);
    view2131297504 = null;
    view2131297521.setOnClickListener(null);
    view2131297521 = null;

    this.target = null;
  }
}
