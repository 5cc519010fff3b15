/*
 * Connects RegisterActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view in source and assigns it to the matching field on target. It
 * attaches a debouncing click listener, which forwards to onViewClicked, to tv_get_sms, ll_qyqc
 * and bt_login. Those three views are also kept here. unbind nulls every field on target, detaches
 * the three listeners and clears target, so it can be called once only.
 */
package com.minerex.ddzht;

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

/**
 * T lets the binder set the activity's package-private fields directly.
 */
public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
	/**
	 * Becomes null after unbind, and unbind uses that to reject a second call.
	 */
	protected T target;
	/**
	 * The three clickable views are kept so that unbind can remove their listeners after the
	 * activity's fields have been nulled.
	 */
	private View tvGetSmsView;
	private View llQyqcView;
	private View btLoginView;

	@UiThread
	public RegisterActivity_ViewBinding(T target, View source) {
		this.target = target;

		// Throws if the id is missing from source or the view is not of the given class. The
		// quoted description names the field in that error.
		target.radio_gr = Utils.findRequiredViewAsType(source, R.id.radio_gr, "field 'radio_gr'", RadioButton.class);
		target.radio_qy = Utils.findRequiredViewAsType(source, R.id.radio_qy, "field 'radio_qy'", RadioButton.class);
		target.et_login_num = Utils.findRequiredViewAsType(source, R.id.et_login_num, "field 'et_login_num'", EditText.class);
		target.et_nick_name = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'et_nick_name'", EditText.class);
		target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
		target.et_login_pwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'et_login_pwd'", EditText.class);
		target.et_pwd_agin = Utils.findRequiredViewAsType(source, R.id.et_pwd_agin, "field 'et_pwd_agin'", EditText.class);
		target.et_sms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'et_sms'", EditText.class);
		target.et_qiqc = Utils.findRequiredViewAsType(source, R.id.et_qiqc, "field 'et_qiqc'", TextView.class);
		target.et_zfpwd = Utils.findRequiredViewAsType(source, R.id.et_zfpwd, "field 'et_zfpwd'", EditText.class);
		View view;
		// Clickable views are found and cast in two steps so that the uncast view can receive the
		// listener and be kept for unbind.
		view = Utils.findRequiredView(source, R.id.tv_get_sms, "field 'tv_get_sms' and method 'onViewClicked'");
		target.tv_get_sms = Utils.castView(view, R.id.tv_get_sms, "field 'tv_get_sms'", TextView.class);
		tvGetSmsView = view;
		// DebouncingOnClickListener drops repeat clicks that arrive before the first has been
		// handled, so a double tap does not run onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_qyqc, "field 'll_qyqc' and method 'onViewClicked'");
		target.ll_qyqc = Utils.castView(view, R.id.ll_qyqc, "field 'll_qyqc'", LinearLayout.class);
		llQyqcView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.ll_grkfqq = Utils.findRequiredViewAsType(source, R.id.ll_grkfqq, "field 'll_grkfqq'", LinearLayout.class);
		target.et_qq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'et_qq'", EditText.class);
		target.ll_qykfqq = Utils.findRequiredViewAsType(source, R.id.ll_qykfqq, "field 'll_qykfqq'", LinearLayout.class);
		target.ll_zfmm = Utils.findRequiredViewAsType(source, R.id.ll_zfmm, "field 'll_zfmm'", LinearLayout.class);
		target.et_qyqq = Utils.findRequiredViewAsType(source, R.id.et_qyqq, "field 'et_qyqq'", EditText.class);
		// view_qyqc is a plain View, so no cast is needed.
		target.view_qyqc = Utils.findRequiredView(source, R.id.view_qyqc, "field 'view_qyqc'");
		target.tv_loginname_hint = Utils.findRequiredViewAsType(source, R.id.tv_loginname_hint, "field 'tv_loginname_hint'", TextView.class);
		view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
		target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
		btLoginView = view;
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
		// A second unbind fails here instead of dereferencing null views below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.radio_gr = null;
		target.radio_qy = null;
		target.et_login_num = null;
		target.et_nick_name = null;
		target.et_user_name = null;
		target.et_login_pwd = null;
		target.et_pwd_agin = null;
		target.et_sms = null;
		target.et_qiqc = null;
		target.et_zfpwd = null;
		target.tv_get_sms = null;
		target.ll_qyqc = null;
		target.ll_grkfqq = null;
		target.et_qq = null;
		target.ll_qykfqq = null;
		target.ll_zfmm = null;
		target.et_qyqq = null;
		target.view_qyqc = null;
		target.tv_loginname_hint = null;
		target.btLogin = null;

		// Removing the listeners stops the views from keeping a reference back to the activity
		// through the forwarding listeners.
		tvGetSmsView.setOnClickListener(null);
		tvGetSmsView = null;
		llQyqcView.setOnClickListener(null);
		llQyqcView = null;
		btLoginView.setOnClickListener(null);
		btLoginView = null;

		this.target = null;
	}
}
