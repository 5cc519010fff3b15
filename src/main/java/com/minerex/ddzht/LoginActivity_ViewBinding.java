/*
 * Connects LoginActivity's layout views to its fields and its click handler. The constructor looks
 * up each required view by id and casts it to the field's type where a field exists. It gives each
 * clickable view a DebouncingOnClickListener that forwards to onViewClicked. Those views are also
 * kept in private fields so unbind can remove the listeners later. unbind reverses all of this and
 * may run only once.
 */
package com.minerex.ddzht;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Cleared by unbind. A null value here marks the bindings as already released.
   */
  protected T target;

  private View view2131296670;

  private View view2131297318;

  private View view2131296341;

  private View view2131297494;

  private View view2131297664;

  private View view2131297667;

  private View view2131296366;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_see_password, "field 'ivSeePassword' and method 'onViewClicked'");
    target.ivSeePassword = Utils.castView(view, R.id.iv_see_password, "field 'ivSeePassword'", ImageView.class);
    view2131296670 = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap does
    // not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view2131297318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both checkboxes are bound without a click listener. LoginActivity attaches the remember
    // box's change listener itself and only reads the agreement box's state.
    target.cbRememberPassword = Utils.findRequiredViewAsType(source, R.id.cb_remember_password, "field 'cbRememberPassword'", CheckBox.class);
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
    // This view and the following ones are bound only for clicks. They have no field in
    // LoginActivity, so the view is kept only in this binding for unbind.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view2131297494 = view;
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
    view = Utils.findRequiredView(source, R.id.cb_mobile_login, "method 'onViewClicked'");
    view2131296366 = view;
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
    // A second unbind throws instead of failing later with a null pointer on the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.usernameEt = null;
    target.passwordEt = null;
    target.ivSeePassword = null;
    target.tvForgetPassword = null;
    target.cbRememberPassword = null;
    target.cb_ys = null;
    target.btLogin = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that point back at the activity.
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
    view2131297318.setOnClickListener(null);
    view2131297318 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131297494.setOnClickListener(null);
    view2131297494 = null;
    view2131297664.setOnClickListener(null);
    view2131297664 = null;
    view2131297667.setOnClickListener(null);
    view2131297667 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;

    // Cleared last; this is what makes the guard at the top of unbind reject a repeat call.
    this.target = null;
  }
}
