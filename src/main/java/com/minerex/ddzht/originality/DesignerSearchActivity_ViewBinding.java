/*
 * Connects DesignerSearchActivity's six annotated TextViews and its click handler to the layout.
 * The constructor first looks up the three labels. For one_click, two_click and three_click it
 * stores each view on the target and gives it a debouncing click listener, while tv_reset and
 * tv_search get listeners only. Each listener calls target.onClick, which tells the views apart by
 * id. unbind clears the six fields, detaches all five listeners and drops the target, and throws
 * if called again.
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

public class DesignerSearchActivity_ViewBinding<T extends DesignerSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Each view field keeps one clicked view so unbind can remove its listener. In order they hold
   * two_click, tv_search, three_click, tv_reset and one_click.
   */
  private View view2131297674;

  private View view2131297521;

  private View view2131297147;

  private View view2131297504;

  private View view2131296968;

  @UiThread
  public DesignerSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    // The same looked-up view is stored as the field and used as the click source, so the field
    // and the listened view are one object.
    view = Utils.findRequiredView(source, R.id.one_click, "field 'one_click' and method 'onClick'");
    target.one_click = Utils.castView(view, R.id.one_click, "field 'one_click'", TextView.class);
    view2131296968 = view;
    // DebouncingOnClickListener ignores repeat clicks that land in quick succession, so a double
    // tap opens a single picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_click, "field 'two_click' and method 'onClick'");
    target.two_click = Utils.castView(view, R.id.two_click, "field 'two_click'", TextView.class);
    view2131297674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_click, "field 'three_click' and method 'onClick'");
    target.three_click = Utils.castView(view, R.id.three_click, "field 'three_click'", TextView.class);
    view2131297147 = view;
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
    // A null target means unbind already ran. Without this check, a second call would go on to the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.one_click = null;
    target.two_click = null;
    target.three_click = null;

    // Removing the listeners drops their references to the target, so the views no longer call
    // back into the activity.
    view2131296968.setOnClickListener(null);
    view2131296968 = null;
    view2131297674.setOnClickListener(null);
    view2131297674 = null;
    view2131297147.setOnClickListener(null);
    view2131297147 = null;
    view2131297504.setOnClickListener(null);
    view2131297504 = null;
    view2131297521.setOnClickListener(null);
    view2131297521 = null;

    this.target = null;
  }
}
