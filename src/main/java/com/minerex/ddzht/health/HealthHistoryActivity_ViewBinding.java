/*
 * Binds the banner, the name text and the grid of a HealthHistoryActivity from a source view into
 * its fields. unbind() clears them all and drops the target, and it throws if called again.
 */
package com.minerex.ddzht.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class HealthHistoryActivity_ViewBinding<T extends HealthHistoryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HealthHistoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in the source and to have the stated type.
    target.convenientbanner = Utils.findRequiredViewAsType(source, R.id.convenientbanner, "field 'convenientbanner'", ConvenientBanner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convenientbanner = null;
    target.tvName = null;
    target.recyclerview = null;

    this.target = null;
  }
}
