/*
 * Connects LoginMobileActivity's layout views to its fields and its click handler. The constructor
 * requires each view by id and casts it where a field exists. Each clickable view gets a
 * debouncing listener that forwards to onViewClicked and is kept in a private field. unbind clears
 * the activity's fields, detaches those listeners and may be called only once.
 */
package com.minerex.ddzht;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginMobileActivity_ViewBinding<T extends LoginMobileActivity> implements Unbinder {
  protected T target;

  /**
   * These fields keep the clickable views so unbind can detach their listeners. The tv_ys and
   * tv_zc views have no field of their own in the activity.
   */
  private View view2131297342;

  private View view2131296341;

  private View view2131297664;

  private View view2131297667;

  @UiThread
  public LoginMobileActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails during binding if the layout lacks the id, rather than producing a
    // null field.
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", EditText.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_sms, "field 'tv_get_sms' and method 'onViewClicked'");
    target.tv_get_sms = Utils.castView(view, R.id.tv_get_sms, "field 'tv_get_sms'", TextView.class);
    view2131297342 = view;
    // Debouncing drops a second rapid tap, so a double tap on the get-code button sends only one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement checkbox gets no listener. LoginMobileActivity only reads its checked state.
    target.cb_ys = Utils.findRequiredViewAsType(source, R.id.cb_ys, "field 'cb_ys'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ys, "method 'onViewClicked'");
    view2131297664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zc, "method 'onViewClicked'");
    view2131297667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call throws, because target was cleared at the end of the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.usernameEt = null;
    target.code_et = null;
    target.tv_get_sms = null;
    target.cb_ys = null;
    target.btLogin = null;

    // Listeners are detached before the references are nulled, so the views stop pointing at the
    // activity through the forwarding listeners.
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131297664.setOnClickListener(null);
    view2131297664 = null;
    view2131297667.setOnClickListener(null);
    view2131297667 = null;

    this.target = null;
  }
}
