/*
 * Connects NewReleaseDetailActivity's annotated fields to views in its layout and routes taps on
 * tv_look to the activity's onClick. The constructor looks up each view by id and expected type.
 * unbind reverses this by nulling the fields, removing the click listener and dropping the target,
 * and a second unbind throws.
 */
package com.minerex.ddzht.originality;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.ddzht.utils.MyListView;

public class NewReleaseDetailActivity_ViewBinding<T extends NewReleaseDetailActivity> implements Unbinder {
  /**
   * Null after unbind, and the check at the start of unbind relies on that.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view2131297403;

  @UiThread
  public NewReleaseDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted string names the field in that error.
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_sex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'img_sex'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.tv_contant = Utils.findRequiredViewAsType(source, R.id.tv_contant, "field 'tv_contant'", TextView.class);
    target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'onClick'");
    view2131297403 = view;
    // DebouncingOnClickListener suppresses rapid repeated taps before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_user = null;
    target.tv_name = null;
    target.img_sex = null;
    target.tv_status = null;
    target.tv_address = null;
    target.tv_type = null;
    target.tv_title = null;
    target.tv_time = null;
    target.listview = null;
    target.tv_contant = null;
    target.tv_source = null;

    // The listener is cleared before the reference is dropped, so the view no longer calls back
    // into the activity.
    view2131297403.setOnClickListener(null);
    view2131297403 = null;

    this.target = null;
  }
}
