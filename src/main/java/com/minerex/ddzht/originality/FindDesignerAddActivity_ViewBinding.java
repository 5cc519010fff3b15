/*
 * Binds the views of FindDesignerAddActivity's layout into the activity's fields and sets up its
 * click handling, then undoes both on unbind. The constructor looks up each required view under
 * the given source view and stores it on the target. md_sjwcsj and tv_submit also get a debouncing
 * click listener that forwards to target.onViewClick, and those two views are kept in fields so
 * unbind can detach the listeners. unbind may be called only once after construction: it clears
 * every bound field, removes both listeners and drops the target.
 */
package com.minerex.ddzht.originality;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.module.utils.view.MyDetailTextView;

public class FindDesignerAddActivity_ViewBinding<T extends FindDesignerAddActivity> implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; a null value is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Keeps the md_sjwcsj view so unbind can remove its click listener without looking the view up
   * again.
   */
  private View view2131296882;

  /**
   * Keeps the tv_submit view for the same reason, set at the moment its listener is attached.
   */
  private View view2131297595;

  @UiThread
  public FindDesignerAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted description in the message, if the id is
    // missing under source or the view has another type, so a layout without any of these views
    // fails at bind time instead of at first use.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_QQ = Utils.findRequiredViewAsType(source, R.id.tv_QQ, "field 'tv_QQ'", TextView.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.md_title = Utils.findRequiredViewAsType(source, R.id.md_title, "field 'md_title'", MyDetailTextView.class);
    target.md_describe = Utils.findRequiredViewAsType(source, R.id.md_describe, "field 'md_describe'", MyDetailTextView.class);
    target.md_ysje = Utils.findRequiredViewAsType(source, R.id.md_ysje, "field 'md_ysje'", MyDetailTextView.class);
    // The view is looked up once and used both as the field value and as the click source; the
    // description names both uses so a failure message points at either.
    view = Utils.findRequiredView(source, R.id.md_sjwcsj, "field 'md_sjwcsj' and method 'onViewClick'");
    target.md_sjwcsj = Utils.castView(view, R.id.md_sjwcsj, "field 'md_sjwcsj'", MyDetailTextView.class);
    view2131296882 = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes it; the debouncing base class ignores clicks that arrive while an earlier one is
    // still being handled.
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
    target.cb_hasys = Utils.findRequiredViewAsType(source, R.id.cb_hasys, "field 'cb_hasys'", CheckBox.class);
    target.cb_hasshijian = Utils.findRequiredViewAsType(source, R.id.cb_hasshijian, "field 'cb_hasshijian'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind call set this.target to null, so a second call stops here with an exception
    // instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_head = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_city = null;
    target.tv_sex = null;
    target.tv_number = null;
    target.tv_money = null;
    target.tv_QQ = null;
    target.tv_wechat = null;
    target.tv_mobile = null;
    target.md_title = null;
    target.md_describe = null;
    target.md_ysje = null;
    target.md_sjwcsj = null;
    target.tv_submit = null;
    target.cb_hasys = null;
    target.cb_hasshijian = null;

    // Listeners are removed and not just dropped, because each one still references the activity
    // through the captured target.
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131297595.setOnClickListener(null);
    view2131297595 = null;

    this.target = null;
  }
}
