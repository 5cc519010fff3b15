/*
 * Binds the views of FindDesignerDetailActivity's layout into its fields and sets up four click
 * sources, then undoes both on unbind. tv_anli and tv_ziliao are both stored as fields and made
 * clickable. tv_find and img_back are looked up only for their clicks and never stored on the
 * activity. Every listener forwards to target.onClick, which tells the views apart by id. Each
 * clickable view is also kept in a field of this class so unbind can remove its listener; unbind
 * may be called only once.
 */
package com.minerex.ddzht.originality;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class FindDesignerDetailActivity_ViewBinding<T extends FindDesignerDetailActivity> implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Each of these four fields keeps one clickable view, set at the moment its listener is
   * attached, so unbind can detach it without a new lookup.
   */
  private View view2131297198;

  private View view2131297669;

  private View view2131297317;

  private View view2131296603;

  @UiThread
  public FindDesignerDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, when the id is missing or the view has
    // another type, so the activity never runs with a null bound field.
    target.tv_anli_line = Utils.findRequiredViewAsType(source, R.id.tv_anli_line, "field 'tv_anli_line'", TextView.class);
    target.tv_ziliao_line = Utils.findRequiredViewAsType(source, R.id.tv_ziliao_line, "field 'tv_ziliao_line'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    // One lookup serves as the field value and as the click source for onClick.
    view = Utils.findRequiredView(source, R.id.tv_anli, "field 'tv_anli' and method 'onClick'");
    target.tv_anli = Utils.castView(view, R.id.tv_anli, "field 'tv_anli'", TextView.class);
    view2131297198 = view;
    // The debouncing listener ignores clicks that arrive while an earlier one is still being
    // handled and forwards the rest, captured target included, to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_ziliao, "field 'tv_ziliao' and method 'onClick'");
    target.tv_ziliao = Utils.castView(view, R.id.tv_ziliao, "field 'tv_ziliao'", TextView.class);
    view2131297669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_find has no field on the activity, so the view is kept only here for removing the
    // listener later.
    view = Utils.findRequiredView(source, R.id.tv_find, "method 'onClick'");
    view2131297317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_back is bound the same way; in onClick it finishes the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131296603 = view;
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
    // The first unbind call cleared this.target, so a repeated call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_anli_line = null;
    target.tv_ziliao_line = null;
    target.pager = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_city = null;
    target.tv_anli = null;
    target.iv_sex = null;
    target.tv_ziliao = null;

    // Removing the listeners matters because each one holds the activity through the captured
    // target.
    view2131297198.setOnClickListener(null);
    view2131297198 = null;
    view2131297669.setOnClickListener(null);
    view2131297669 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;

    this.target = null;
  }
}
