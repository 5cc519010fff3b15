/*
 * Binds the fourteen labelled views of a HealthInfoActivity from a source view into its fields:
 * the key/value text pairs, the group, the banner, the title and the info layout. unbind() nulls
 * each of them and drops the target. After that, a second unbind throws, and the activity must not
 * touch these fields.
 */
package com.minerex.ddzht.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class HealthInfoActivity_ViewBinding<T extends HealthInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HealthInfoActivity_ViewBinding(T target, View source) {
    // The target is kept so unbind can clear the same object's fields later.
    this.target = target;

    // Each lookup needs the id to exist in the source with the stated type, or the required lookup
    // fails while the binding is built.
    target.tvNameKey = Utils.findRequiredViewAsType(source, R.id.tv_name_key, "field 'tvNameKey'", TextView.class);
    target.tvNameValue = Utils.findRequiredViewAsType(source, R.id.tv_name_value, "field 'tvNameValue'", TextView.class);
    target.tvSexKey = Utils.findRequiredViewAsType(source, R.id.tv_sex_key, "field 'tvSexKey'", TextView.class);
    target.tvSexValue = Utils.findRequiredViewAsType(source, R.id.tv_sex_value, "field 'tvSexValue'", TextView.class);
    target.tvPhoneKey = Utils.findRequiredViewAsType(source, R.id.tv_phone_key, "field 'tvPhoneKey'", TextView.class);
    target.tvPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_phone_value, "field 'tvPhoneValue'", TextView.class);
    target.tvDepartmentKey = Utils.findRequiredViewAsType(source, R.id.tv_department_key, "field 'tvDepartmentKey'", TextView.class);
    target.tvDepartmentValue = Utils.findRequiredViewAsType(source, R.id.tv_department_value, "field 'tvDepartmentValue'", TextView.class);
    // The group is a ConstraintLayout Group, which the activity shows only for enterprise data.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.tvNumValue = Utils.findRequiredViewAsType(source, R.id.tv_num_value, "field 'tvNumValue'", TextView.class);
    target.convenientbanner = Utils.findRequiredViewAsType(source, R.id.convenientbanner, "field 'convenientbanner'", ConvenientBanner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumKey = Utils.findRequiredViewAsType(source, R.id.tv_num_key, "field 'tvNumKey'", TextView.class);
    // The whole info block is bound as a ConstraintLayout, so the layout's cl_info view must be
    // one.
    target.clInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; this guard makes a repeated call fail instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNameKey = null;
    target.tvNameValue = null;
    target.tvSexKey = null;
    target.tvSexValue = null;
    target.tvPhoneKey = null;
    target.tvPhoneValue = null;
    target.tvDepartmentKey = null;
    target.tvDepartmentValue = null;
    target.group = null;
    target.tvNumValue = null;
    target.convenientbanner = null;
    target.tvTitle = null;
    target.tvNumKey = null;
    target.clInfo = null;

    // Dropping the target releases the activity and marks the binding as cleared.
    this.target = null;
  }
}
