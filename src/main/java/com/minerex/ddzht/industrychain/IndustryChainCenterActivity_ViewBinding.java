/*
 * Connects the views of an IndustryChainCenterActivity layout to that activity's fields and sends
 * clicks on sixteen of them to its onViewClicked(View). The constructor finds each view by id in
 * the source view, casts it to the widget type the field expects and stores it on the target. For
 * each clickable view it also keeps its own reference and attaches a debouncing listener. unbind
 * undoes this exactly once: it nulls every target field, removes each listener and drops the
 * target, so a second call throws.
 */
package com.minerex.ddzht.industrychain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

/**
 * The type parameter lets the same binding serve IndustryChainCenterActivity or any subclass of
 * it, with the fields assigned through target.
 */
public class IndustryChainCenterActivity_ViewBinding<T extends IndustryChainCenterActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in. It is non-null from construction until unbind, and unbind
   * uses null here as its "already cleared" marker.
   */
  protected T target;

  /**
   * Each view field below holds one clickable view, kept apart from the target's field so unbind
   * can still detach its listener.
   */
  private View view2131296627;

  private View view2131297629;

  private View view2131296608;

  private View view2131297359;

  private View view2131297357;

  private View view2131297660;

  private View view2131297362;

  private View view2131297668;

  private View view2131297360;

  private View view2131297361;

  private View view2131297358;

  private View view2131297517;

  private View view2131297518;

  private View view2131297673;

  private View view2131297386;

  private View view2131297297;

  /**
   * Must run on the UI thread. Each required lookup fails with an exception if the id is missing
   * from the layout, and the quoted description names the field or method in that error.
   */
  @UiThread
  public IndustryChainCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view between its lookup, cast, stored reference
    // and listener.
    View view;
    // Views without a click handler are looked up and cast in one call, because no raw View
    // reference needs to be kept for them.
    target.ivBac = Utils.findRequiredViewAsType(source, R.id.iv_bac, "field 'ivBac'", ImageView.class);
    // For clickable views the lookup and the cast are split, so the uncast View can be stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296627 = view;
    // The debouncing listener drops a click that arrives while the previous one is still pending,
    // so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All sixteen listeners call the same handler. The activity tells them apart by the
        // clicked view p0, usually by its id.
        target.onViewClicked(p0);
      }
    });
    // Toolbar container, tab strip and pager are only assigned, never given listeners.
    target.flToolbar = Utils.findRequiredViewAsType(source, R.id.fl_toolbar, "field 'flToolbar'", FrameLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view2131297629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search field and status text are plain bindings. Only the image next to them reacts to
    // clicks.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here each TextView repeats the same pattern: required lookup, cast into the target
    // field, saved raw reference, listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_gxgc, "field 'tvGxgc' and method 'onViewClicked'");
    target.tvGxgc = Utils.castView(view, R.id.tv_gxgc, "field 'tvGxgc'", TextView.class);
    view2131297359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gxdd, "field 'tvGxdd' and method 'onViewClicked'");
    target.tvGxdd = Utils.castView(view, R.id.tv_gxdd, "field 'tvGxdd'", TextView.class);
    view2131297357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xzcn, "field 'tvXzcn' and method 'onViewClicked'");
    target.tvXzcn = Utils.castView(view, R.id.tv_xzcn, "field 'tvXzcn'", TextView.class);
    view2131297660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hdjg, "field 'tvHdjg' and method 'onViewClicked'");
    target.tvHdjg = Utils.castView(view, R.id.tv_hdjg, "field 'tvHdjg'", TextView.class);
    view2131297362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zcpd, "field 'tvZcpd' and method 'onViewClicked'");
    target.tvZcpd = Utils.castView(view, R.id.tv_zcpd, "field 'tvZcpd'", TextView.class);
    view2131297668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gxkc, "field 'tvGxkc' and method 'onViewClicked'");
    target.tvGxkc = Utils.castView(view, R.id.tv_gxkc, "field 'tvGxkc'", TextView.class);
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gxyl, "field 'tvGxyl' and method 'onViewClicked'");
    target.tvGxyl = Utils.castView(view, R.id.tv_gxyl, "field 'tvGxyl'", TextView.class);
    view2131297361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gxfl, "field 'tvGxfl' and method 'onViewClicked'");
    target.tvGxfl = Utils.castView(view, R.id.tv_gxfl, "field 'tvGxfl'", TextView.class);
    view2131297358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sbmm, "field 'tvSbmm' and method 'onViewClicked'");
    target.tvSbmm = Utils.castView(view, R.id.tv_sbmm, "field 'tvSbmm'", TextView.class);
    view2131297517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sbwx, "field 'tvSbwx' and method 'onViewClicked'");
    target.tvSbwx = Utils.castView(view, R.id.tv_sbwx, "field 'tvSbwx'", TextView.class);
    view2131297518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zydy, "field 'tvZydy' and method 'onViewClicked'");
    target.tvZydy = Utils.castView(view, R.id.tv_zydy, "field 'tvZydy'", TextView.class);
    view2131297673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jzfy, "field 'tvJzfy' and method 'onViewClicked'");
    target.tvJzfy = Utils.castView(view, R.id.tv_jzfy, "field 'tvJzfy'", TextView.class);
    view2131297386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable view. It is also the last listener removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_dtwl, "field 'tvDtwl' and method 'onViewClicked'");
    target.tvDtwl = Utils.castView(view, R.id.tv_dtwl, "field 'tvDtwl'", TextView.class);
    view2131297297 = view;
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
    // Reads the field into a local so the check and all the nulling below work on the same object.
    T target = this.target;
    // A second unbind, or one after a failed construction, throws here instead of failing partway
    // through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the target's view fields to null keeps the activity from holding the layout's views
    // after unbinding.
    target.ivBac = null;
    target.ivBack = null;
    target.flToolbar = null;
    target.tab = null;
    target.viewPager = null;
    target.tvType = null;
    target.etSearch = null;
    target.tvStatus = null;
    target.imgSearch = null;
    target.tvGxgc = null;
    target.tvGxdd = null;
    target.tvXzcn = null;
    target.tvHdjg = null;
    target.tvZcpd = null;
    target.tvGxkc = null;
    target.tvGxyl = null;
    target.tvGxfl = null;
    target.tvSbmm = null;
    target.tvSbwx = null;
    target.tvZydy = null;
    target.tvJzfy = null;
    target.tvDtwl = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // captures target and would otherwise keep the activity reachable from the view.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131297629.setOnClickListener(null);
    view2131297629 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131297359.setOnClickListener(null);
    view2131297359 = null;
    view2131297357.setOnClickListener(null);
    view2131297357 = null;
    view2131297660.setOnClickListener(null);
    view2131297660 = null;
    view2131297362.setOnClickListener(null);
    view2131297362 = null;
    view2131297668.setOnClickListener(null);
    view2131297668 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131297361.setOnClickListener(null);
    view2131297361 = null;
    view2131297358.setOnClickListener(null);
    view2131297358 = null;
    view2131297517.setOnClickListener(null);
    view2131297517 = null;
    view2131297518.setOnClickListener(null);
    view2131297518 = null;
    view2131297673.setOnClickListener(null);
    view2131297673 = null;
    view2131297386.setOnClickListener(null);
    view2131297386 = null;
    view2131297297.setOnClickListener(null);
    view2131297297 = null;

    // Cleared last, so the guard at the top trips on any later call.
    this.target = null;
  }
}
