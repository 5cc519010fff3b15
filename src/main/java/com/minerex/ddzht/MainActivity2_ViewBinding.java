/*
 * Connects a MainActivity2 instance to the views in its inflated layout through the ButterKnife
 * library. The constructor looks up each view by id under a source view, stores it in a field of
 * the target, and gives the clickable ones a debouncing listener that forwards to the target's
 * single onViewClicked method. Each clickable view is also kept in a private field of this object.
 * unbind later nulls the target's view fields, removes those listeners and drops the target, and
 * may run only once for each binding.
 */
package com.minerex.ddzht;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * T lets the same binding serve MainActivity2 or a subclass of it, because fields and the click
 * method are reached through the target's static type.
 */
public class MainActivity2_ViewBinding<T extends MainActivity2> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  protected T target;

  /**
   * Each of these private fields keeps one view that received a click listener in the constructor,
   * so unbind can remove exactly those listeners without looking the views up again.
   */
  private View view2131297413;

  private View view2131297656;

  private View view2131297650;

  private View view2131297482;

  private View view2131297339;

  private View view2131296652;

  private View view2131296657;

  private View view2131296685;

  private View view2131296687;

  private View view2131296665;

  private View view2131296642;

  private View view2131296645;

  private View view2131296633;

  private View view2131296676;

  private View view2131297258;

  private View view2131297654;

  private View view2131297344;

  private View view2131296660;

  private View view2131296659;

  private View view2131296430;

  private View view2131296683;

  private View view2131296643;

  private View view2131296650;

  /**
   * The source view must contain every id used below, with a compatible type; the first missing or
   * mistyped view throws IllegalStateException. Views bound before that point stay assigned on the
   * target, and no binding object is returned.
   */
  @UiThread
  public MainActivity2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description only goes into the error message, naming the field that could not be
    // bound when the id is absent or the view has the wrong class.
    target.cbanner = Utils.findRequiredViewAsType(source, R.id.convenientbanner, "field 'cbanner'", ConvenientBanner.class);
    target.tvCyl = Utils.findRequiredViewAsType(source, R.id.tv_cyl, "field 'tvCyl'", TextView.class);
    target.rcvCyl = Utils.findRequiredViewAsType(source, R.id.rcv_cyl, "field 'rcvCyl'", RecyclerView.class);
    target.tvMall = Utils.findRequiredViewAsType(source, R.id.tv_mall, "field 'tvMall'", TextView.class);
    // Lookup and cast are separate steps here because the same untyped view is needed three times:
    // cast into the target field, kept in the private field, and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_mall_more, "field 'tvMallMore' and method 'onViewClicked'");
    target.tvMallMore = Utils.castView(view, R.id.tv_mall_more, "field 'tvMallMore'", TextView.class);
    view2131297413 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being handled on the main thread. A fast double tap, even across two different views,
    // therefore produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method with the clicked view, so the
        // target has to tell the sources apart, for example by the view's id.
        target.onViewClicked(v);
      }
    });
    target.rcvMall = Utils.findRequiredViewAsType(source, R.id.rcv_mall, "field 'rcvMall'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_wzcp, "field 'tvWzcp' and method 'onViewClicked'");
    target.tvWzcp = Utils.castView(view, R.id.tv_wzcp, "field 'tvWzcp'", TextView.class);
    view2131297656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wjsb, "field 'tvWjsb' and method 'onViewClicked'");
    target.tvWjsb = Utils.castView(view, R.id.tv_wjsb, "field 'tvWjsb'", TextView.class);
    view2131297650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qfyl, "field 'tvQfyl' and method 'onViewClicked'");
    target.tvQfyl = Utils.castView(view, R.id.tv_qfyl, "field 'tvQfyl'", TextView.class);
    view2131297482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fzcl, "field 'tvFzcl' and method 'onViewClicked'");
    target.tvFzcl = Utils.castView(view, R.id.tv_fzcl, "field 'tvFzcl'", TextView.class);
    view2131297339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWysq = Utils.findRequiredViewAsType(source, R.id.tv_wysq, "field 'tvWysq'", TextView.class);
    // Values assigned through findRequiredViewAsType get no listener and no private field, so
    // unbind only has to null the target's field for them.
    target.ivSqtt = Utils.findRequiredViewAsType(source, R.id.iv_sqtt, "field 'ivSqtt'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_huodong, "field 'ivHuodong' and method 'onViewClicked'");
    target.ivHuodong = Utils.castView(view, R.id.iv_huodong, "field 'ivHuodong'", ImageView.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_luntan, "field 'ivLuntan' and method 'onViewClicked'");
    target.ivLuntan = Utils.castView(view, R.id.iv_luntan, "field 'ivLuntan'", ImageView.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xiazai, "field 'ivXiazai' and method 'onViewClicked'");
    target.ivXiazai = Utils.castView(view, R.id.iv_xiazai, "field 'ivXiazai'", ImageView.class);
    view2131296685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zhibo, "field 'ivZhibo' and method 'onViewClicked'");
    target.ivZhibo = Utils.castView(view, R.id.iv_zhibo, "field 'ivZhibo'", ImageView.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A view with no listener is only assigned to the target's field, and the lookup fails in the
    // same way if the id is absent.
    target.tvGgfupt = Utils.findRequiredViewAsType(source, R.id.tv_ggfupt, "field 'tvGgfupt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_rczp, "field 'ivRczp' and method 'onViewClicked'");
    target.ivRczp = Utils.castView(view, R.id.iv_rczp, "field 'ivRczp'", ImageView.class);
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fwcp, "field 'ivFwcp' and method 'onViewClicked'");
    target.ivFwcp = Utils.castView(view, R.id.iv_fwcp, "field 'ivFwcp'", ImageView.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fwxq, "field 'ivFwxq' and method 'onViewClicked'");
    target.ivFwxq = Utils.castView(view, R.id.iv_fwxq, "field 'ivFwxq'", ImageView.class);
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcvFwpt = Utils.findRequiredViewAsType(source, R.id.rcv_fwpt, "field 'rcvFwpt'", RecyclerView.class);
    target.tvWyzk = Utils.findRequiredViewAsType(source, R.id.tv_wyzk, "field 'tvWyzk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cysj, "field 'ivCysj' and method 'onViewClicked'");
    target.ivCysj = Utils.castView(view, R.id.iv_cysj, "field 'ivCysj'", ImageView.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sjzx, "field 'ivSjzx' and method 'onViewClicked'");
    target.ivSjzx = Utils.castView(view, R.id.iv_sjzx, "field 'ivSjzx'", ImageView.class);
    view2131296676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cyl_more, "field 'tvCylMore' and method 'onViewClicked'");
    target.tvCylMore = Utils.castView(view, R.id.tv_cyl_more, "field 'tvCylMore'", TextView.class);
    view2131297258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wysq_more, "field 'tvWysqMore' and method 'onViewClicked'");
    target.tvWysqMore = Utils.castView(view, R.id.tv_wysq_more, "field 'tvWysqMore'", TextView.class);
    view2131297654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ggfwpt_more, "field 'tvGgfwptMore' and method 'onViewClicked'");
    target.tvGgfwptMore = Utils.castView(view, R.id.tv_ggfwpt_more, "field 'tvGgfwptMore'", TextView.class);
    view2131297344 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    view2131296659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These last views are wired for clicks only: the target has no field for them, so the private
    // field is the only reference kept, and unbind relies on it to remove the listener.
    view = Utils.findRequiredView(source, R.id.cl_toutiao, "method 'onViewClicked'");
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wyc, "method 'onViewClicked'");
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fwdt, "method 'onViewClicked'");
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Being the final lookup, a missing id here throws after every earlier field and listener has
    // already been set on the target.
    view = Utils.findRequiredView(source, R.id.iv_health, "method 'onViewClicked'");
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, as the CallSuper annotation
   * requires, or the listeners set above stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local once lets the check and every later assignment use the same
    // reference.
    T target = this.target;
    // A second unbind finds the target already null and throws, before it can touch any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields releases its references to views of a layout that is being torn
    // down, so an activity still in use cannot read them by mistake.
    target.cbanner = null;
    target.tvCyl = null;
    target.rcvCyl = null;
    target.tvMall = null;
    target.tvMallMore = null;
    target.rcvMall = null;
    target.tvWzcp = null;
    target.tvWjsb = null;
    target.tvQfyl = null;
    target.tvFzcl = null;
    target.tvWysq = null;
    target.ivSqtt = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.ivHuodong = null;
    target.ivLuntan = null;
    target.ivXiazai = null;
    target.ivZhibo = null;
    target.tvGgfupt = null;
    target.ivRczp = null;
    target.ivFwcp = null;
    target.ivFwxq = null;
    target.rcvFwpt = null;
    target.tvWyzk = null;
    target.ivCysj = null;
    target.ivSjzx = null;
    target.tvCylMore = null;
    target.tvWysqMore = null;
    target.tvGgfwptMore = null;
    target.ivPersonalCenter = null;
    target.ivMsg = null;

    // Each anonymous listener captures the target, so a view that outlives this binding would keep
    // the activity reachable through its listener. Setting the listener to null breaks that chain,
    // and nulling the private field releases the view itself.
    view2131297413.setOnClickListener(null);
    view2131297413 = null;
    view2131297656.setOnClickListener(null);
    view2131297656 = null;
    view2131297650.setOnClickListener(null);
    view2131297650 = null;
    view2131297482.setOnClickListener(null);
    view2131297482 = null;
    view2131297339.setOnClickListener(null);
    view2131297339 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
    view2131297654.setOnClickListener(null);
    view2131297654 = null;
    view2131297344.setOnClickListener(null);
    view2131297344 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;

    // Cleared last, after all views have been released; this null is what makes any later unbind
    // call throw.
    this.target = null;
  }
}
