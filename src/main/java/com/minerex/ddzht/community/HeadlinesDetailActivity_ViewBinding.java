/*
 * Binds the five view fields of a HeadlinesDetailActivity to views in a root view by id, failing
 * if any is missing or of the wrong type. unbind nulls them and drops the target, so it can run
 * once.
 */
package com.minerex.ddzht.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class HeadlinesDetailActivity_ViewBinding<T extends HeadlinesDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HeadlinesDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvType = null;
    target.tvTitle = null;
    target.tvUser = null;
    target.tvTime = null;
    target.webview = null;

    this.target = null;
  }
}
