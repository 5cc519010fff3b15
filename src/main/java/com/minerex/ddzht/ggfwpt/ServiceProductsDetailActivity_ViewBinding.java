/*
 * Connects ServiceProductsDetailActivity's annotated view fields to views in a layout, and later
 * releases them. The constructor looks up each view by ID in source and casts it to the type of
 * its field. unbind sets every field and the stored target to null, so the activity no longer
 * holds the views.
 */
package com.minerex.ddzht.ggfwpt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.module.utils.view.MyItemTextView;

public class ServiceProductsDetailActivity_ViewBinding<T extends ServiceProductsDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ServiceProductsDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the ID is missing from
    // source or the view has a different type, so the layout and the field types must stay in
    // step.
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_sh_title = Utils.findRequiredViewAsType(source, R.id.tv_sh_title, "field 'tv_sh_title'", TextView.class);
    target.mt_lxr = Utils.findRequiredViewAsType(source, R.id.mt_lxr, "field 'mt_lxr'", MyItemTextView.class);
    target.mt_lxdd = Utils.findRequiredViewAsType(source, R.id.mt_lxdd, "field 'mt_lxdd'", MyItemTextView.class);
    target.mt_fbf = Utils.findRequiredViewAsType(source, R.id.mt_fbf, "field 'mt_fbf'", MyItemTextView.class);
    target.tv_fwjs = Utils.findRequiredViewAsType(source, R.id.tv_fwjs, "field 'tv_fwjs'", TextView.class);
    target.tvGwxxValue = Utils.findRequiredViewAsType(source, R.id.tv_gwxx_value, "field 'tvGwxxValue'", WebView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_photo = null;
    target.tv_state = null;
    target.tv_sh_title = null;
    target.mt_lxr = null;
    target.mt_lxdd = null;
    target.mt_fbf = null;
    target.tv_fwjs = null;
    target.tvGwxxValue = null;

    this.target = null;
  }
}
