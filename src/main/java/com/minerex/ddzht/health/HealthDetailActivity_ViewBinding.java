/*
 * Binds four views of a HealthDetailActivity into its fields from a source view, and clears them
 * again. The constructor looks each id up in the source and casts it to the field's type. unbind()
 * nulls those fields and the stored target, so calling it a second time throws.
 */
package com.minerex.ddzht.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class HealthDetailActivity_ViewBinding<T extends HealthDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HealthDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvDateValue = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'tvDateValue'", TextView.class);
    // This field is bound as an EditText, so the layout's tv_name_value view must be an EditText
    // for the typed lookup to succeed.
    target.tvNameValue = Utils.findRequiredViewAsType(source, R.id.tv_name_value, "field 'tvNameValue'", EditText.class);
    target.tvAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tvAddressValue'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDateValue = null;
    target.tvNameValue = null;
    target.tvAddressValue = null;
    target.recyclerview = null;

    this.target = null;
  }
}
