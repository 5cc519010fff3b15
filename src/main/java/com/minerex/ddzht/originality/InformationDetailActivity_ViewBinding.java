/*
 * Binds InformationDetailActivity's four text views and two web views by id and clears them again.
 * The constructor looks up each view in source, and ButterKnife raises an error naming the field
 * if an id is missing or has the wrong type. unbind nulls every bound field and then drops the
 * target.
 */
package com.minerex.ddzht.originality;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class InformationDetailActivity_ViewBinding<T extends InformationDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InformationDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is checked against the expected class, so a layout id that points to another
    // widget type fails here and not at first use.
    target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.webview_one = Utils.findRequiredViewAsType(source, R.id.webview_one, "field 'webview_one'", WebView.class);
    target.webview_two = Utils.findRequiredViewAsType(source, R.id.webview_two, "field 'webview_two'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_source = null;
    target.tv_type = null;
    target.tv_title = null;
    target.tv_time = null;
    target.webview_one = null;
    target.webview_two = null;

    // Dropping the target makes this binding unusable after this point.
    this.target = null;
  }
}
