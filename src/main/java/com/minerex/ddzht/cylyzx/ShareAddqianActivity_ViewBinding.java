/*
 * Binds the views of a ShareAddqianActivity layout into the activity's fields and routes clicks on
 * twelve views to three handlers. Six views call onViewClick(v), five call onViewClicked(v), and
 * the tvAdd view calls the no-argument onViewClicked(). The constructor finds each view under
 * source by R.id and casts it to the field type. It keeps each clickable view in a private field
 * and attaches a DebouncingOnClickListener. unbind() clears the activity's fields, detaches the
 * twelve listeners through the kept views, and nulls target, so it may run only once per binding.
 */
package com.minerex.ddzht.cylyzx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.module.utils.view.MyDetailTextView;

/**
 * T is bounded by ShareAddqianActivity so the constructor can assign its view fields and call its
 * three handler overloads directly.
 */
public class ShareAddqianActivity_ViewBinding<T extends ShareAddqianActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled only at the end of unbind(), which reads null as "already
   * cleared".
   */
  protected T target;

  /**
   * The twelve private View fields exist only so unbind() can reach each clicked view's listener
   * after it has already nulled the activity's own fields.
   */
  private View view2131296869;

  private View view2131296865;

  private View view2131296870;

  private View view2131296866;

  private View view2131296868;

  private View view2131297595;

  private View view2131297187;

  private View view2131297587;

  private View view2131297591;

  private View view2131297588;

  private View view2131296876;

  private View view2131296851;

  /**
   * A missing view or a type mismatch throws at that lookup. The bindings made before it remain in
   * place and the rest are never assigned, so the layout must contain every id used below.
   */
  @UiThread
  public ShareAddqianActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Temporary holder for the uncast view of each clickable lookup, reused from one view to the
    // next.
    View view;
    // Plain lookups find and cast in one call. They get no listener and no private field.
    target.md_title = Utils.findRequiredViewAsType(source, R.id.md_title, "field 'md_title'", MyDetailTextView.class);
    target.md_sl = Utils.findRequiredViewAsType(source, R.id.md_sl, "field 'md_sl'", MyDetailTextView.class);
    target.md_je = Utils.findRequiredViewAsType(source, R.id.md_je, "field 'md_je'", MyDetailTextView.class);
    target.md_lxr = Utils.findRequiredViewAsType(source, R.id.md_lxr, "field 'md_lxr'", MyDetailTextView.class);
    target.md_lxdh = Utils.findRequiredViewAsType(source, R.id.md_lxdh, "field 'md_lxdh'", MyDetailTextView.class);
    // Clickable views are found raw, then cast, because the uncast View must also go into a
    // private field and receive the listener.
    view = Utils.findRequiredView(source, R.id.md_kssj, "field 'md_kssj' and method 'onViewClick'");
    target.md_kssj = Utils.castView(view, R.id.md_kssj, "field 'md_kssj'", MyDetailTextView.class);
    view2131296869 = view;
    // The debounced listener forwards the clicked view, so onViewClick can tell the six views
    // wired to it apart.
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
    // md_kssj_xz and md_jssj_xz are clickable here as well, each with its own listener.
    view = Utils.findRequiredView(source, R.id.md_kssj_xz, "field 'md_kssj_xz' and method 'onViewClick'");
    target.md_kssj_xz = Utils.castView(view, R.id.md_kssj_xz, "field 'md_kssj_xz'", MyDetailTextView.class);
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_jssj_xz, "field 'md_jssj_xz' and method 'onViewClick'");
    target.md_jssj_xz = Utils.castView(view, R.id.md_jssj_xz, "field 'md_jssj_xz'", MyDetailTextView.class);
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_photo_title = Utils.findRequiredViewAsType(source, R.id.tv_photo_title, "field 'tv_photo_title'", TextView.class);
    // md_ccrq is only looked up in this binding; it gets no listener.
    target.md_ccrq = Utils.findRequiredViewAsType(source, R.id.md_ccrq, "field 'md_ccrq'", MyDetailTextView.class);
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
    // The field name here does not follow its id: R.id.ll_cyladd_ra goes to ll, md_ksys to
    // yunshuk, and md_jsys to yunshuj. Renaming either side needs the string and the field changed
    // together.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_cyladd_ra, "field 'll'", LinearLayout.class);
    target.yunshuk = Utils.findRequiredViewAsType(source, R.id.md_ksys, "field 'yunshuk'", MyDetailTextView.class);
    target.yunshuj = Utils.findRequiredViewAsType(source, R.id.md_jsys, "field 'yunshuj'", MyDetailTextView.class);
    target.rcv_photo = Utils.findRequiredViewAsType(source, R.id.rcv_photo, "field 'rcv_photo'", RecyclerView.class);
    target.ll_time_xianzhi = Utils.findRequiredViewAsType(source, R.id.ll_time_xianzhi, "field 'll_time_xianzhi'", LinearLayout.class);
    target.ll_time_youxiao = Utils.findRequiredViewAsType(source, R.id.ll_time_youxiao, "field 'll_time_youxiao'", LinearLayout.class);
    target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcv_data, "field 'rcvData'", RecyclerView.class);
    // tvAdd is the one view wired to the no-argument onViewClicked(), so that handler never
    // receives the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131297187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the overload without parameters, unlike every other listener in this class.
        target.onViewClicked();
      }
    });
    // The three step views and the two md_ views wired further down all pass the view to
    // onViewClicked(v), a different handler from the onViewClick(v) used above.
    view = Utils.findRequiredView(source, R.id.tv_step_one, "field 'tvStepOne' and method 'onViewClicked'");
    target.tvStepOne = Utils.castView(view, R.id.tv_step_one, "field 'tvStepOne'", TextView.class);
    view2131297587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The step key labels are plain lookups, placed between the clickable step views they pair
    // with.
    target.tvStepTwoKey = Utils.findRequiredViewAsType(source, R.id.tv_step_two_key, "field 'tvStepTwoKey'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_step_two, "field 'tvStepTwo' and method 'onViewClicked'");
    target.tvStepTwo = Utils.castView(view, R.id.tv_step_two, "field 'tvStepTwo'", TextView.class);
    view2131297591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStepThreeKey = Utils.findRequiredViewAsType(source, R.id.tv_step_three_key, "field 'tvStepThreeKey'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_step_three, "field 'tvStepThree' and method 'onViewClicked'");
    target.tvStepThree = Utils.castView(view, R.id.tv_step_three, "field 'tvStepThree'", TextView.class);
    view2131297588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStepTitle = Utils.findRequiredViewAsType(source, R.id.tv_step_title, "field 'tvStepTitle'", TextView.class);
    // The toolbar and its title view are only looked up; any setup of them happens outside this
    // binding.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Ids md_mmlx and md_cdlx bind to fields named mdMmlx and mdCdlx. They are the last views
    // resolved, so a missing one fails after all the other views have been bound.
    view = Utils.findRequiredView(source, R.id.md_mmlx, "field 'mdMmlx' and method 'onViewClicked'");
    target.mdMmlx = Utils.castView(view, R.id.md_mmlx, "field 'mdMmlx'", MyDetailTextView.class);
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.md_cdlx, "field 'mdCdlx' and method 'onViewClicked'");
    target.mdCdlx = Utils.castView(view, R.id.md_cdlx, "field 'mdCdlx'", MyDetailTextView.class);
    view2131296851 = view;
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
    // Stops a second call before the view fields, already null by then, would be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears each field the constructor assigned, thirty-four in all, so the activity no longer
    // refers to views after teardown.
    target.md_title = null;
    target.md_sl = null;
    target.md_je = null;
    target.md_lxr = null;
    target.md_lxdh = null;
    target.md_kssj = null;
    target.md_jssj = null;
    target.md_kssj_xz = null;
    target.md_jssj_xz = null;
    target.tv_photo_title = null;
    target.md_ccrq = null;
    target.md_addr = null;
    target.md_jx = null;
    target.md_dz = null;
    target.md_bz = null;
    target.tv_submit = null;
    target.ll = null;
    target.yunshuk = null;
    target.yunshuj = null;
    target.rcv_photo = null;
    target.ll_time_xianzhi = null;
    target.ll_time_youxiao = null;
    target.rcvData = null;
    target.tvAdd = null;
    target.tvStepOne = null;
    target.tvStepTwoKey = null;
    target.tvStepTwo = null;
    target.tvStepThreeKey = null;
    target.tvStepThree = null;
    target.tvStepTitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mdMmlx = null;
    target.mdCdlx = null;

    // Every listener holds target, so detaching it breaks the view-to-activity reference. Nulling
    // the field then lets the binding release the view.
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296868.setOnClickListener(null);
    view2131296868 = null;
    view2131297595.setOnClickListener(null);
    view2131297595 = null;
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
    view2131297587.setOnClickListener(null);
    view2131297587 = null;
    view2131297591.setOnClickListener(null);
    view2131297591 = null;
    view2131297588.setOnClickListener(null);
    view2131297588 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;

    // Set to null last, so the check at the top sees a cleared binding only after every field and
    // listener has been released.
    this.target = null;
  }
}
