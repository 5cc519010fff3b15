/*
 * Connects ForgetPayPwdActivity's annotated fields to views found by id in the given root, failing
 * if a view is missing or has the wrong type. The SMS link and the confirm button also get
 * debounced click listeners that call the activity's onViewClicked. unbind reverses all of this
 * exactly once by nulling the fields, detaching both listeners and dropping the target.
 */
package com.minerex.ddzht.yxzxcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class ForgetPayPwdActivity_ViewBinding<T extends ForgetPayPwdActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here only so unbind can remove their listeners.
   */
  private View tvGetSmsClickView;

  private View btLoginClickView;

  @UiThread
  public ForgetPayPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.radio_gr = Utils.findRequiredViewAsType(source, R.id.radio_gr, "field 'radio_gr'", RadioButton.class);
    target.radio_qy = Utils.findRequiredViewAsType(source, R.id.radio_qy, "field 'radio_qy'", RadioButton.class);
    target.et_login_num = Utils.findRequiredViewAsType(source, R.id.et_login_num, "field 'et_login_num'", TextView.class);
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", TextView.class);
    target.et_sms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'et_sms'", EditText.class);
    // The view is looked up once without a type because it serves both as the field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_get_sms, "field 'tv_get_sms' and method 'onViewClicked'");
    target.tv_get_sms = Utils.castView(view, R.id.tv_get_sms, "field 'tv_get_sms'", TextView.class);
    tvGetSmsClickView = view;
    // Debouncing keeps a quick double tap from firing onViewClicked twice, which would send two
    // SMS requests or two resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups have no listener and are bound directly by type.
    target.et_zfmm = Utils.findRequiredViewAsType(source, R.id.et_zfmm, "field 'et_zfmm'", EditText.class);
    target.et_qrzfmm = Utils.findRequiredViewAsType(source, R.id.et_qrzfmm, "field 'et_qrzfmm'", EditText.class);
    target.ll_qr = Utils.findRequiredViewAsType(source, R.id.ll_qr, "field 'll_qr'", LinearLayout.class);
    target.ll_cz = Utils.findRequiredViewAsType(source, R.id.ll_cz, "field 'll_cz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields, so the binder drops the activity even
    // though the steps below still run.
    this.target = null;

    target.radio_gr = null;
    target.radio_qy = null;
    target.et_login_num = null;
    target.et_user_name = null;
    target.et_phone = null;
    target.et_sms = null;
    target.tv_get_sms = null;
    target.btLogin = null;
    target.et_zfmm = null;
    target.et_qrzfmm = null;
    target.ll_qr = null;
    target.ll_cz = null;

    // Removing the listeners breaks the views' reference back to the activity through the
    // anonymous classes.
    tvGetSmsClickView.setOnClickListener(null);
    tvGetSmsClickView = null;
    btLoginClickView.setOnClickListener(null);
    btLoginClickView = null;
  }
}
