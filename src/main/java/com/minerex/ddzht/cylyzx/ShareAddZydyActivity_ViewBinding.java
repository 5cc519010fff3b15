/*
 * Looks up the views of a ShareAddZydyActivity layout, stores them in the activity's fields, and
 * sends clicks on ten of them to target.onViewClick(v). The constructor resolves each view under
 * source by its R.id and casts it to the field's type. For each clickable view it also keeps the
 * view in a private field and attaches a DebouncingOnClickListener. unbind() undoes this in
 * reverse: it clears the activity's fields, detaches the listeners through the kept views, and
 * then drops target. It should be built once on the UI thread after the layout is inflated, and
 * unbind() called once, because a second call throws.
 */
package com.minerex.ddzht.cylyzx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.module.utils.view.MyDetailTextView;

/**
 * The generic T lets the constructor write straight into fields and call handlers declared on
 * ShareAddZydyActivity or a subclass of it.
 */
public class ShareAddZydyActivity_ViewBinding<T extends ShareAddZydyActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here to mark the binding as already
   * cleared.
   */
  protected T target;

  /**
   * Each private View field holds one clickable view so that unbind() can remove its listener. The
   * activity's own fields can't serve for that, because unbind() nulls them before the listeners
   * are detached.
   */
  private View view2131296876;

  private View view2131296851;

  private View view2131296860;

  private View view2131296869;

  private View view2131296865;

  private View view2131296850;

  private View view2131296868;

  private View view2131297595;

  private View view2131297587;

  private View view2131297591;

  /**
   * Construction order matters only for failure: a missing or mistyped view throws at that lookup,
   * and the views already bound stay bound while later ones are left unset.
   */
  @UiThread
  public ShareAddZydyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable view, holding the uncast View between the
    // lookup and the listener attachment.
    View view;
    // Views without click handling use findRequiredViewAsType, which finds and casts in one call
    // and keeps no extra reference.
    target.md_title = Utils.findRequiredViewAsType(source, R.id.md_title, "field 'md_title'", MyDetailTextView.class);
    // Clickable views take two steps, first findRequiredView and then castView, because the raw
    // View is also needed for the private field and the listener. The description string names
    // both the field and the handler so that a lookup failure says what depended on it.
    view = Utils.findRequiredView(source, R.id.md_mmlx, "field 'md_mmlx' and method 'onViewClick'");
    target.md_mmlx = Utils.castView(view, R.id.md_mmlx, "field 'md_mmlx'", MyDetailTextView.class);
    view2131296876 = view;
    // The debouncing listener suppresses rapid repeat clicks. It passes the clicked view on, so
    // the single onViewClick handler receives whichever of the ten views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses the final constructor parameter, not this.target, so the click still reaches
        // the activity until unbind() removes the listener.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_cdlx, "field 'md_cdlx' and method 'onViewClick'");
    target.md_cdlx = Utils.castView(view, R.id.md_cdlx, "field 'md_cdlx'", MyDetailTextView.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_gxlx, "field 'md_gxlx' and method 'onViewClick'");
    target.md_gxlx = Utils.castView(view, R.id.md_gxlx, "field 'md_gxlx'", MyDetailTextView.class);
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // These fields are read-only lookups; clicks on them, if any, are not routed by this binding.
    target.md_sl = Utils.findRequiredViewAsType(source, R.id.md_sl, "field 'md_sl'", MyDetailTextView.class);
    target.md_je = Utils.findRequiredViewAsType(source, R.id.md_je, "field 'md_je'", MyDetailTextView.class);
    target.md_lxr = Utils.findRequiredViewAsType(source, R.id.md_lxr, "field 'md_lxr'", MyDetailTextView.class);
    target.md_lxdh = Utils.findRequiredViewAsType(source, R.id.md_lxdh, "field 'md_lxdh'", MyDetailTextView.class);
    view = Utils.findRequiredView(source, R.id.md_kssj, "field 'md_kssj' and method 'onViewClick'");
    target.md_kssj = Utils.castView(view, R.id.md_kssj, "field 'md_kssj'", MyDetailTextView.class);
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_jssj, "field 'md_jssj' and method 'onViewClick'");
    target.md_jssj = Utils.castView(view, R.id.md_jssj, "field 'md_jssj'", MyDetailTextView.class);
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_ccrq, "field 'md_ccrq' and method 'onViewClick'");
    target.md_ccrq = Utils.castView(view, R.id.md_ccrq, "field 'md_ccrq'", MyDetailTextView.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.md_addr = Utils.findRequiredViewAsType(source, R.id.md_addr, "field 'md_addr'", MyDetailTextView.class);
    view = Utils.findRequiredView(source, R.id.md_jx, "field 'md_jx' and method 'onViewClick'");
    target.md_jx = Utils.castView(view, R.id.md_jx, "field 'md_jx'", MyDetailTextView.class);
    view2131296868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.md_dz = Utils.findRequiredViewAsType(source, R.id.md_dz, "field 'md_dz'", MyDetailTextView.class);
    target.md_bz = Utils.findRequiredViewAsType(source, R.id.md_bz, "field 'md_bz'", MyDetailTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131297595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Both RecyclerViews are only looked up here; nothing in this binding sets their adapters or
    // layout managers.
    target.rcv_photo = Utils.findRequiredViewAsType(source, R.id.rcv_photo, "field 'rcv_photo'", RecyclerView.class);
    target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcv_data, "field 'rcvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_step_one, "field 'tvStepOne' and method 'onViewClick'");
    target.tvStepOne = Utils.castView(view, R.id.tv_step_one, "field 'tvStepOne'", TextView.class);
    view2131297587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_step_two, "field 'tvStepTwo' and method 'onViewClick'");
    target.tvStepTwo = Utils.castView(view, R.id.tv_step_two, "field 'tvStepTwo'", TextView.class);
    view2131297591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_step_title = Utils.findRequiredViewAsType(source, R.id.tv_step_title, "field 'tv_step_title'", TextView.class);
    target.tv_photo_title = Utils.findRequiredViewAsType(source, R.id.tv_photo_title, "field 'tv_photo_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call, or a call after a failed teardown, ends here instead of dereferencing null
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field assigned in the constructor, twenty-two in all, stops the activity from
    // holding views after teardown.
    target.md_title = null;
    target.md_mmlx = null;
    target.md_cdlx = null;
    target.md_gxlx = null;
    target.md_sl = null;
    target.md_je = null;
    target.md_lxr = null;
    target.md_lxdh = null;
    target.md_kssj = null;
    target.md_jssj = null;
    target.md_ccrq = null;
    target.md_addr = null;
    target.md_jx = null;
    target.md_dz = null;
    target.md_bz = null;
    target.tv_submit = null;
    target.rcv_photo = null;
    target.rcvData = null;
    target.tvStepOne = null;
    target.tvStepTwo = null;
    target.tv_step_title = null;
    target.tv_photo_title = null;

    // Each listener captures target, so clearing it stops the view from keeping the activity
    // reachable. Dropping the field afterwards releases the view from this binding.
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131297595.setOnClickListener(null);
    view2131297595 = null;
    view2131297587.setOnClickListener(null);
    view2131297587 = null;
    view2131297591.setOnClickListener(null);
    view2131297591 = null;

    // Cleared last, so the null check above only reports a cleared state once all teardown steps
    // have run.
    this.target = null;
  }
}
