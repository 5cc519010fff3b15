/*
 * Connects BBSDetailActivity's annotated fields and click handlers to the views of its inflated
 * layout. The constructor looks up each bound view in the source view, casts it to the field's
 * type and stores it in the target. The three clickable views also get a debouncing listener that
 * forwards taps to the matching onViewClicked overload. unbind reverses this: it clears the
 * fields, detaches the listeners it kept and drops the target, after which a second call throws.
 */
package com.minerex.ddzht.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minerex.ddzht.R;

public class BBSDetailActivity_ViewBinding<T extends BBSDetailActivity> implements Unbinder {
  /**
   * Activity whose fields are filled here; becomes null once unbind has run.
   */
  protected T target;

  /**
   * These three fields keep the clickable views so that unbind can detach their listeners later.
   */
  private View view2131296348;

  private View view2131297497;

  private View view2131296349;

  @UiThread
  public BBSDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, and names
    // the field in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'tvCommitTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvBrowseNumber = Utils.findRequiredViewAsType(source, R.id.tv_browse_number, "field 'tvBrowseNumber'", TextView.class);
    target.tvAnswerNumber = Utils.findRequiredViewAsType(source, R.id.tv_answer_number, "field 'tvAnswerNumber'", TextView.class);
    // tv_remark is first fetched as a plain View so the listener can be attached to it, then cast
    // to the field's type.
    view = Utils.findRequiredView(source, R.id.tv_remark, "field 'tvRemark' and method 'onViewClicked'");
    target.tvRemark = Utils.castView(view, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view2131297497 = view;
    // The debouncing listener drops repeat taps that come in quick succession, then calls
    // onViewClicked(View), the same handler btn_answer uses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.tvAnswers = Utils.findRequiredViewAsType(source, R.id.tv_answers, "field 'tvAnswers'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_answer, "field 'btnAnswer' and method 'onViewClicked'");
    target.btnAnswer = Utils.castView(view, R.id.btn_answer, "field 'btnAnswer'", Button.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCommment = Utils.findRequiredViewAsType(source, R.id.et_commment, "field 'etCommment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ask, "field 'btnAsk' and method 'onViewClicked'");
    target.btnAsk = Utils.castView(view, R.id.btn_ask, "field 'btnAsk'", TextView.class);
    view2131296349 = view;
    // btn_ask goes to the no-argument onViewClicked, which reads the bottom input instead of the
    // tapped view.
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
    // Guards against a second unbind, which would otherwise dereference the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvTopTitle = null;
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.tvCommitTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvBrowseNumber = null;
    target.tvAnswerNumber = null;
    target.tvRemark = null;
    target.clTop = null;
    target.tvAnswers = null;
    target.recyclerview = null;
    target.btnAnswer = null;
    target.etCommment = null;
    target.btnAsk = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // the listener closures.
    view2131297497.setOnClickListener(null);
    view2131297497 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;

    this.target = null;
  }
}
