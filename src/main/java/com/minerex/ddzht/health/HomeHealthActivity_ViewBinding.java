/*
 * Connects HomeHealthActivity's layout to its fields. The banner is looked up by id and type only.
 * Each of the four text links is found, stored on the target, and given a click listener that
 * calls the target's onViewClicked. Those four views are also held privately so that unbind can
 * remove their listeners. unbind clears the target's five fields, detaches and drops the four
 * listeners, then forgets target, so a second call throws.
 */
package com.minerex.ddzht.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class HomeHealthActivity_ViewBinding<T extends HomeHealthActivity> implements Unbinder {
  protected T target;

  private View view2131297203;

  private View view2131297503;

  private View view2131297365;

  private View view2131297196;

  @UiThread
  public HomeHealthActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The banner has no click binding, so it is the only bound view not kept for unbind.
    target.convenientbanner = Utils.findRequiredViewAsType(source, R.id.convenientbanner, "field 'convenientbanner'", ConvenientBanner.class);
    // The message names both the field and the method, so a missing id reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.tv_baseinfo, "field 'tvBaseinfo' and method 'onViewClicked'");
    target.tvBaseinfo = Utils.castView(view, R.id.tv_baseinfo, "field 'tvBaseinfo'", TextView.class);
    view2131297203 = view;
    // All four links share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    view2131297503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    view2131297365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view2131297196 = view;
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
    // Guards against unbinding twice, which would otherwise dereference the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convenientbanner = null;
    target.tvBaseinfo = null;
    target.tvReport = null;
    target.tvHistory = null;
    target.tvAll = null;

    // Removing each listener breaks the path from the view back to the captured target.
    view2131297203.setOnClickListener(null);
    view2131297203 = null;
    view2131297503.setOnClickListener(null);
    view2131297503 = null;
    view2131297365.setOnClickListener(null);
    view2131297365 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;

    // Clearing target last lets the lines above use it and marks this binding as spent.
    this.target = null;
  }
}
