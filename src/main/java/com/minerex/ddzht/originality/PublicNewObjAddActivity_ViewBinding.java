/*
 * Connects PublicNewObjAddActivity's fields to the views in its layout and routes clicks on
 * md_isyc, md_type, tv_submit and iv_fengmian to onViewClick, which tells them apart by view id.
 * The views that are only read (md_name, md_info, tv_photo_title, rcv_photo) get no listener. Each
 * clicked view is also held here so that unbind can remove its listener; unbind then nulls all
 * eight fields and the target, and a second call throws.
 */
package com.minerex.ddzht.originality;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.module.utils.view.MyDetailTextView;

public class PublicNewObjAddActivity_ViewBinding<T extends PublicNewObjAddActivity> implements Unbinder {
  protected T target;

  private View mdIsycView;

  private View mdTypeView;

  private View tvSubmitView;

  private View ivFengmianView;

  @UiThread
  public PublicNewObjAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException at this point, and
    // the message names the field.
    target.md_name = Utils.findRequiredViewAsType(source, R.id.md_name, "field 'md_name'", MyDetailTextView.class);
    view = Utils.findRequiredView(source, R.id.md_isyc, "field 'md_isyc' and method 'onViewClick'");
    // castView checks the view already found against MyDetailTextView, so one lookup gives both
    // the typed field and the click target.
    target.md_isyc = Utils.castView(view, R.id.md_isyc, "field 'md_isyc'", MyDetailTextView.class);
    mdIsycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_type, "field 'md_type' and method 'onViewClick'");
    target.md_type = Utils.castView(view, R.id.md_type, "field 'md_type'", MyDetailTextView.class);
    mdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.md_info = Utils.findRequiredViewAsType(source, R.id.md_info, "field 'md_info'", MyDetailTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops clicks that arrive before it has re-enabled itself on the main
    // thread, so a fast double tap on submit calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_photo_title = Utils.findRequiredViewAsType(source, R.id.tv_photo_title, "field 'tv_photo_title'", TextView.class);
    target.rcv_photo = Utils.findRequiredViewAsType(source, R.id.rcv_photo, "field 'rcv_photo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_fengmian, "field 'iv_fengmian' and method 'onViewClick'");
    target.iv_fengmian = Utils.castView(view, R.id.iv_fengmian, "field 'iv_fengmian'", ImageView.class);
    ivFengmianView = view;
    // Cover taps use the same onViewClick as the other views; the id switch there sends them to
    // the image chooser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.md_name = null;
    target.md_isyc = null;
    target.md_type = null;
    target.md_info = null;
    target.tv_submit = null;
    target.tv_photo_title = null;
    target.rcv_photo = null;
    target.iv_fengmian = null;

    // The listeners captured target, so detaching them releases the activity.
    mdIsycView.setOnClickListener(null);
    mdIsycView = null;
    mdTypeView.setOnClickListener(null);
    mdTypeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivFengmianView.setOnClickListener(null);
    ivFengmianView = null;

    this.target = null;
  }
}
