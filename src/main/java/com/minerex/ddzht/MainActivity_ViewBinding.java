/*
 * Connects a MainActivity instance to its layout's views through ButterKnife. The constructor
 * looks up each view by id under a source view, assigns it to the target, and gives the clickable
 * ones a debouncing listener that forwards to the target's onViewClicked. The clickable views are
 * also kept in private fields so that unbind can detach their listeners; unbind then drops the
 * target and refuses a second call.
 */
package com.minerex.ddzht;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * The target field is set in the constructor and nulled only by unbind, which uses a null value to
 * reject repeated calls.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Each private view field holds one view that got a listener below; unbind uses them to detach
   * the listeners.
   */
  private View view2131296669;

  private View view2131296660;

  private View view2131296646;

  private View view2131296686;

  private View view2131296632;

  private View view2131296633;

  private View view2131296640;

  private View view2131296684;

  private View view2131297430;

  private View view2131296659;

  /**
   * A missing id or an incompatible view class under source throws IllegalStateException, with the
   * quoted description in the message, and bindings made before that point remain on the target.
   */
  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.cbanner = Utils.findRequiredViewAsType(source, R.id.convenientbanner, "field 'cbanner'", ConvenientBanner.class);
    // The view is looked up once and then reused for the field cast, the private reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    view2131296669 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending
    // on the main thread, and all of them route to the same target method with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_center, "field 'ivPersonalCenter' and method 'onViewClicked'");
    target.ivPersonalCenter = Utils.castView(view, R.id.iv_personal_center, "field 'ivPersonalCenter'", ImageView.class);
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fwzx, "field 'ivFwzx' and method 'onViewClicked'");
    // Despite the iv prefix, this view and the five that follow are cast to RelativeLayout, so the
    // layout must declare them as RelativeLayout or a subclass, and the target's fields must
    // accept that type.
    target.ivFwzx = Utils.castView(view, R.id.iv_fwzx, "field 'ivFwzx'", RelativeLayout.class);
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yxzx, "field 'ivYxzx' and method 'onViewClicked'");
    target.ivYxzx = Utils.castView(view, R.id.iv_yxzx, "field 'ivYxzx'", RelativeLayout.class);
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cylzx, "field 'ivCylzx' and method 'onViewClicked'");
    target.ivCylzx = Utils.castView(view, R.id.iv_cylzx, "field 'ivCylzx'", RelativeLayout.class);
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cysj, "field 'ivCysj' and method 'onViewClicked'");
    target.ivCysj = Utils.castView(view, R.id.iv_cysj, "field 'ivCysj'", RelativeLayout.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dsjzx, "field 'ivDsjzx' and method 'onViewClicked'");
    target.ivDsjzx = Utils.castView(view, R.id.iv_dsjzx, "field 'ivDsjzx'", RelativeLayout.class);
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wysq, "field 'ivWysq' and method 'onViewClicked'");
    target.ivWysq = Utils.castView(view, R.id.iv_wysq, "field 'ivWysq'", RelativeLayout.class);
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlNews = Utils.findRequiredViewAsType(source, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_news_more, "field 'tvNewsMore' and method 'onViewClicked'");
    target.tvNewsMore = Utils.castView(view, R.id.tv_news_more, "field 'tvNewsMore'", TextView.class);
    view2131297430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The msg view gets a listener only and no target field, so its private field is the one
    // reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onViewClicked'");
    view2131296659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, before any field is touched, because the target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbanner = null;
    target.ivScan = null;
    target.ivPersonalCenter = null;
    target.rlTitle = null;
    target.ivTitle = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.ivFwzx = null;
    target.ivYxzx = null;
    target.ivCylzx = null;
    target.ivCysj = null;
    target.ivDsjzx = null;
    target.ivWysq = null;
    target.rlNews = null;
    target.tvNewsMore = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // target, so the activity is no longer reachable from these views.
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131297430.setOnClickListener(null);
    view2131297430 = null;
    view2131296659.setOnClickListener(null);
    view2131296659 = null;

    // Cleared last so that a later unbind call throws instead of acting on released views.
    this.target = null;
  }
}
