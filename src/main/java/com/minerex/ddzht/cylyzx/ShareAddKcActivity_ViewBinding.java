/*
 * Connects ShareAddKcActivity's fields to the views in an inflated layout and sends clicks from
 * six of them to onViewClick. The constructor looks up all fifteen views by id with ButterKnife's
 * required lookups, which fail for a missing id or a wrong view type. It keeps its own reference
 * to each clickable view, so that unbind can later detach the listeners after the target's fields
 * are cleared.
 */
package com.minerex.ddzht.cylyzx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.module.utils.view.MyDetailTextView;

public class ShareAddKcActivity_ViewBinding<T extends ShareAddKcActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value marks the bindings as
   * already released.
   */
  protected T target;

  /**
   * These six references exist only so that unbind can remove click listeners, after the target's
   * own fields have already been nulled.
   */
  private View mdKssjView;

  private View mdJssjView;

  private View tvSubmitView;

  private View mdYlhfView;

  private View mdCphfView;

  private View mdGlhfView;

  @UiThread
  public ShareAddKcActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in one required lookup, and the description
    // string names the field in the failure message.
    target.md_title = Utils.findRequiredViewAsType(source, R.id.md_title, "field 'md_title'", MyDetailTextView.class);
    target.md_lxr = Utils.findRequiredViewAsType(source, R.id.md_lxr, "field 'md_lxr'", MyDetailTextView.class);
    target.md_lxdh = Utils.findRequiredViewAsType(source, R.id.md_lxdh, "field 'md_lxdh'", MyDetailTextView.class);
    // Clickable views are found first and then cast, so the same View object can both fill the
    // field and receive the listener.
    view = Utils.findRequiredView(source, R.id.md_kssj, "field 'md_kssj' and method 'onViewClick'");
    target.md_kssj = Utils.castView(view, R.id.md_kssj, "field 'md_kssj'", MyDetailTextView.class);
    mdKssjView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the clicked view to
    // onViewClick, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_jssj, "field 'md_jssj' and method 'onViewClick'");
    target.md_jssj = Utils.castView(view, R.id.md_jssj, "field 'md_jssj'", MyDetailTextView.class);
    mdJssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.md_addr = Utils.findRequiredViewAsType(source, R.id.md_addr, "field 'md_addr'", MyDetailTextView.class);
    target.md_bz = Utils.findRequiredViewAsType(source, R.id.md_bz, "field 'md_bz'", MyDetailTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rcv_photo = Utils.findRequiredViewAsType(source, R.id.rcv_photo, "field 'rcv_photo'", RecyclerView.class);
    target.tv_photo_title = Utils.findRequiredViewAsType(source, R.id.tv_photo_title, "field 'tv_photo_title'", TextView.class);
    target.md_sl = Utils.findRequiredViewAsType(source, R.id.md_sl, "field 'md_sl'", MyDetailTextView.class);
    target.md_je = Utils.findRequiredViewAsType(source, R.id.md_je, "field 'md_je'", MyDetailTextView.class);
    view = Utils.findRequiredView(source, R.id.md_ylhf, "field 'md_ylhf' and method 'onViewClick'");
    target.md_ylhf = Utils.castView(view, R.id.md_ylhf, "field 'md_ylhf'", MyDetailTextView.class);
    mdYlhfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_cphf, "field 'md_cphf' and method 'onViewClick'");
    target.md_cphf = Utils.castView(view, R.id.md_cphf, "field 'md_cphf'", MyDetailTextView.class);
    mdCphfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_glhf, "field 'md_glhf' and method 'onViewClick'");
    target.md_glhf = Utils.castView(view, R.id.md_glhf, "field 'md_glhf'", MyDetailTextView.class);
    mdGlhfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of running again on nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.md_title = null;
    target.md_lxr = null;
    target.md_lxdh = null;
    target.md_kssj = null;
    target.md_jssj = null;
    target.md_addr = null;
    target.md_bz = null;
    target.tv_submit = null;
    target.rcv_photo = null;
    target.tv_photo_title = null;
    target.md_sl = null;
    target.md_je = null;
    target.md_ylhf = null;
    target.md_cphf = null;
    target.md_glhf = null;

    // Listeners are removed from the saved references because the target's fields were already set
    // to null above.
    mdKssjView.setOnClickListener(null);
    mdKssjView = null;
    mdJssjView.setOnClickListener(null);
    mdJssjView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    mdYlhfView.setOnClickListener(null);
    mdYlhfView = null;
    mdCphfView.setOnClickListener(null);
    mdCphfView = null;
    mdGlhfView.setOnClickListener(null);
    mdGlhfView = null;

    // Cleared last so that the earlier null check makes any later unbind call fail.
    this.target = null;
  }
}
