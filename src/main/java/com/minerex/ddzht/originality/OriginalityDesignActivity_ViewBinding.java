/*
 * Wires OriginalityDesignActivity's views to its fields and click handler. The constructor looks
 * up each view by id in the source hierarchy, casts it to the field's type and stores it on the
 * target, and puts debounced click listeners on tv_type, tv_more, img_search and img_back that all
 * forward to target.onClick. Each clickable view is also kept in a private field so unbind can
 * detach its listener later; unbind is valid once, after construction.
 */
package com.minerex.ddzht.originality;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.minerex.ddzht.utils.MyPhotoGridView;

public class OriginalityDesignActivity_ViewBinding<T extends OriginalityDesignActivity> implements Unbinder {
  protected T target;

  private View tvTypeView;

  private View tvMoreView;

  private View imgSearchView;

  private View imgBackView;

  @UiThread
  public OriginalityDesignActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, so a layout without one of these ids fails at bind time rather than leaving a
    // null field.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyPhotoGridView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.list, "field 'listview'", ListView.class);
    // One lookup serves both the field and the listener, and the description names both, so a
    // missing-view error says what needed the view.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onClick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    tvTypeView = view;
    // The anonymous listener captures target, so the activity stays reachable from this view until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a second call throws here instead of touching
    // cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridview = null;
    target.listview = null;
    target.tv_type = null;
    target.et_search = null;

    // Removing each listener drops its captured reference to the target activity.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;

    this.target = null;
  }
}
