/*
 * Links LiveDetailsActivity's fields to the views in its layout and sends clicks on four of those
 * views to its onViewClicked. The constructor looks up each view by id, casts it to the field's
 * type and stores it in the target. It also keeps the four clickable views so unbind can remove
 * their listeners. unbind clears every field and listener, and a second call throws.
 */
package com.minerex.ddzht.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class LiveDetailsActivity_ViewBinding<T extends LiveDetailsActivity> implements Unbinder {
  /**
   * Set to null by unbind. That null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View ivPreviewView;

  private View imgBackView;

  private View tvRemarkView;

  private View btnAskView;

  @UiThread
  public LiveDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The text argument names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_preview, "field 'ivPreview' and method 'onViewClicked'");
    target.ivPreview = Utils.castView(view, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
    ivPreviewView = view;
    // The debouncing listener ignores a tap that comes right after another, so a double tap does
    // not send two requests. All four views share onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call, since no listener needs to be
    // attached to them.
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remark, "field 'tvRemark' and method 'onViewClicked'");
    target.tvRemark = Utils.castView(view, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    tvRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.etCommment = Utils.findRequiredViewAsType(source, R.id.et_commment, "field 'etCommment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ask, "field 'btnAsk' and method 'onViewClicked'");
    target.btnAsk = Utils.castView(view, R.id.btn_ask, "field 'btnAsk'", Button.class);
    btnAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPreview = null;
    target.imgBack = null;
    target.ivState = null;
    target.tvState = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvRemark = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.recyclerview = null;
    target.etCommment = null;
    target.btnAsk = null;
    target.llReply = null;

    // Removing the listeners lets the views stop holding this binding and, through it, the
    // activity.
    ivPreviewView.setOnClickListener(null);
    ivPreviewView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvRemarkView.setOnClickListener(null);
    tvRemarkView = null;
    btnAskView.setOnClickListener(null);
    btnAskView = null;

    // Clearing target makes any later unbind throw.
    this.target = null;
  }
}
