/*
 * Binds the activity's webview_one field to the WebView with id webview when constructed, and
 * clears both that field and the held target on unbind.
 */
package com.minerex.ddzht;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds DsjzxActivity's web view.
 */
public class DsjzxActivity_ViewBinding<T extends DsjzxActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DsjzxActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or not a WebView; the quoted text names
    // the field in that message.
    target.webview_one = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview_one'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview_one = null;

    this.target = null;
  }
}
