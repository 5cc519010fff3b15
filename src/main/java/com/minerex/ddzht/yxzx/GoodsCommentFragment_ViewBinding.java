/*
 * Connects GoodsCommentFragment's annotated view fields to the views of an inflated layout. The
 * constructor finds each view by id in the source view and assigns it to the fragment's fields.
 * unbind later sets those fields and its own target back to null.
 */
package com.minerex.ddzht.yxzx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class GoodsCommentFragment_ViewBinding<T extends GoodsCommentFragment> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required, so a layout without one of these ids, or with a view of another
     * type, makes this constructor throw.
     */
    @UiThread
    public GoodsCommentFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The field description string is only used in the exception message when the lookup
        // fails.
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rbGood = Utils.findRequiredViewAsType(source, R.id.rb_good, "field 'rbGood'", RadioButton.class);
        target.rbMiddle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'rbMiddle'", RadioButton.class);
        target.rbBad = Utils.findRequiredViewAsType(source, R.id.rb_bad, "field 'rbBad'", RadioButton.class);
        target.rbAdd = Utils.findRequiredViewAsType(source, R.id.rb_add, "field 'rbAdd'", RadioButton.class);
        target.rbImg = Utils.findRequiredViewAsType(source, R.id.rb_img, "field 'rbImg'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rbAll = null;
        target.rbGood = null;
        target.rbMiddle = null;
        target.rbBad = null;
        target.rbAdd = null;
        target.rbImg = null;
        target.rg = null;
        target.recyclerview = null;

        // Dropping the reference keeps the fragment from being reachable through this object after
        // unbinding.
        this.target = null;
    }
}
