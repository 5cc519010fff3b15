/*
 * Fills IndustryCC2Activity's view fields from its layout. The constructor looks up eighteen
 * required children of the source view by id and class and stores each one on the target. No click
 * listeners are attached here, so unbind only nulls those same eighteen fields and then clears
 * target.
 */
package com.minerex.ddzht.industrychain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class IndustryCC2Activity_ViewBinding<T extends IndustryCC2Activity> implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public IndustryCC2Activity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws instead of returning null when the id is missing or the class is wrong,
    // so a broken layout fails at bind time rather than at first use.
    target.ivBac = Utils.findRequiredViewAsType(source, R.id.iv_bac, "field 'ivBac'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.flToolbar = Utils.findRequiredViewAsType(source, R.id.fl_toolbar, "field 'flToolbar'", FrameLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.clMiddle = Utils.findRequiredViewAsType(source, R.id.cl_middle, "field 'clMiddle'", ConstraintLayout.class);
    // viewPager and tab must be set here before the activity's initTab runs, since it uses both
    // right after binding.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind, since target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBac = null;
    target.ivBack = null;
    target.flToolbar = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.tv12 = null;
    target.clMiddle = null;
    target.viewPager = null;
    target.tab = null;

    // Clearing target last lets the lines above use it and marks this binding as spent.
    this.target = null;
  }
}
