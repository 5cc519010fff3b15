/*
 * Binds the ten views of FindDemandDetailActivity, nine TextViews and the rcy RecyclerView, into
 * the activity's @BindView fields. It clears them on unbind, following ButterKnife's Unbinder
 * contract. Construction happens on the UI thread after the layout is set, and unbind may run only
 * once.
 */
package com.minerex.ddzht.originality;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class FindDemandDetailActivity_ViewBinding<T extends FindDemandDetailActivity> implements Unbinder {
    protected T target;

    @UiThread
    public FindDemandDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each view is looked up by id inside source and cast to the field's type. ButterKnife
        // throws when an id is absent, naming the field from the quoted text.
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_completetime = Utils.findRequiredViewAsType(source, R.id.tv_completetime, "field 'tv_completetime'", TextView.class);
        target.tv_contant = Utils.findRequiredViewAsType(source, R.id.tv_contant, "field 'tv_contant'", TextView.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
        target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_type = null;
        target.tv_title = null;
        target.tv_money = null;
        target.tv_status = null;
        target.tv_time = null;
        target.tv_completetime = null;
        target.tv_contant = null;
        target.tv_detail = null;
        target.tv_people = null;
        target.rcy = null;

        // Clearing the target last releases this binder's reference to the activity and marks the
        // bindings as cleared for the check above.
        this.target = null;
    }
}
