/*
 * Binds a ShareAddSbwxActivity to its layout views. The constructor finds each view by id under
 * source and casts it into the activity's matching field. For tappable views it also keeps a
 * reference in a click field and installs a debounced listener that hands the tapped view to
 * target.onViewClick. unbind reverses this and finally clears target, so a second call throws
 * IllegalStateException. Unlike ShareAddSbmmActivity_ViewBinding, md_gxlx here is display-only,
 * and an extra tvStepTitle field is bound.
 */
package com.minerex.ddzht.cylyzx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.module.utils.view.MyDetailTextView;

/**
 * T allows a subclass of ShareAddSbwxActivity to be bound as its own type.
 */
public class ShareAddSbwxActivity_ViewBinding<T extends ShareAddSbwxActivity> implements Unbinder {

    /**
     * Non-null between construction and the end of unbind; unbind uses a null here to reject a
     * repeated call.
     */
    protected T target;
    /**
     * These fields alias views also stored on target, so listeners can be detached after target's
     * fields are nulled; md_gxlx has no entry because it gets no listener.
     */
    private View clickMmlx;
    private View clickCdlx;
    private View clickKssj;
    private View clickJssj;
    private View clickCcrq;
    private View clickJx;
    private View clickSubmit;
    private View clickStepOne;
    private View clickStepTwo;
    private View clickSbfl;
    private View clickSbflChild;

    @UiThread
    public ShareAddSbwxActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.md_title =  Utils.findRequiredViewAsType(source, R.id.md_title, "field 'md_title'", MyDetailTextView.class);
        View view;

