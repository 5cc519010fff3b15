/*
 * Links LiveHomeActivity's fields to views in its layout and wires four text links to its
 * onViewClicked. The constructor finds each required view by id and casts it to the field's type.
 * It installs a debouncing click listener on the four links and keeps them in fields. The banner
 * and three lists are bound without listeners. unbind nulls every field, removes the four
 * listeners, and throws if called again.
 */
package com.minerex.ddzht.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.lzj.gallery.library.views.BannerViewPager;

public class LiveHomeActivity_ViewBinding<T extends LiveHomeActivity> implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  protected T target;

  /**
   * Only views with click listeners are kept, so unbind can detach them.
   */
  private View tvMyLiveView;

  private View tvLiverMoreView;

  private View tvRecommendMoreView;

  private View tvLiveTimeMoreView;

  @UiThread
  public LiveHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, with the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.tv_my_live, "field 'tvMyLive' and method 'onViewClicked'");
    target.tvMyLive = Utils.castView(view, R.id.tv_my_live, "field 'tvMyLive'", TextView.class);
    tvMyLiveView = view;
    // The debouncing listener drops a tap that follows another too closely. All four links go
    // through onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner, a BannerViewPager from the gallery library, is found and cast in one step.
    target.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", BannerViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_liver_more, "field 'tvLiverMore' and method 'onViewClicked'");
    target.tvLiverMore = Utils.castView(view, R.id.tv_liver_more, "field 'tvLiverMore'", TextView.class);
    tvLiverMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three lists are bound without listeners, so any item clicks on them are set up
    // elsewhere.
    target.rcvLiver = Utils.findRequiredViewAsType(source, R.id.rcv_liver, "field 'rcvLiver'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend_more, "field 'tvRecommendMore' and method 'onViewClicked'");
    target.tvRecommendMore = Utils.castView(view, R.id.tv_recommend_more, "field 'tvRecommendMore'", TextView.class);
    tvRecommendMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvRecommend = Utils.findRequiredViewAsType(source, R.id.rcv_recommend, "field 'rcvRecommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_live_time_more, "field 'tvLiveTimeMore' and method 'onViewClicked'");
    target.tvLiveTimeMore = Utils.castView(view, R.id.tv_live_time_more, "field 'tvLiveTimeMore'", TextView.class);
    tvLiveTimeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvLiveTime = Utils.findRequiredViewAsType(source, R.id.rcv_live_time, "field 'rcvLiveTime'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMyLive = null;
    target.gallery = null;
    target.tvLiverMore = null;
    target.rcvLiver = null;
    target.tvRecommendMore = null;
    target.rcvRecommend = null;
    target.tvLiveTimeMore = null;
    target.rcvLiveTime = null;

    // Detaching listeners before dropping the view references stops the views from keeping the
    // activity reachable.
    tvMyLiveView.setOnClickListener(null);
    tvMyLiveView = null;
    tvLiverMoreView.setOnClickListener(null);
    tvLiverMoreView = null;
    tvRecommendMoreView.setOnClickListener(null);
    tvRecommendMoreView = null;
    tvLiveTimeMoreView.setOnClickListener(null);
    tvLiveTimeMoreView = null;

    this.target = null;
  }
}
