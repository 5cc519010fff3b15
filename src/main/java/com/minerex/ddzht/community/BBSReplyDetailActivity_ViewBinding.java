/*
 * Butter Knife binding for BBSReplyDetailActivity. The constructor looks up each view by id inside
 * source, stores it in the activity's fields and attaches click listeners that call the activity's
 * handlers. unbind reverses this, nulling the fields and detaching the listeners. It may be called
 * only once, because a second call throws.
 */
package com.minerex.ddzht.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class BBSReplyDetailActivity_ViewBinding<T extends BBSReplyDetailActivity> implements Unbinder {
    protected T target;
    /**
     * The clickable views are kept here so that unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    private View ivMoreView;
    private View tvAgreeView;
    private View btnAskView;

    @UiThread
    public BBSReplyDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'tvCommitTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.gapLine = Utils.findRequiredView(source, R.id.gap_line, "field 'gapLine'");
        target.tvBrowseNumber = Utils.findRequiredViewAsType(source, R.id.tv_browse_number, "field 'tvBrowseNumber'", TextView.class);
        target.tvAnswerNumber = Utils.findRequiredViewAsType(source, R.id.tv_answer_number, "field 'tvAnswerNumber'", TextView.class);
        // tv_agree and iv_more both route to onViewClicked(View), so the activity tells them apart
        // by view id.
        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
        target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        tvAgreeView = view;
        // DebouncingOnClickListener drops a second click that comes before the first one has been
        // handled, which limits duplicate like requests from fast taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        ivMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAnswers = Utils.findRequiredViewAsType(source, R.id.tv_answers, "field 'tvAnswers'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.etCommment = Utils.findRequiredViewAsType(source, R.id.et_commment, "field 'etCommment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_ask, "field 'btnAsk' and method 'onViewClicked'");
        target.btnAsk = Utils.castView(view, R.id.btn_ask, "field 'btnAsk'", TextView.class);
        btnAskView = view;
        // btn_ask goes to the no-argument onViewClicked overload, which reads the comment box
        // itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind, or one after target was cleared, fails here instead of touching views
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a later call hits the check above.
        this.target = null;

        target.tvTopTitle = null;
        target.ivUserIcon = null;
        target.tvUserName = null;
        target.tvCommitTime = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.gapLine = null;
        target.tvBrowseNumber = null;
        target.tvAnswerNumber = null;
        target.tvAgree = null;
        target.ivMore = null;
        target.tvAnswers = null;
        target.recyclerview = null;
        target.etCommment = null;
        target.btnAsk = null;

        // Detaching the listeners removes the anonymous classes' hold on target from the views.
        tvAgreeView.setOnClickListener(null);
        tvAgreeView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        btnAskView.setOnClickListener(null);
        btnAskView = null;
    }
}
