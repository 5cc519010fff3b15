/*
 * Connects a ShareAddActivity to its inflated layout. The constructor finds each required view in
 * source by resource id and stores it in the matching field of target. For eight of those views it
 * also installs a debounced click listener that forwards to target.onViewClick, and it keeps those
 * views in private fields. unbind later uses those private fields to detach the listeners, after
 * clearing every target field. Binding runs once on the UI thread, and unbind may be called only
 * once per binding.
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

public class ShareAddActivity_ViewBinding<T extends ShareAddActivity> implements Unbinder {
  /**
   * Activity whose eighteen view fields are filled in here; unbind sets it to null, which also
   * serves as the marker that bindings are already cleared.
   */
  protected T target;

  /**
   * Held only so unbind can remove the listener set on md_mmlx; the seven View fields below play
   * the same role for the other clickable views.
   */
  private View mdMmlxView;

  private View mdCdlxView;

  private View mdGxlxView;

  private View mdKssjView;

  private View mdJssjView;

  private View mdCcrqView;

  private View mdJxView;

  private View tvSubmitView;

  @UiThread
  public ShareAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched once as a plain View, then cast for the target
    // field and kept for listener removal.
    View view;
    target.md_title = Utils.findRequiredViewAsType(source, R.id.md_title, "field 'md_title'", MyDetailTextView.class);
    view = Utils.findRequiredView(source, R.id.md_mmlx, "field 'md_mmlx' and method 'onViewClick'");
    target.md_mmlx = Utils.castView(view, R.id.md_mmlx, "field 'md_mmlx'", MyDetailTextView.class);
    mdMmlxView = view;
    // DebouncingOnClickListener drops a click arriving before the previous one's re-enable has run
    // on the main thread, so a fast double tap reaches onViewClick once; p0 is the clicked view,
    // which lets the single handler tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_cdlx, "field 'md_cdlx' and method 'onViewClick'");
    target.md_cdlx = Utils.castView(view, R.id.md_cdlx, "field 'md_cdlx'", MyDetailTextView.class);
    mdCdlxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_gxlx, "field 'md_gxlx' and method 'onViewClick'");
    target.md_gxlx = Utils.castView(view, R.id.md_gxlx, "field 'md_gxlx'", MyDetailTextView.class);
    mdGxlxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Display-only fields get no listener, so nothing is stored for unbind.
    target.md_sl = Utils.findRequiredViewAsType(source, R.id.md_sl, "field 'md_sl'", MyDetailTextView.class);
    target.md_je = Utils.findRequiredViewAsType(source, R.id.md_je, "field 'md_je'", MyDetailTextView.class);
    target.md_lxr = Utils.findRequiredViewAsType(source, R.id.md_lxr, "field 'md_lxr'", MyDetailTextView.class);
    target.md_lxdh = Utils.findRequiredViewAsType(source, R.id.md_lxdh, "field 'md_lxdh'", MyDetailTextView.class);
    view = Utils.findRequiredView(source, R.id.md_kssj, "field 'md_kssj' and method 'onViewClick'");
    target.md_kssj = Utils.castView(view, R.id.md_kssj, "field 'md_kssj'", MyDetailTextView.class);
    mdKssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_jssj, "field 'md_jssj' and method 'onViewClick'");
    target.md_jssj = Utils.castView(view, R.id.md_jssj, "field 'md_jssj'", MyDetailTextView.class);
    mdJssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_ccrq, "field 'md_ccrq' and method 'onViewClick'");
    target.md_ccrq = Utils.castView(view, R.id.md_ccrq, "field 'md_ccrq'", MyDetailTextView.class);
    mdCcrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.md_addr = Utils.findRequiredViewAsType(source, R.id.md_addr, "field 'md_addr'", MyDetailTextView.class);
    view = Utils.findRequiredView(source, R.id.md_jx, "field 'md_jx' and method 'onViewClick'");
    target.md_jx = Utils.castView(view, R.id.md_jx, "field 'md_jx'", MyDetailTextView.class);
    mdJxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.md_dz = Utils.findRequiredViewAsType(source, R.id.md_dz, "field 'md_dz'", MyDetailTextView.class);
    target.md_bz = Utils.findRequiredViewAsType(source, R.id.md_bz, "field 'md_bz'", MyDetailTextView.class);
    // The submit button is a plain TextView rather than MyDetailTextView, yet it goes to the same
    // onViewClick as the detail rows.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rcv_photo = Utils.findRequiredViewAsType(source, R.id.rcv_photo, "field 'rcv_photo'", RecyclerView.class);
    target.tv_photo_title = Utils.findRequiredViewAsType(source, R.id.tv_photo_title, "field 'tv_photo_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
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
    target.md_dz = null;
    target.md_bz = null;
    target.tv_submit = null;
    target.rcv_photo = null;
    target.tv_photo_title = null;

    // Each anonymous listener captures target, so leaving it on the view would keep the activity
    // reachable through that view.
    mdMmlxView.setOnClickListener(null);
    mdMmlxView = null;
    mdCdlxView.setOnClickListener(null);
    mdCdlxView = null;
    mdGxlxView.setOnClickListener(null);
    mdGxlxView = null;
    mdKssjView.setOnClickListener(null);
    mdKssjView = null;
    mdJssjView.setOnClickListener(null);
    mdJssjView = null;
    mdCcrqView.setOnClickListener(null);
    mdCcrqView = null;
    mdJxView.setOnClickListener(null);
    mdJxView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    // Cleared last so the null check at the top rejects any repeat call.
    this.target = null;
  }
}
