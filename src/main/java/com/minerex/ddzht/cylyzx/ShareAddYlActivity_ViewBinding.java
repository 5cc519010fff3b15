/*
 * Connects ShareAddYlActivity to its layout. The constructor looks up each annotated view by id
 * and stores it into the activity's fields. It also routes clicks on the two validity date fields,
 * the delivery date, the submit button and the category field to onViewClick. unbind undoes both
 * steps and may be called only once.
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

public class ShareAddYlActivity_ViewBinding<T extends ShareAddYlActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is also kept here so unbind can detach its listener after the activity
   * field has been cleared.
   */
  private View kssjClickView;

  private View jssjClickView;

  private View ccrqClickView;

  private View submitClickView;

  private View glhfClickView;

  @UiThread
  public ShareAddYlActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.md_title = Utils.findRequiredViewAsType(source, R.id.md_title, "field 'md_title'", MyDetailTextView.class);
    target.md_mmlx = Utils.findRequiredViewAsType(source, R.id.md_mmlx, "field 'md_mmlx'", MyDetailTextView.class);
    target.md_cdlx = Utils.findRequiredViewAsType(source, R.id.md_cdlx, "field 'md_cdlx'", MyDetailTextView.class);
    target.md_gxlx = Utils.findRequiredViewAsType(source, R.id.md_gxlx, "field 'md_gxlx'", MyDetailTextView.class);
    target.md_sl = Utils.findRequiredViewAsType(source, R.id.md_sl, "field 'md_sl'", MyDetailTextView.class);
    target.md_je = Utils.findRequiredViewAsType(source, R.id.md_je, "field 'md_je'", MyDetailTextView.class);
    target.md_lxr = Utils.findRequiredViewAsType(source, R.id.md_lxr, "field 'md_lxr'", MyDetailTextView.class);
    target.md_lxdh = Utils.findRequiredViewAsType(source, R.id.md_lxdh, "field 'md_lxdh'", MyDetailTextView.class);
    // For clickable views the lookup and cast are split so the same View can both fill the field
    // and receive the listener; the description string names the method too, for error messages.
    view = Utils.findRequiredView(source, R.id.md_kssj, "field 'md_kssj' and method 'onViewClick'");
    target.md_kssj = Utils.castView(view, R.id.md_kssj, "field 'md_kssj'", MyDetailTextView.class);
    kssjClickView = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after an accepted one, so
    // a quick double tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_jssj, "field 'md_jssj' and method 'onViewClick'");
    target.md_jssj = Utils.castView(view, R.id.md_jssj, "field 'md_jssj'", MyDetailTextView.class);
    jssjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_ccrq, "field 'md_ccrq' and method 'onViewClick'");
    target.md_ccrq = Utils.castView(view, R.id.md_ccrq, "field 'md_ccrq'", MyDetailTextView.class);
    ccrqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.md_addr = Utils.findRequiredViewAsType(source, R.id.md_addr, "field 'md_addr'", MyDetailTextView.class);
    target.md_jx = Utils.findRequiredViewAsType(source, R.id.md_jx, "field 'md_jx'", MyDetailTextView.class);
    target.md_bz = Utils.findRequiredViewAsType(source, R.id.md_bz, "field 'md_bz'", MyDetailTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The photo list, detail views and title are bound without listeners; their clicks are handled
    // elsewhere or not at all.
    target.rcv_photo = Utils.findRequiredViewAsType(source, R.id.rcv_photo, "field 'rcv_photo'", RecyclerView.class);
    target.md_dz = Utils.findRequiredViewAsType(source, R.id.md_dz, "field 'md_dz'", MyDetailTextView.class);
    target.tv_photo_title = Utils.findRequiredViewAsType(source, R.id.tv_photo_title, "field 'tv_photo_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.md_glhf, "field 'md_glhf' and method 'onViewClick'");
    target.md_glhf = Utils.castView(view, R.id.md_glhf, "field 'md_glhf'", MyDetailTextView.class);
    glhfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second call fails here instead of working on cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.md_title = null;
    target.md_mmlx = null;
    target.md_cdlx = null;
    target.md_gxlx = null;
    target.md_sl = null;
    target.md_je = null;
    target.md_lxr = null;
    target.md_lxdh = null;
    target.md_kssj = null;
    target.md_jssj = null;
    target.md_ccrq = null;
    target.md_addr = null;
    target.md_jx = null;
    target.md_bz = null;
    target.tv_submit = null;
    target.rcv_photo = null;
    target.md_dz = null;
    target.tv_photo_title = null;
    target.md_glhf = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // activity.
    kssjClickView.setOnClickListener(null);
    kssjClickView = null;
    jssjClickView.setOnClickListener(null);
    jssjClickView = null;
    ccrqClickView.setOnClickListener(null);
    ccrqClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    glhfClickView.setOnClickListener(null);
    glhfClickView = null;

    this.target = null;
  }
}
