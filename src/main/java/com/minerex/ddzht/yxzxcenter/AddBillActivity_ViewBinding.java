/*
 * Connects AddBillActivity to its layout. The constructor finds each view in source, casts it into
 * the activity's field, and wires the four clickable views to onViewClicked through debouncing
 * listeners. unbind undoes all of this and may be called only once. Every lookup is required, so
 * the layout must already contain each id when the constructor runs.
 */
package com.minerex.ddzht.yxzxcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class AddBillActivity_ViewBinding<T extends AddBillActivity> implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can clear the listener; the same holds for the other three View fields.
   */
  private View tvElectronicBillView;

  private View tvPaperbillView;

  private View tvTypeValueView;

  private View tvBtnView;

  @UiThread
  public AddBillActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the id is absent from the layout or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_electronic_bill, "field 'tvElectronicBill' and method 'onViewClicked'");
    target.tvElectronicBill = Utils.castView(view, R.id.tv_electronic_bill, "field 'tvElectronicBill'", TextView.class);
    tvElectronicBillView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been posted,
    // so a quick double tap forwards a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paperbill, "field 'tvPaperbill' and method 'onViewClicked'");
    target.tvPaperbill = Utils.castView(view, R.id.tv_paperbill, "field 'tvPaperbill'", TextView.class);
    tvPaperbillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_value, "field 'tvTypeValue' and method 'onViewClicked'");
    target.tvTypeValue = Utils.castView(view, R.id.tv_type_value, "field 'tvTypeValue'", TextView.class);
    tvTypeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The six input fields have no click binding, so each is found and cast in one step and no
    // View reference is kept.
    target.tvBillTitleValue = Utils.findRequiredViewAsType(source, R.id.tv_bill_title_value, "field 'tvBillTitleValue'", EditText.class);
    target.etBillContentValue = Utils.findRequiredViewAsType(source, R.id.et_bill_content_value, "field 'etBillContentValue'", EditText.class);
    target.etBillNumberValue = Utils.findRequiredViewAsType(source, R.id.et_bill_number_value, "field 'etBillNumberValue'", EditText.class);
    target.etBillPhoneValue = Utils.findRequiredViewAsType(source, R.id.et_bill_phone_value, "field 'etBillPhoneValue'", EditText.class);
    target.etBillBankValue = Utils.findRequiredViewAsType(source, R.id.et_bill_bank_value, "field 'etBillBankValue'", EditText.class);
    target.etBillBanknumberValue = Utils.findRequiredViewAsType(source, R.id.et_bill_banknumber_value, "field 'etBillBanknumberValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvElectronicBill = null;
    target.tvPaperbill = null;
    target.tvTypeValue = null;
    target.tvBillTitleValue = null;
    target.etBillContentValue = null;
    target.etBillNumberValue = null;
    target.etBillPhoneValue = null;
    target.etBillBankValue = null;
    target.etBillBanknumberValue = null;
    target.tvBtn = null;

    // Listeners are removed through the stored views, not the target fields, since those were just
    // set to null.
    tvElectronicBillView.setOnClickListener(null);
    tvElectronicBillView = null;
    tvPaperbillView.setOnClickListener(null);
    tvPaperbillView = null;
    tvTypeValueView.setOnClickListener(null);
    tvTypeValueView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;

    this.target = null;
  }
}
