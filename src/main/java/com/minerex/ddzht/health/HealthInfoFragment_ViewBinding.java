/*
 * Binds the views of the health info layout to the fields of a HealthInfoFragment, and clears them
 * again later. The constructor finds each view by its id in the given root view and assigns it to
 * the matching target field. unbind sets the same fields to null and drops the target, so the
 * fragment no longer holds views once its layout is gone. The constructor must run before unbind,
 * and unbind may run only once.
 */
package com.minerex.ddzht.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class HealthInfoFragment_ViewBinding<T extends HealthInfoFragment> implements Unbinder {
    protected T target;

    @UiThread
    public HealthInfoFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is absent or the view
        // has a different type, so the layout must contain every one of these ids.
        target.tvNameValue = Utils.findRequiredViewAsType(source, R.id.tv_name_value, "field 'tvNameValue'", TextView.class);
        target.tvSexValue = Utils.findRequiredViewAsType(source, R.id.tv_sex_value, "field 'tvSexValue'", TextView.class);
        target.tvPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_phone_value, "field 'tvPhoneValue'", TextView.class);
        target.tvDepartmentValue = Utils.findRequiredViewAsType(source, R.id.tv_department_value, "field 'tvDepartmentValue'", TextView.class);
        target.tvNameKey = Utils.findRequiredViewAsType(source, R.id.tv_name_key, "field 'tvNameKey'", TextView.class);
        target.tvSexKey = Utils.findRequiredViewAsType(source, R.id.tv_sex_key, "field 'tvSexKey'", TextView.class);
        target.tvPhoneKey = Utils.findRequiredViewAsType(source, R.id.tv_phone_key, "field 'tvPhoneKey'", TextView.class);
        target.tvDepartmentKey = Utils.findRequiredViewAsType(source, R.id.tv_department_key, "field 'tvDepartmentKey'", TextView.class);
        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
        target.tvNumKey = Utils.findRequiredViewAsType(source, R.id.tv_num_key, "field 'tvNumKey'", TextView.class);
        target.tvNumValue = Utils.findRequiredViewAsType(source, R.id.tv_num_value, "field 'tvNumValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind finds target null and throws, rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvNameValue = null;
        target.tvSexValue = null;
        target.tvPhoneValue = null;
        target.tvDepartmentValue = null;
        target.tvNameKey = null;
        target.tvSexKey = null;
        target.tvPhoneKey = null;
        target.tvDepartmentKey = null;
        target.group = null;
        target.tvNumKey = null;
        target.tvNumValue = null;

        this.target = null;
    }
}
