/*
 * Connects an OrderDetailActivity instance to its inflated layout through ButterKnife. The
 * constructor looks up every view by resource id under the given root and stores each in the
 * matching field of the activity. It also attaches a debounced click listener to each of the six
 * buttons, and each listener forwards to the activity's onViewClicked. unbind reverses all of
 * this: it clears every field, removes the button listeners and drops the target. It must follow
 * the constructor, and a second call throws.
 */
package com.minerex.ddzht.yxzxcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

/**
 * The type bound to OrderDetailActivity guarantees that every field assigned below, and
 * onViewClicked, exist on the target, so a subclass of that activity can be bound by the same
 * code.
 */
public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  /**
   * Holds the bound activity; it is non-null from construction until unbind, which relies on its
   * null state to detect a repeated call.
   */
  protected T target;

  /**
   * Kept apart from target.tvBtn1 because unbind clears the activity's fields first and still
   * needs this view afterwards to remove its click listener.
   */
  private View tvBtn1View;

  /**
   * Same role as tvBtn1View for the second button; the next four fields do the same for buttons
   * three to six.
   */
  private View tvBtn2View;

  private View tvBtn3View;

  private View tvBtn4View;

  private View tvBtn5View;

  private View tvBtn6View;

  /**
   * Must run on the main thread after the activity's content view exists, because source is
   * searched for every id. An id absent from the layout, or a view of another class, makes the
   * lookup throw. Quoted text such as "field 'toolbarTitle'" only names the culprit in that
   * exception's message.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup is independent of the others, so the order of these statements only decides
    // which missing view is reported first when several are absent.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvAddressAdd = Utils.findRequiredViewAsType(source, R.id.tv_address_add, "field 'tvAddressAdd'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTotalPriceKey = Utils.findRequiredViewAsType(source, R.id.tv_total_price_key, "field 'tvTotalPriceKey'", TextView.class);
    target.tvTotalPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_total_price_value, "field 'tvTotalPriceValue'", TextView.class);
    target.tvPostageKey = Utils.findRequiredViewAsType(source, R.id.tv_postage_key, "field 'tvPostageKey'", TextView.class);
    target.tvPostageValue = Utils.findRequiredViewAsType(source, R.id.tv_postage_value, "field 'tvPostageValue'", TextView.class);
    target.tvDiscountsKey = Utils.findRequiredViewAsType(source, R.id.tv_discounts_key, "field 'tvDiscountsKey'", TextView.class);
    target.tvDiscountsValue = Utils.findRequiredViewAsType(source, R.id.tv_discounts_value, "field 'tvDiscountsValue'", TextView.class);
    target.tvActualPaymentKey = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment_key, "field 'tvActualPaymentKey'", TextView.class);
    target.tvActualPaymentValue = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment_value, "field 'tvActualPaymentValue'", TextView.class);
    target.cl0 = Utils.findRequiredViewAsType(source, R.id.cl_0, "field 'cl0'", ConstraintLayout.class);
    target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
    target.barrier = Utils.findRequiredViewAsType(source, R.id.barrier, "field 'barrier'", Barrier.class);
    target.tvOrderNumberKey = Utils.findRequiredViewAsType(source, R.id.tv_order_number_key, "field 'tvOrderNumberKey'", TextView.class);
    target.tvOrderNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_order_number_value, "field 'tvOrderNumberValue'", TextView.class);
    target.tvMessageKey = Utils.findRequiredViewAsType(source, R.id.tv_message_key, "field 'tvMessageKey'", TextView.class);
    target.tvMessageValue = Utils.findRequiredViewAsType(source, R.id.tv_message_value, "field 'tvMessageValue'", TextView.class);
    target.tvPaytypeKey = Utils.findRequiredViewAsType(source, R.id.tv_paytype_key, "field 'tvPaytypeKey'", TextView.class);
    target.tvPaytypeValue = Utils.findRequiredViewAsType(source, R.id.tv_paytype_value, "field 'tvPaytypeValue'", TextView.class);
    target.tvPaytimeKey = Utils.findRequiredViewAsType(source, R.id.tv_paytime_key, "field 'tvPaytimeKey'", TextView.class);
    target.tvPaytimeValue = Utils.findRequiredViewAsType(source, R.id.tv_paytime_value, "field 'tvPaytimeValue'", TextView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl_1, "field 'cl1'", ConstraintLayout.class);
    target.tvExInfo = Utils.findRequiredViewAsType(source, R.id.tv_ex_info, "field 'tvExInfo'", TextView.class);
    target.barrier1 = Utils.findRequiredViewAsType(source, R.id.barrier1, "field 'barrier1'", Barrier.class);
    target.tvExTypeKey = Utils.findRequiredViewAsType(source, R.id.tv_ex_type_key, "field 'tvExTypeKey'", TextView.class);
    target.tvExTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_ex_type_value, "field 'tvExTypeValue'", TextView.class);
    target.tvExPersonKey = Utils.findRequiredViewAsType(source, R.id.tv_ex_person_key, "field 'tvExPersonKey'", TextView.class);
    target.tvExPersonValue = Utils.findRequiredViewAsType(source, R.id.tv_ex_person_value, "field 'tvExPersonValue'", TextView.class);
    target.tvExNumberKey = Utils.findRequiredViewAsType(source, R.id.tv_ex_number_key, "field 'tvExNumberKey'", TextView.class);
    target.tvExNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_ex_number_value, "field 'tvExNumberValue'", TextView.class);
    target.tvExPriceKey = Utils.findRequiredViewAsType(source, R.id.tv_ex_price_key, "field 'tvExPriceKey'", TextView.class);
    target.tvExPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_ex_price_value, "field 'tvExPriceValue'", TextView.class);
    target.cl2 = Utils.findRequiredViewAsType(source, R.id.cl_2, "field 'cl2'", ConstraintLayout.class);
    target.tvInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.tv_invoice_info, "field 'tvInvoiceInfo'", TextView.class);
    target.barrier2 = Utils.findRequiredViewAsType(source, R.id.barrier2, "field 'barrier2'", Barrier.class);
    target.tvInvoiceTypeKey = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type_key, "field 'tvInvoiceTypeKey'", TextView.class);
    target.tvInvoiceTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type_value, "field 'tvInvoiceTypeValue'", TextView.class);
    target.tvInvoiceContentKey = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content_key, "field 'tvInvoiceContentKey'", TextView.class);
    target.tvInvoiceContentValue = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content_value, "field 'tvInvoiceContentValue'", TextView.class);
    target.cl3 = Utils.findRequiredViewAsType(source, R.id.cl_3, "field 'cl3'", ConstraintLayout.class);
    // Buttons use a two-step lookup: findRequiredView returns the plain View, which is then cast
    // into the typed activity field and also kept as a View so unbind can detach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_btn1, "field 'tvBtn1' and method 'onViewClicked'");
    target.tvBtn1 = Utils.castView(view, R.id.tv_btn1, "field 'tvBtn1'", TextView.class);
    tvBtn1View = view;
    // DebouncingOnClickListener drops clicks until the main thread processes the re-enable message
    // it posts, so a fast double tap reaches onViewClicked once. The anonymous listener captures
    // target, so the view keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        // All six buttons call the same method with the clicked view, so any per-button behavior
        // there must come from that view, such as its id.
        target.onViewClicked(clicked);
      }
    });
    // Same find, cast, remember and listen steps as the first button, repeated for each remaining
    // button.
    view = Utils.findRequiredView(source, R.id.tv_btn2, "field 'tvBtn2' and method 'onViewClicked'");
    target.tvBtn2 = Utils.castView(view, R.id.tv_btn2, "field 'tvBtn2'", TextView.class);
    tvBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    target.group0 = Utils.findRequiredViewAsType(source, R.id.group_0, "field 'group0'", Group.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group_1, "field 'group1'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_btn3, "field 'tvBtn3' and method 'onViewClicked'");
    target.tvBtn3 = Utils.castView(view, R.id.tv_btn3, "field 'tvBtn3'", TextView.class);
    tvBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn4, "field 'tvBtn4' and method 'onViewClicked'");
    target.tvBtn4 = Utils.castView(view, R.id.tv_btn4, "field 'tvBtn4'", TextView.class);
    tvBtn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn5, "field 'tvBtn5' and method 'onViewClicked'");
    target.tvBtn5 = Utils.castView(view, R.id.tv_btn5, "field 'tvBtn5'", TextView.class);
    tvBtn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn6, "field 'tvBtn6' and method 'onViewClicked'");
    target.tvBtn6 = Utils.castView(view, R.id.tv_btn6, "field 'tvBtn6'", TextView.class);
    tvBtn6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the check and the clearing use one value; a second call reaches the
    // throw because the final step nulls this.target.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field releases the activity's references to the layout; any activity code
    // that touches these fields afterwards sees null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivState = null;
    target.tvAddressAdd = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.clTop = null;
    target.recyclerview = null;
    target.tvTotalPriceKey = null;
    target.tvTotalPriceValue = null;
    target.tvPostageKey = null;
    target.tvPostageValue = null;
    target.tvDiscountsKey = null;
    target.tvDiscountsValue = null;
    target.tvActualPaymentKey = null;
    target.tvActualPaymentValue = null;
    target.cl0 = null;
    target.tvOrderInfo = null;
    target.barrier = null;
    target.tvOrderNumberKey = null;
    target.tvOrderNumberValue = null;
    target.tvMessageKey = null;
    target.tvMessageValue = null;
    target.tvPaytypeKey = null;
    target.tvPaytypeValue = null;
    target.tvPaytimeKey = null;
    target.tvPaytimeValue = null;
    target.cl1 = null;
    target.tvExInfo = null;
    target.barrier1 = null;
    target.tvExTypeKey = null;
    target.tvExTypeValue = null;
    target.tvExPersonKey = null;
    target.tvExPersonValue = null;
    target.tvExNumberKey = null;
    target.tvExNumberValue = null;
    target.tvExPriceKey = null;
    target.tvExPriceValue = null;
    target.cl2 = null;
    target.tvInvoiceInfo = null;
    target.barrier2 = null;
    target.tvInvoiceTypeKey = null;
    target.tvInvoiceTypeValue = null;
    target.tvInvoiceContentKey = null;
    target.tvInvoiceContentValue = null;
    target.cl3 = null;
    target.tvBtn1 = null;
    target.tvBtn2 = null;
    target.group0 = null;
    target.group1 = null;
    target.tvBtn3 = null;
    target.tvBtn4 = null;
    target.tvBtn5 = null;
    target.tvBtn6 = null;

    // Listeners are removed through the saved Views because the activity fields were already
    // nulled above. This cuts the view-to-listener-to-activity chain that each anonymous listener
    // holds.
    tvBtn1View.setOnClickListener(null);
    tvBtn1View = null;
    tvBtn2View.setOnClickListener(null);
    tvBtn2View = null;
    tvBtn3View.setOnClickListener(null);
    tvBtn3View = null;
    tvBtn4View.setOnClickListener(null);
    tvBtn4View = null;
    tvBtn5View.setOnClickListener(null);
    tvBtn5View = null;
    tvBtn6View.setOnClickListener(null);
    tvBtn6View = null;

    // Cleared last; this null is the marker that makes a later unbind call throw.
    this.target = null;
  }
}
