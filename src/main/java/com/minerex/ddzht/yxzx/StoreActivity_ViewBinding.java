/*
 * Connects the views of StoreActivity's layout to its fields and its click handler. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it on
 * the target. The seven clickable views (details, back, the four sort labels and the search icon)
 * are also kept here, each with a listener that forwards clicks to onViewClicked. unbind reverses
 * this by nulling the activity's fields and detaching those listeners, so the views no longer call
 * into the activity.
 */
package com.minerex.ddzht.yxzx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class StoreActivity_ViewBinding<T extends StoreActivity> implements Unbinder {
  /**
   * unbind clears this field, and a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * Clickable views are held here so unbind can still remove their listeners after the target's
   * fields are nulled.
   */
  private View viewIvBack;

  private View viewTvByEvaluate;

  private View viewTvDetails;

  private View viewTvSort;

  private View viewTvByPrice;

  private View viewTvBySales;

  private View viewImgSearch;

  @UiThread
  public StoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, findRequiredViewAsType throws an IllegalStateException
    // whose message includes the field description. It also fails if the view has a different
    // type.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Clickable views are found untyped first so the same View can be stored for unbind, then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
    target.tvDetails = Utils.castView(view, R.id.tv_details, "field 'tvDetails'", TextView.class);
    viewTvDetails = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked, which
    // chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.groupFilter = Utils.findRequiredViewAsType(source, R.id.group_filter, "field 'groupFilter'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    viewTvSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_by_sales, "field 'tvBySales' and method 'onViewClicked'");
    target.tvBySales = Utils.castView(view, R.id.tv_by_sales, "field 'tvBySales'", TextView.class);
    viewTvBySales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_by_price, "field 'tvByPrice' and method 'onViewClicked'");
    target.tvByPrice = Utils.castView(view, R.id.tv_by_price, "field 'tvByPrice'", TextView.class);
    viewTvByPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_by_evaluate, "field 'tvByEvaluate' and method 'onViewClicked'");
    target.tvByEvaluate = Utils.castView(view, R.id.tv_by_evaluate, "field 'tvByEvaluate'", TextView.class);
    viewTvByEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTypeOne = Utils.findRequiredViewAsType(source, R.id.tv_type_one, "field 'tvTypeOne'", TextView.class);
    target.recyclerviewOne = Utils.findRequiredViewAsType(source, R.id.recyclerview_one, "field 'recyclerviewOne'", RecyclerView.class);
    target.tvTypeTwo = Utils.findRequiredViewAsType(source, R.id.tv_type_two, "field 'tvTypeTwo'", TextView.class);
    target.recyclerviewTwo = Utils.findRequiredViewAsType(source, R.id.recyclerview_two, "field 'recyclerviewTwo'", RecyclerView.class);
    target.groupTwotype = Utils.findRequiredViewAsType(source, R.id.group_twotype, "field 'groupTwotype'", Group.class);
    target.groupThreetype = Utils.findRequiredViewAsType(source, R.id.group_threetype, "field 'groupThreetype'", Group.class);
    target.tvTypeThree = Utils.findRequiredViewAsType(source, R.id.tv_type_three, "field 'tvTypeThree'", TextView.class);
    target.recyclerviewThree = Utils.findRequiredViewAsType(source, R.id.recyclerview_three, "field 'recyclerviewThree'", RecyclerView.class);
    target.ablTop = Utils.findRequiredViewAsType(source, R.id.abl_top, "field 'ablTop'", AppBarLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    viewImgSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'clToolbar'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below, using the local copy, so any later call hits the
    // check above.
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on. Any code
    // that touches them after this gets a NullPointerException.
    target.ivBackground = null;
    target.toolbar = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvDetails = null;
    target.ivBack = null;
    target.groupFilter = null;
    target.tvSort = null;
    target.tvBySales = null;
    target.tvByPrice = null;
    target.tvByEvaluate = null;
    target.tvTypeOne = null;
    target.recyclerviewOne = null;
    target.tvTypeTwo = null;
    target.recyclerviewTwo = null;
    target.groupTwotype = null;
    target.groupThreetype = null;
    target.tvTypeThree = null;
    target.recyclerviewThree = null;
    target.ablTop = null;
    target.tvNodata = null;
    target.etSearch = null;
    target.imgSearch = null;
    target.clToolbar = null;

    // Removing the listeners stops a pending click from reaching the activity after unbind.
    viewTvDetails.setOnClickListener(null);
    viewTvDetails = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSort.setOnClickListener(null);
    viewTvSort = null;
    viewTvBySales.setOnClickListener(null);
    viewTvBySales = null;
    viewTvByPrice.setOnClickListener(null);
    viewTvByPrice = null;
    viewTvByEvaluate.setOnClickListener(null);
    viewTvByEvaluate = null;
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
  }
}
