/*
 * Binds the views of a NewShareAddActivity layout to the activity's fields and routes clicks on
 * seven of them to the activity's single onViewClicked method. The constructor looks up each view
 * by resource id in the given source view, casts it to the field's type and stores it on the
 * target. Clickable views are also kept in the view fields so their listeners can be removed
 * later. unbind must be called only once, after which the target's bound fields are null again and
 * no listener set here still refers to the activity.
 */
package com.minerex.ddzht.cylyzx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.module.utils.view.MyDetailTextView;

/**
 * The type parameter lets the same binding fill a NewShareAddActivity or a subclass of it; target
 * stays set until unbind clears it, and unbind also uses it as the already-unbound marker.
 */
public class NewShareAddActivity_ViewBinding<T extends NewShareAddActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these holds one clickable view, paired with its resource id in the constructor, so
   * that unbind can remove the listener set on it.
   */
  private View view65d;
  private View view8d4;
  private View view928;
  private View view929;
  private View view8f7;
  private View view8ea;
  private View view8e9;

  @UiThread
  public NewShareAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from source or the view has another type, so a layout change fails here instead of leaving a
    // null field.
    target.groupJzfy = Utils.findRequiredViewAsType(source, R.id.group_jzfy, "field 'groupJzfy'", Group.class);
    target.groupDtwl = Utils.findRequiredViewAsType(source, R.id.group_dtwl, "field 'groupDtwl'", Group.class);
    target.mdTitle = Utils.findRequiredViewAsType(source, R.id.md_title, "field 'mdTitle'", MyDetailTextView.class);
    target.mdDtwlUnit = Utils.findRequiredViewAsType(source, R.id.md_dtwl_unit, "field 'mdDtwlUnit'", MyDetailTextView.class);
    // Clickable views are found untyped first so the same View can be cast into the field and also
    // receive the listener; the description names both uses for the error message.
    view65d = Utils.findRequiredView(source, R.id.md_gxlx, "field 'mdGxlx' and method 'onViewClicked'");
    target.mdGxlx = Utils.castView(view65d, R.id.md_gxlx, "field 'mdGxlx'", MyDetailTextView.class);
    // All seven listeners call the same onViewClicked, so that method must tell the views apart by
    // id; the debouncing base ignores a click on any debounced view that arrives before its posted
    // re-enable has run.
    view65d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view8d4 = Utils.findRequiredView(source, R.id.md_jsfs, "field 'mdJsfs' and method 'onViewClicked'");
    target.mdJsfs = Utils.castView(view8d4, R.id.md_jsfs, "field 'mdJsfs'", MyDetailTextView.class);
    view8d4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view928 = Utils.findRequiredView(source, R.id.md_language, "field 'mdLanguage' and method 'onViewClicked'");
    target.mdLanguage = Utils.castView(view928, R.id.md_language, "field 'mdLanguage'", MyDetailTextView.class);
    view928.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mdTimePeriod = Utils.findRequiredViewAsType(source, R.id.md_time_period, "field 'mdTimePeriod'", MyDetailTextView.class);
    target.mdPrice = Utils.findRequiredViewAsType(source, R.id.md_price, "field 'mdPrice'", MyDetailTextView.class);
    target.mdContacts = Utils.findRequiredViewAsType(source, R.id.md_contacts, "field 'mdContacts'", MyDetailTextView.class);
    target.mdPhone = Utils.findRequiredViewAsType(source, R.id.md_phone, "field 'mdPhone'", MyDetailTextView.class);
    view8f7 = Utils.findRequiredView(source, R.id.md_kssj, "field 'mdKssj' and method 'onViewClicked'");
    target.mdKssj = Utils.castView(view8f7, R.id.md_kssj, "field 'mdKssj'", MyDetailTextView.class);
    view8f7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view8ea = Utils.findRequiredView(source, R.id.md_jssj, "field 'mdJssj' and method 'onViewClicked'");
    target.mdJssj = Utils.castView(view8ea, R.id.md_jssj, "field 'mdJssj'", MyDetailTextView.class);
    view8ea.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTimeYouxiao = Utils.findRequiredViewAsType(source, R.id.ll_time_youxiao, "field 'llTimeYouxiao'", LinearLayout.class);
    target.mdStartAddress = Utils.findRequiredViewAsType(source, R.id.md_start_address, "field 'mdStartAddress'", MyDetailTextView.class);
    target.mdEndAddress = Utils.findRequiredViewAsType(source, R.id.md_end_address, "field 'mdEndAddress'", MyDetailTextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.mdAddress = Utils.findRequiredViewAsType(source, R.id.md_address, "field 'mdAddress'", MyDetailTextView.class);
    target.mdBz = Utils.findRequiredViewAsType(source, R.id.md_bz, "field 'mdBz'", MyDetailTextView.class);
    target.tvPhotoTitle = Utils.findRequiredViewAsType(source, R.id.tv_photo_title, "field 'tvPhotoTitle'", TextView.class);
    target.rcvPhoto = Utils.findRequiredViewAsType(source, R.id.rcv_photo, "field 'rcvPhoto'", RecyclerView.class);
    // tvBtn goes through the same onViewClicked as the selector fields, so the handler, not this
    // binding, decides what the button does.
    view8e9 = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view8e9, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    view8e9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view929 = Utils.findRequiredView(source, R.id.tv_time_unit, "field 'tvTimeUnit' and method 'onViewClicked'");
    target.tvTimeUnit = Utils.castView(view929, R.id.tv_time_unit, "field 'tvTimeUnit'", TextView.class);
    view929.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and checking it first makes a second unbind throw instead of
    // working on fields that are already cleared.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to the views of this layout.
    target.groupJzfy = null;
    target.groupDtwl = null;
    target.mdTitle = null;
    target.mdDtwlUnit = null;
    target.mdGxlx = null;
    target.mdJsfs = null;
    target.mdLanguage = null;
    target.mdTimePeriod = null;
    target.mdPrice = null;
    target.mdContacts = null;
    target.mdPhone = null;
    target.mdKssj = null;
    target.mdJssj = null;
    target.llTimeYouxiao = null;
    target.mdStartAddress = null;
    target.mdEndAddress = null;
    target.llAddress = null;
    target.mdAddress = null;
    target.mdBz = null;
    target.tvPhotoTitle = null;
    target.rcvPhoto = null;
    target.tvBtn = null;
    target.tvTimeUnit = null;

    // Each anonymous listener captures target, so removing it from its view breaks the link from
    // the view tree back to the activity; the view field is then dropped too.
    view65d.setOnClickListener(null);
    view65d = null;
    view8d4.setOnClickListener(null);
    view8d4 = null;
    view928.setOnClickListener(null);
    view928 = null;
    view8f7.setOnClickListener(null);
    view8f7 = null;
    view8ea.setOnClickListener(null);
    view8ea = null;
    view8e9.setOnClickListener(null);
    view8e9 = null;
    view929.setOnClickListener(null);
    view929 = null;

    // Clearing target last marks the binding as spent for the check at the top of this method.
    this.target = null;
  }
}
