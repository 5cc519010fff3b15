/*
 * Binds DemandAddActivity's views with ButterKnife. The constructor assigns thirteen view fields
 * from the source view. Five of them (md_type, md_bmjzsj, md_sjwcsj, md_bmxzyq and tv_submit) also
 * get a debouncing click listener that forwards to target.onViewClick, and those five views are
 * kept in private fields. unbind nulls all thirteen fields, detaches the five listeners and clears
 * target, and it throws if called a second time.
 */
package com.minerex.ddzht.originality;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.module.utils.view.MyDetailTextView;

public class DemandAddActivity_ViewBinding<T extends DemandAddActivity> implements Unbinder {

  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * tv_submit view, kept so unbind can remove its listener.
   */
  private View view2131297595;

  /**
   * md_bmjzsj view, kept so unbind can remove its listener.
   */
  private View view2131296847;

  /**
   * md_sjwcsj view, kept so unbind can remove its listener.
   */
  private View view2131296882;

  /**
   * md_bmxzyq view, kept so unbind can remove its listener.
   */
  private View view2131296848;

  /**
   * md_type view, kept so unbind can remove its listener.
   */
  private View view2131296888;

  @UiThread
  public DemandAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks the id, naming the field and method from this
    // description string in the error; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.md_type, "field 'md_type' and method 'onViewClick'");
    target.md_type = Utils.castView(view, R.id.md_type, "field 'md_type'", MyDetailTextView.class);
    view2131296888 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onViewClick, so a
    // quick double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.md_title = Utils.findRequiredViewAsType(source, R.id.md_title, "field 'md_title'", MyDetailTextView.class);
    target.md_describe = Utils.findRequiredViewAsType(source, R.id.md_describe, "field 'md_describe'", MyDetailTextView.class);
    view = Utils.findRequiredView(source, R.id.md_bmjzsj, "field 'md_bmjzsj' and method 'onViewClick'");
    target.md_bmjzsj = Utils.castView(view, R.id.md_bmjzsj, "field 'md_bmjzsj'", MyDetailTextView.class);
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.md_ysje = Utils.findRequiredViewAsType(source, R.id.md_ysje, "field 'md_ysje'", MyDetailTextView.class);
    view = Utils.findRequiredView(source, R.id.md_sjwcsj, "field 'md_sjwcsj' and method 'onViewClick'");
    target.md_sjwcsj = Utils.castView(view, R.id.md_sjwcsj, "field 'md_sjwcsj'", MyDetailTextView.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_bmxzyq, "field 'md_bmxzyq' and method 'onViewClick'");
    target.md_bmxzyq = Utils.castView(view, R.id.md_bmxzyq, "field 'md_bmxzyq'", MyDetailTextView.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131297595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // ll_tjxz and the four checkboxes are bound without listeners; the activity attaches its own
    // checkbox listeners in initView.
    target.ll_tjxz = Utils.findRequiredViewAsType(source, R.id.ll_tjxz, "field 'll_tjxz'", LinearLayout.class);
    target.cb_hasys = Utils.findRequiredViewAsType(source, R.id.cb_hasys, "field 'cb_hasys'", CheckBox.class);
    target.cb_hasshijian = Utils.findRequiredViewAsType(source, R.id.cb_hasshijian, "field 'cb_hasshijian'", CheckBox.class);
    target.cb_byal = Utils.findRequiredViewAsType(source, R.id.cb_byal, "field 'cb_byal'", CheckBox.class);
    target.cb_byqz = Utils.findRequiredViewAsType(source, R.id.cb_byqz, "field 'cb_byqz'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.md_type = null;
    target.md_title = null;
    target.md_describe = null;
    target.md_bmjzsj = null;
    target.md_ysje = null;
    target.md_sjwcsj = null;
    target.md_bmxzyq = null;
    target.tv_submit = null;
    target.ll_tjxz = null;
    target.cb_hasys = null;
    target.cb_hasshijian = null;
    target.cb_byal = null;
    target.cb_byqz = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131297595.setOnClickListener(null);
    view2131297595 = null;

    // Cleared last, so the guard above rejects any later unbind.
    this.target = null;
  }
}
