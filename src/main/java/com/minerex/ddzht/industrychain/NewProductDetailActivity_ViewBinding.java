/*
 * Looks up each required view of the product detail layout in the source view tree and stores it
 * in the matching field of the target activity. It also routes clicks on the contact button to
 * target.onViewClicked through a debouncing listener. unbind undoes all of this. The constructor
 * must run before the activity touches those fields. unbind may run only once, because it clears
 * target and throws if target is already null. The field view2131296344 keeps the clicked view so
 * that unbind can detach its listener.
 */
package com.minerex.ddzht.industrychain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * The bound on T lets the binding assign the activity's view fields directly, so those fields must
 * not be private.
 */
public class NewProductDetailActivity_ViewBinding<T extends NewProductDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the contact button after binding so that unbind can remove its click listener; it is
     * null again after unbind.
     */
    private View view2131296344;

    @UiThread
    public NewProductDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvDeadTime = Utils.findRequiredViewAsType(source, R.id.tv_dead_time, "field 'tvDeadTime'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
        target.tvRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_remark_content, "field 'tvRemarkContent'", TextView.class);
        target.tvDetailInfoOne = Utils.findRequiredViewAsType(source, R.id.tv_detail_info_one, "field 'tvDetailInfoOne'", TextView.class);
        target.tvDetailInfoTwo = Utils.findRequiredViewAsType(source, R.id.tv_detail_info_two, "field 'tvDetailInfoTwo'", TextView.class);
        target.tvDetailInfoThree = Utils.findRequiredViewAsType(source, R.id.tv_detail_info_three, "field 'tvDetailInfoThree'", TextView.class);
        target.tvDetailInfoFour = Utils.findRequiredViewAsType(source, R.id.tv_detail_info_four, "field 'tvDetailInfoFour'", TextView.class);
        target.beCollect = Utils.findRequiredViewAsType(source, R.id.be_collect, "field 'beCollect'", Button.class);
        // The view is fetched as a plain View because it serves both the field and the click
        // listener, and the error text names both uses.
        view = Utils.findRequiredView(source, R.id.bt_see_contact_info, "field 'btSeeContactInfo' and method 'onViewClicked'");
        target.btSeeContactInfo = Utils.castView(view, R.id.bt_see_contact_info, "field 'btSeeContactInfo'", Button.class);
        // It is stored before the listener is attached so that unbind can later reach the same
        // view object.
        view2131296344 = view;
        // ButterKnife's debouncing listener drops a second click that arrives while an earlier one
        // is still being handled, so rapid taps trigger the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler is called without the clicked view; target is the final constructor
                // parameter captured by this listener.
                target.onViewClicked();
            }
        });
        target.cbPic = Utils.findRequiredViewAsType(source, R.id.cb_pic, "field 'cbPic'", ConvenientBanner.class);
        target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the null check and the clearing below work on one reference.
        T target = this.target;
        // this.target is set to null at the end of unbind, so a second call always ends here with
        // an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field releases the activity's hold on the view tree.
        target.tvTitle = null;
        target.tvCompanyName = null;
        target.tvAddress = null;
        target.tvNumber = null;
        target.tvPrice = null;
        target.tvDeadTime = null;
        target.tvTotalPrice = null;
        target.tvReleaseTime = null;
        target.tvRemarkContent = null;
        target.tvDetailInfoOne = null;
        target.tvDetailInfoTwo = null;
        target.tvDetailInfoThree = null;
        target.tvDetailInfoFour = null;
        target.beCollect = null;
        target.btSeeContactInfo = null;
        target.cbPic = null;
        target.llDetail = null;

        // The listener is detached before the field is cleared, because the anonymous listener
        // captures target and would otherwise stay attached to the view.
        view2131296344.setOnClickListener(null);
        view2131296344 = null;

        // Cleared last, which is what arms the already-cleared check for any later call.
        this.target = null;
    }
}
