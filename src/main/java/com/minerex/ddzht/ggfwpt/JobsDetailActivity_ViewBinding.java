/*
 * Connects JobsDetailActivity's view fields to views found in a given root, and routes clicks on
 * the two buttons to its onViewClicked. The constructor looks up each required id, casts it to the
 * field's type and keeps the two clickable views. unbind later uses those kept views to detach
 * their listeners, then nulls every field and the target. A second unbind call throws, because
 * target is already null.
 */
package com.minerex.ddzht.ggfwpt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.module.utils.view.MyItemTextView;

/**
 * The type parameter allows the binding to be used with JobsDetailActivity or any subclass of it.
 */
public class JobsDetailActivity_ViewBinding<T extends JobsDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener after the field on the target has
   * been nulled.
   */
  private View beCollectView;

  private View btSeeContactInfoView;

  @UiThread
  public JobsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class fails here with an exception whose message
    // includes the quoted description.
    target.tv_top_state = Utils.findRequiredViewAsType(source, R.id.tv_top_state, "field 'tv_top_state'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_sh_title = Utils.findRequiredViewAsType(source, R.id.tv_sh_title, "field 'tv_sh_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.mt_work_company = Utils.findRequiredViewAsType(source, R.id.mt_work_company, "field 'mt_work_company'", MyItemTextView.class);
    target.mt_work_num = Utils.findRequiredViewAsType(source, R.id.mt_work_num, "field 'mt_work_num'", MyItemTextView.class);
    target.mt_work_address = Utils.findRequiredViewAsType(source, R.id.mt_work_address, "field 'mt_work_address'", MyItemTextView.class);
    target.mt_send_time = Utils.findRequiredViewAsType(source, R.id.mt_send_time, "field 'mt_send_time'", MyItemTextView.class);
    // The layout must supply a WebView under this id, because onNext calls WebView methods on it.
    target.tv_gwxx_value = Utils.findRequiredViewAsType(source, R.id.tv_gwxx_value, "field 'tv_gwxx_value'", WebView.class);
    target.tv_rzyq_value = Utils.findRequiredViewAsType(source, R.id.tv_rzyq_value, "field 'tv_rzyq_value'", TextView.class);
    // The description names both the field and the click method, so a missing view reports every
    // binding that needed it.
    view = Utils.findRequiredView(source, R.id.be_collect, "field 'be_collect' and method 'onViewClicked'");
    target.be_collect = Utils.castView(view, R.id.be_collect, "field 'be_collect'", Button.class);
    beCollectView = view;
    // This listener ignores a repeat click that arrives before the first click has finished being
    // handled, then forwards the click to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same target method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_see_contact_info, "field 'bt_see_contact_info' and method 'onViewClicked'");
    target.bt_see_contact_info = Utils.castView(view, R.id.bt_see_contact_info, "field 'bt_see_contact_info'", Button.class);
    btSeeContactInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_top_state = null;
    target.tv_state = null;
    target.tv_sh_title = null;
    target.tv_price = null;
    target.mt_work_company = null;
    target.mt_work_num = null;
    target.mt_work_address = null;
    target.mt_send_time = null;
    target.tv_gwxx_value = null;
    target.tv_rzyq_value = null;
    target.be_collect = null;
    target.bt_see_contact_info = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    beCollectView.setOnClickListener(null);
    beCollectView = null;
    btSeeContactInfoView.setOnClickListener(null);
    btSeeContactInfoView = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
