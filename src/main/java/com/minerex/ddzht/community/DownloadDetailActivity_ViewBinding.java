/*
 * Connects DownloadDetailActivity's annotated fields to views in the inflated layout, and its
 * download button to onViewClicked, following the ButterKnife binder contract. The constructor
 * looks up each view by id in source and fails if a required view is missing or has the wrong
 * type. unbind reverses that work and may run only once per binding.
 */
package com.minerex.ddzht.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class DownloadDetailActivity_ViewBinding<T extends DownloadDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listener installed on the download button.
     */
    private View view2131296352;

    @UiThread
    public DownloadDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvLeftType = Utils.findRequiredViewAsType(source, R.id.tv_left_type, "field 'tvLeftType'", TextView.class);
        target.tvRightType = Utils.findRequiredViewAsType(source, R.id.tv_right_type, "field 'tvRightType'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvUploadUsericon = Utils.findRequiredViewAsType(source, R.id.tv_upload_usericon, "field 'tvUploadUsericon'", TextView.class);
        target.tvUploadUsername = Utils.findRequiredViewAsType(source, R.id.tv_upload_username, "field 'tvUploadUsername'", TextView.class);
        target.tvDownloadNumber = Utils.findRequiredViewAsType(source, R.id.tv_download_number, "field 'tvDownloadNumber'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // The button is fetched once as a plain View for the listener and then cast for the
        // btnDownload field, so both share one lookup.
        view2131296352 = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onViewClicked'");
        target.btnDownload = Utils.castView(view2131296352, R.id.btn_download, "field 'btnDownload'", Button.class);
        ((View) view2131296352).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbarTitle = null;
        target.toolbar = null;
        target.tvLeftType = null;
        target.tvRightType = null;
        target.tvTitle = null;
        target.tvUploadUsericon = null;
        target.tvUploadUsername = null;
        target.tvDownloadNumber = null;
        target.tvContent = null;
        target.btnDownload = null;
        target.ivUserIcon = null;

        // Removing the listener drops the anonymous class's reference to the activity before the
        // view reference itself is cleared.
        view2131296352.setOnClickListener(null);
        view2131296352 = null;

        this.target = null;
    }
}
