/*
 * Binds the banner, the two header texts and the pager of a HealthReportActivity, and routes
 * clicks on both texts to its onViewClicked. The clicked views are also kept in their own fields,
 * so unbind can remove their click listeners as well as set the activity's fields to null. unbind
 * throws if called after the bindings are already cleared.
 */
package com.minerex.ddzht.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class HealthReportActivity_ViewBinding<T extends HealthReportActivity> implements Unbinder {
  protected T target;

  private View tvBaseinfoView;
  private View tvReportView;

  @UiThread
  public HealthReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.convenientbanner = Utils.findRequiredViewAsType(source, R.id.convenientbanner, "field 'convenientbanner'", ConvenientBanner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_baseinfo, "field 'tvBaseinfo' and method 'onViewClicked'");
    target.tvBaseinfo = Utils.castView(view, R.id.tv_baseinfo, "field 'tvBaseinfo'", TextView.class);
    tvBaseinfoView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, then calls doClick, which passes
    // the clicked view to onViewClicked so that method can switch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convenientbanner = null;
    target.tvBaseinfo = null;
    target.tvReport = null;
    target.viewPager = null;

    // Removing the listeners releases the anonymous listeners, which each hold a reference to the
    // activity.
    tvBaseinfoView.setOnClickListener(null);
    tvBaseinfoView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;

    this.target = null;
  }
}
