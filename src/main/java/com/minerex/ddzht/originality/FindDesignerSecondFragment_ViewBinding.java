/*
 * Binds FindDesignerSecondFragment's five contact text views by id and clears them again. The
 * constructor looks up each view in source, and ButterKnife fails if an id is missing or the view
 * is not a TextView. unbind nulls the fields and drops the target.
 */
package com.minerex.ddzht.originality;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class FindDesignerSecondFragment_ViewBinding<T extends FindDesignerSecondFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FindDesignerSecondFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent from
    // source.
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
    target.tv_weixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tv_weixin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_city = null;
    target.tv_address = null;
    target.tv_phone = null;
    target.tv_qq = null;
    target.tv_weixin = null;

    this.target = null;
  }
}
