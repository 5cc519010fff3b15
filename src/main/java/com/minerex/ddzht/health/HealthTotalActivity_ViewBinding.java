/*
 * Wires a HealthTotalActivity's layout into its fields and click handling. The constructor looks
 * up each required child of the source view and stores it on the target. It routes taps on the
 * three ConstraintLayout rows to the target's onViewClicked. Those three rows are also kept in
 * private fields so that unbind can detach their listeners later. unbind nulls every bound field
 * and listener and then clears target, so a second call throws.
 */
package com.minerex.ddzht.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

import lecho.lib.hellocharts.view.PieChartView;

public class HealthTotalActivity_ViewBinding<T extends HealthTotalActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable rows are held here only so that unbind can reach them and remove their
   * listeners.
   */
  private View view2131296429;

  private View view2131296432;

  private View view2131296431;

  @UiThread
  public HealthTotalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws instead of returning null when the id is missing or
    // the view has another class. The quoted text names the field for that error message.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvTotalNumValue = Utils.findRequiredViewAsType(source, R.id.tv_total_num_value, "field 'tvTotalNumValue'", TextView.class);
    target.tvWritedNumValue = Utils.findRequiredViewAsType(source, R.id.tv_writed_num_value, "field 'tvWritedNumValue'", TextView.class);
    target.tvUnwriteNumValue = Utils.findRequiredViewAsType(source, R.id.tv_unwrite_num_value, "field 'tvUnwriteNumValue'", TextView.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", PieChartView.class);
    // This view is both a field and a click source, so it is found once, cast separately, and
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.cl_total, "field 'clTotal' and method 'onViewClicked'");
    target.clTotal = Utils.castView(view, R.id.cl_total, "field 'clTotal'", ConstraintLayout.class);
    view2131296429 = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_write, "field 'clWrite' and method 'onViewClicked'");
    target.clWrite = Utils.castView(view, R.id.cl_write, "field 'clWrite'", ConstraintLayout.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_unwrite, "field 'clUnwrite' and method 'onViewClicked'");
    target.clUnwrite = Utils.castView(view, R.id.cl_unwrite, "field 'clUnwrite'", ConstraintLayout.class);
    view2131296431 = view;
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
    // Refuses a second unbind, which would otherwise call setOnClickListener on the null view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDate = null;
    target.tvDepartment = null;
    target.tvTotalNumValue = null;
    target.tvWritedNumValue = null;
    target.tvUnwriteNumValue = null;
    target.chartView = null;
    target.clTotal = null;
    target.clWrite = null;
    target.clUnwrite = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // target, so this stops the views from keeping the activity reachable.
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;

    this.target = null;
  }
}
