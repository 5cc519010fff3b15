/*
 * Connects the views of a HomeGoodsListActivity layout to the activity's fields and sends their
 * clicks to its onViewClicked. The constructor finds nine views under the source view and assigns
 * each to the target. For the seven clickable ones it also keeps its own reference and installs a
 * listener; the recycler view and the search text field are assigned only. unbind undoes the
 * assignments and listeners, then clears the target, so calling it again throws.
 */
package com.minerex.ddzht.yxzx;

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

/**
 * Bounded by HomeGoodsListActivity so subclasses can reuse this binding, because it uses only the
 * fields and the click handler they inherit.
 */
public class HomeGoodsListActivity_ViewBinding<T extends HomeGoodsListActivity> implements Unbinder {
  protected T target;

  /**
   * Private copy of the clickable view, needed because unbind clears target.tvSort before it
   * removes this view's listener.
   */
  private View viewTvSort;

  private View viewTvBySales;

  private View viewTvByPrice;

  private View viewTvByEvaluate;

  private View viewTvByFilter;

  private View viewImgBack;

  private View viewImgSearch;

  /**
   * Call on the main thread. A missing id or a view of the wrong class makes the lookup throw with
   * the field name in the message, so the failure shows at binding rather than later as a null
   * field.
   */
  @UiThread
  public HomeGoodsListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    viewTvSort = view;
    // The debouncing listener blocks any other click until the current one has been handled on the
    // main thread, which keeps rapid taps from running onViewClicked twice.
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
    view = Utils.findRequiredView(source, R.id.tv_by_filter, "field 'tvByFilter' and method 'onViewClicked'");
    target.tvByFilter = Utils.castView(view, R.id.tv_by_filter, "field 'tvByFilter'", TextView.class);
    viewTvByFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recycler view is found and cast in a single call because it has no listener and needs no
    // stored reference.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search box is likewise bound without a listener, so text entered there is not observed
    // by this class.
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
  }

  /**
   * The order matters. Fields on the target are cleared first, the stored views lose their
   * listeners next, and the target is dropped last. Because the target is dropped last, a second
   * call stops at the null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSort = null;
    target.tvBySales = null;
    target.tvByPrice = null;
    target.tvByEvaluate = null;
    target.tvByFilter = null;
    target.recyclerview = null;
    target.imgBack = null;
    target.etSearch = null;
    target.imgSearch = null;

    // Detaching the listener breaks the link from the view back to the activity through the
    // anonymous listener.
    viewTvSort.setOnClickListener(null);
    viewTvSort = null;
    viewTvBySales.setOnClickListener(null);
    viewTvBySales = null;
    viewTvByPrice.setOnClickListener(null);
    viewTvByPrice = null;
    viewTvByEvaluate.setOnClickListener(null);
    viewTvByEvaluate = null;
    viewTvByFilter.setOnClickListener(null);
    viewTvByFilter = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;

    this.target = null;
  }
}
