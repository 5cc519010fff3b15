/*
 * Connects the activity's annotated view fields to the views in a source view. The constructor
 * looks up each id with findRequiredViewAsType, which fails when a view is missing or of another
 * class. unbind nulls each field and then the target, so a second unbind throws.
 */
package com.minerex.ddzht.ggfwpt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.module.utils.view.MyItemTextView;

public class ServiceNeedsDetailActivity_ViewBinding<T extends ServiceNeedsDetailActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  protected T target;

  @UiThread
  public ServiceNeedsDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is the description used in the failure message when the id is absent
    // or its view has another type.
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_sh_title = Utils.findRequiredViewAsType(source, R.id.tv_sh_title, "field 'tv_sh_title'", TextView.class);
    target.mtZscqqk = Utils.findRequiredViewAsType(source, R.id.mt_zscqqk, "field 'mtZscqqk'", MyItemTextView.class);
    target.mt_lxr = Utils.findRequiredViewAsType(source, R.id.mt_lxr, "field 'mt_lxr'", MyItemTextView.class);
    target.mt_lxdd = Utils.findRequiredViewAsType(source, R.id.mt_lxdd, "field 'mt_lxdd'", MyItemTextView.class);
    target.mt_fbf = Utils.findRequiredViewAsType(source, R.id.mt_fbf, "field 'mt_fbf'", MyItemTextView.class);
    target.tv_fwjs = Utils.findRequiredViewAsType(source, R.id.tv_fwjs, "field 'tv_fwjs'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivQyrz = Utils.findRequiredViewAsType(source, R.id.iv_qyrz, "field 'ivQyrz'", TextView.class);
    // The view behind this id must be a WebView, because the activity loads HTML into it.
    target.tvGwxxValue = Utils.findRequiredViewAsType(source, R.id.tv_gwxx_value, "field 'tvGwxxValue'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_photo = null;
    target.tv_state = null;
    target.tv_sh_title = null;
    target.mtZscqqk = null;
    target.mt_lxr = null;
    target.mt_lxdd = null;
    target.mt_fbf = null;
    target.tv_fwjs = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivQyrz = null;
    target.tvGwxxValue = null;

    // The target is cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
