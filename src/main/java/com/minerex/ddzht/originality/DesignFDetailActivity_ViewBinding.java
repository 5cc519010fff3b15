/*
 * Connects DesignFDetailActivity's four annotated view fields to the layout. The constructor looks
 * up each view by id and stores it on the target, and unbind nulls those fields and the target. No
 * click listeners are set here. Calling unbind a second time throws because the target is already
 * cleared.
 */
package com.minerex.ddzht.originality;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class DesignFDetailActivity_ViewBinding<T extends DesignFDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DesignFDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_d_username, "field 'tv_username'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.wv_d_content, "field 'content'", WebView.class);
    target.firstL = Utils.findRequiredViewAsType(source, R.id.ll_d_firstL, "field 'firstL'", LinearLayout.class);
    // xian is a plain View, so its lookup needs no type cast.
    target.xian = Utils.findRequiredView(source, R.id.v_d_xian, "field 'xian'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_username = null;
    target.content = null;
    target.firstL = null;
    target.xian = null;

    this.target = null;
  }
}
