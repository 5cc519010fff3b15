/*
 * Connects CommentsReplyActivity's et_content field and its submit click handler to views in a
 * layout, and undoes both on unbind. The binding keeps hold of the target until unbind is called,
 * and a second unbind throws.
 */
package com.minerex.ddzht.yxzxcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class CommentsReplyActivity_ViewBinding<T extends CommentsReplyActivity> implements Unbinder {
    protected T target;

    private View tvSubmitView;


    @UiThread
    public CommentsReplyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Looks up et_content in the source view, with a description of the field to use if the
        // view is missing or has the wrong type.
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'",
                EditText.class);

        tvSubmitView = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores taps that repeat in quick succession, so a double tap
        // calls onViewClicked only once.
        tvSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second call throws instead of failing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.et_content = null;

        // Removes the click listener before the view reference is dropped, so the view no longer
        // holds a callback into the target.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;

        this.target = null;
    }
}
