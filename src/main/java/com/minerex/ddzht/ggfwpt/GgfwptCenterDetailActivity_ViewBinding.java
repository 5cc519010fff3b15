/*
 * Connects the detail activity's annotated view fields to views in an inflated hierarchy and
 * releases them again. The constructor looks up each id in the source view and assigns it with a
 * type check. unbind nulls every field and then the stored target, so a binding can be cleared
 * only once.
 */
package com.minerex.ddzht.ggfwpt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.module.utils.view.MyItemTextView;

/**
 * Generic over the activity type, so subclasses of the activity can be bound by this same code.
 */
public class GgfwptCenterDetailActivity_ViewBinding<T extends GgfwptCenterDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GgfwptCenterDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires a view with the given id and of the stated class; otherwise it fails
    // and reports the quoted field name.
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_sh_title = Utils.findRequiredViewAsType(source, R.id.tv_sh_title, "field 'tv_sh_title'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.mt_lxr = Utils.findRequiredViewAsType(source, R.id.mt_lxr, "field 'mt_lxr'", MyItemTextView.class);
    target.mt_lxdd = Utils.findRequiredViewAsType(source, R.id.mt_lxdd, "field 'mt_lxdd'", MyItemTextView.class);
    target.mt_fbf = Utils.findRequiredViewAsType(source, R.id.mt_fbf, "field 'mt_fbf'", MyItemTextView.class);
    target.mt_zscqqk = Utils.findRequiredViewAsType(source, R.id.mt_zscqqk, "field 'mt_zscqqk'", MyItemTextView.class);
    target.mt_jsjyfs = Utils.findRequiredViewAsType(source, R.id.mt_jsjyfs, "field 'mt_jsjyfs'", MyItemTextView.class);
    target.mt_yyjg = Utils.findRequiredViewAsType(source, R.id.mt_yyjg, "field 'mt_yyjg'", MyItemTextView.class);
    target.tv_sfms = Utils.findRequiredViewAsType(source, R.id.tv_sfms, "field 'tv_sfms'", TextView.class);
    target.tv_fwjs = Utils.findRequiredViewAsType(source, R.id.tv_fwjs, "field 'tv_fwjs'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_gwxx_value = Utils.findRequiredViewAsType(source, R.id.tv_gwxx_value, "field 'tv_gwxx_value'", WebView.class);
    // iv_qyrz is bound as a TextView, matching its declared type in the activity.
    target.iv_qyrz = Utils.findRequiredViewAsType(source, R.id.iv_qyrz, "field 'iv_qyrz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_head = null;
    target.iv_photo = null;
    target.tv_state = null;
    target.tv_sh_title = null;
    target.tv_des = null;
    target.mt_lxr = null;
    target.mt_lxdd = null;
    target.mt_fbf = null;
    target.mt_zscqqk = null;
    target.mt_jsjyfs = null;
    target.mt_yyjg = null;
    target.tv_sfms = null;
    target.tv_fwjs = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tv_gwxx_value = null;
    target.iv_qyrz = null;

    // Clearing the target last is what makes the check above trip on a second call.
    this.target = null;
  }
}