        // Fetched as a plain View so that one reference serves the cast into target, the click
        // field and the listener.
        view = Utils.findRequiredView(source, R.id.md_mmlx, "field 'md_mmlx' and method 'onViewClick'");
        target.md_mmlx = Utils.castView(view, R.id.md_mmlx, "field 'md_mmlx'", MyDetailTextView.class);
        clickMmlx = view;
        // The debouncing wrapper suppresses rapid repeated taps, so a fast double tap reaches
        // onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the captured final parameter, so this listener keeps the activity reachable
                // until unbind replaces it with null.
                target.onViewClick(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.md_cdlx, "field 'md_cdlx' and method 'onViewClick'");
        target.md_cdlx = Utils.castView(view, R.id.md_cdlx, "field 'md_cdlx'", MyDetailTextView.class);
        clickCdlx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }

        });


        // Only looked up and cast; since md_gxlx has no listener here, tapping it does not call
        // onViewClick.
        target.md_gxlx =  Utils.findRequiredViewAsType(source, R.id.md_gxlx, "field 'md_gxlx'", MyDetailTextView.class);
        target.md_sl =  Utils.findRequiredViewAsType(source, R.id.md_sl, "field 'md_sl'", MyDetailTextView.class);
        target.md_je =  Utils.findRequiredViewAsType(source, R.id.md_je, "field 'md_je'", MyDetailTextView.class);
        target.md_lxr =  Utils.findRequiredViewAsType(source, R.id.md_lxr, "field 'md_lxr'", MyDetailTextView.class);
        target.md_lxdh =  Utils.findRequiredViewAsType(source, R.id.md_lxdh, "field 'md_lxdh'", MyDetailTextView.class);

        // As with every clickable view, the listener forwards v so that the shared onViewClick can
        // branch on its id.
        view = Utils.findRequiredView(source, R.id.md_kssj, "field 'md_kssj' and method 'onViewClick'");
        target.md_kssj = Utils.castView(view, R.id.md_kssj, "field 'md_kssj'", MyDetailTextView.class);
        clickKssj =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }

        });

        view = Utils.findRequiredView(source, R.id.md_jssj, "field 'md_jssj' and method 'onViewClick'");
        target.md_jssj = Utils.castView(view, R.id.md_jssj, "field 'md_jssj'", MyDetailTextView.class);
        clickJssj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }

        });

        view = Utils.findRequiredView(source, R.id.md_ccrq, "field 'md_ccrq' and method 'onViewClick'");
        target.md_ccrq = Utils.castView(view, R.id.md_ccrq, "field 'md_ccrq'", MyDetailTextView.class);
        clickCcrq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }

        });

        target.md_addr = Utils.findRequiredViewAsType(source, R.id.md_addr, "field 'md_addr'", MyDetailTextView.class);

        view = Utils.findRequiredView(source, R.id.md_jx, "field 'md_jx' and method 'onViewClick'");
        target.md_jx = Utils.castView(view, R.id.md_jx, "field 'md_jx'", MyDetailTextView.class);
        clickJx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }

        });

        target.md_dz =  Utils.findRequiredViewAsType(source, R.id.md_dz, "field 'md_dz'", MyDetailTextView.class);
        target.md_bz =  Utils.findRequiredViewAsType(source, R.id.md_bz, "field 'md_bz'", MyDetailTextView.class);

        // tv_submit must be a TextView-compatible view; castView throws otherwise.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClick'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        clickSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }

        });

        // The RecyclerViews are only located; no adapter or layout manager is set on them here.
        target.rcv_photo = Utils.findRequiredViewAsType(source, R.id.rcv_photo, "field 'rcv_photo'", RecyclerView.class);
        // tvStepTitle is display-only and must be nulled in unbind along with the others.
        target.tvStepTitle =  Utils.findRequiredViewAsType(source, R.id.tv_step_title, "field 'tvStepTitle'", TextView.class);
        target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcv_data, "field 'rcvData'", RecyclerView.class);

        // The two step views get independent listeners, but both end in the same onViewClick.
        view = Utils.findRequiredView(source,R.id.tv_step_one, "field 'tvStepOne' and method 'onViewClick'");
        target.tvStepOne =  Utils.castView(view, R.id.tv_step_one, "field 'tvStepOne'", TextView.class);
        clickStepOne =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }

        });


        view= Utils.findRequiredView(source, R.id.tv_step_two, "field 'tvStepTwo' and method 'onViewClick'");
        target.tvStepTwo =   Utils.castView(view, R.id.tv_step_two, "field 'tvStepTwo'", TextView.class);
        clickStepTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }

        });

        target.tv_photo_title =  Utils.findRequiredViewAsType(source, R.id.tv_photo_title, "field 'tv_photo_title'", TextView.class);

        view= Utils.findRequiredView(source, R.id.md_sbfl, "field 'md_sbfl' and method 'onViewClick'");
        target.md_sbfl =   Utils.castView(view, R.id.md_sbfl, "field 'md_sbfl'", MyDetailTextView.class);
        clickSbfl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // md_sbfl_child is bound separately from md_sbfl; neither listener depends on the other.
        view= Utils.findRequiredView(source, R.id.md_sbfl_child, "field 'md_sbfl_child' and method 'onViewClick'");
        target.md_sbfl_child =   Utils.castView(view, R.id.md_sbfl_child, "field 'md_sbfl_child'", MyDetailTextView.class);
        clickSbflChild = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy is checked before anything is cleared, so a second unbind throws
        // IllegalStateException without touching any field.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After these assignments, the activity no longer holds its views, and any later read of
        // these fields returns null.
        target.md_title = null;
        target.md_mmlx = null;
        target.md_cdlx = null;
        target.md_gxlx = null;
        target.md_sl = null;
        target.md_je = null;
        target.md_lxr = null;
        target.md_lxdh = null;
        target.md_kssj = null;
        target.md_jssj = null;
        target.md_ccrq = null;
        target.md_addr = null;
        target.md_jx = null;
        target.md_dz = null;
        target.md_bz = null;
        target.tv_submit = null;
        target.rcv_photo = null;
        target.tvStepTitle = null;
        target.rcvData = null;
        target.tvStepOne = null;
        target.tvStepTwo = null;
        target.tv_photo_title = null;
        target.md_sbfl = null;
        target.md_sbfl_child = null;

        // Replacing each listener with null breaks the view-to-activity link through the captured
        // target, and nulling the click field drops this object's hold on the view.
        clickMmlx.setOnClickListener(null);
        clickMmlx = null;

        clickCdlx.setOnClickListener(null);
        clickCdlx = null;

        clickKssj.setOnClickListener(null);
        clickKssj = null;

        clickJssj.setOnClickListener(null);
        clickJssj = null;

        clickCcrq.setOnClickListener(null);
        clickCcrq = null;

        clickJx.setOnClickListener(null);
        clickJx = null;

        clickSubmit.setOnClickListener(null);
        clickSubmit = null;

        clickStepOne.setOnClickListener(null);
        clickStepOne = null;

        clickStepTwo.setOnClickListener(null);
        clickStepTwo = null;

        clickSbfl.setOnClickListener(null);
        clickSbfl = null;

        clickSbflChild.setOnClickListener(null);
        clickSbflChild = null;

        // Cleared only after all the other steps, so the guard fires only once a full unbind has
        // run.
        this.target = null;
    }


}
