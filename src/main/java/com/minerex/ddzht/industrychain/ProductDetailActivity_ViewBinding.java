/*
 * Binds ProductDetailActivity's fields to the views under a source view. The constructor looks up
 * each id, checks its type, assigns the field, and routes clicks on the contact button to
 * onViewClicked through a debouncing listener. unbind undoes this by nulling every bound field and
 * removing the click listener, and it may run only once.
 */
package com.minerex.ddzht.industrychain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class ProductDetailActivity_ViewBinding<T extends ProductDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the contact button so that unbind can detach its click listener.
   */
  private View view2131296344;

  @UiThread
  public ProductDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted field description in
    // the message, when the id is missing or the view has another type.
    target.cbpic = Utils.findRequiredViewAsType(source, R.id.cb_pic, "field 'cbpic'", ConvenientBanner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDeadTime = Utils.findRequiredViewAsType(source, R.id.tv_dead_time, "field 'tvDeadTime'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
    target.tvRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_remark_content, "field 'tvRemarkContent'", TextView.class);
    target.tvDetailone = Utils.findRequiredViewAsType(source, R.id.tv_detail_info_one, "field 'tvDetailone'", TextView.class);
    target.tvDetailtwo = Utils.findRequiredViewAsType(source, R.id.tv_detail_info_two, "field 'tvDetailtwo'", TextView.class);
    target.tvDetailthree = Utils.findRequiredViewAsType(source, R.id.tv_detail_info_three, "field 'tvDetailthree'", TextView.class);
    target.tvDetailfour = Utils.findRequiredViewAsType(source, R.id.tv_detail_info_four, "field 'tvDetailfour'", TextView.class);
    // The button is found once as a plain View so the same reference serves both the field cast
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.bt_see_contact_info, "field 'btSeeContactInfo' and method 'onViewClicked'");
    target.btSeeContactInfo = Utils.castView(view, R.id.bt_see_contact_info, "field 'btSeeContactInfo'", Button.class);
    view2131296344 = view;
    // The debouncing listener ignores rapid repeat clicks, so a fast double tap opens the contact
    // dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.cbpic = null;
    target.tvTitle = null;
    target.tvCompanyName = null;
    target.tvAddress = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.tvDeadTime = null;
    target.tvTotalPrice = null;
    target.tvReleaseTime = null;
    target.tvRemarkContent = null;
    target.tvDetailone = null;
    target.tvDetailtwo = null;
    target.tvDetailthree = null;
    target.tvDetailfour = null;
    target.btSeeContactInfo = null;
    target.toolbar = null;

    // Removing the listener lets go of the anonymous listener, which holds a reference to target.
    view2131296344.setOnClickListener(null);
    view2131296344 = null;

    this.target = null;
  }
}
