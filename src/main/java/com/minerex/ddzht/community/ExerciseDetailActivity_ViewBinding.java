/*
 * Binds twelve view fields of an ExerciseDetailActivity to views inside a given root view, and
 * later clears them. The constructor resolves each field by resource id. unbind nulls every field
 * and then drops the target, so a binding is built once and unbound at most once.
 */
package com.minerex.ddzht.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class ExerciseDetailActivity_ViewBinding<T extends ExerciseDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is what marks the bindings as already
   * cleared.
   */
  protected T target;

  @UiThread
  public ExerciseDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view helper, which throws when the id is absent from
    // the source view or the view is not of the requested type; the quoted field name appears only
    // in that error message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
    target.tvAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tvAddressValue'", TextView.class);
    target.tvHostValue = Utils.findRequiredViewAsType(source, R.id.tv_host_value, "field 'tvHostValue'", TextView.class);
    target.tvNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_number_value, "field 'tvNumberValue'", TextView.class);
    target.tvSignupTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_signup_time_value, "field 'tvSignupTimeValue'", TextView.class);
    target.tvSignupAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_signup_address_value, "field 'tvSignupAddressValue'", TextView.class);
    target.tvContactNameValue = Utils.findRequiredViewAsType(source, R.id.tv_contact_name_value, "field 'tvContactNameValue'", TextView.class);
    target.tvContactPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone_value, "field 'tvContactPhoneValue'", TextView.class);
    target.tvTitleDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_details, "field 'tvTitleDetails'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently touching a target whose fields are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPic = null;
    target.tvTitle = null;
    target.tvTimeValue = null;
    target.tvAddressValue = null;
    target.tvHostValue = null;
    target.tvNumberValue = null;
    target.tvSignupTimeValue = null;
    target.tvSignupAddressValue = null;
    target.tvContactNameValue = null;
    target.tvContactPhoneValue = null;
    target.tvTitleDetails = null;
    target.webview = null;

    // Clearing the reference last releases the activity and arms the check above for repeat calls.
    this.target = null;
  }
}
