/*
 * A base activity for data-binding screens. Overriding setContentView inflates the layout, binds
 * it, and then runs the subclass's initView followed by initData. Any exception from those two
 * steps is logged and swallowed.
 */
package com.minerex.module.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B binding;

    protected View rootView;

    /**
     * 加载视图
     */
    @Override
    public void setContentView(int layoutResID) {
        // Inflating first keeps rootView, so the same view is both displayed and passed to
        // DataBindingUtil.bind.
        rootView = getLayoutInflater().inflate(layoutResID, null);
        setContentView(rootView);
        binding = DataBindingUtil.bind(rootView);
        init();
    }

    /**
     * 初始化视图
     */
    private void init() {
        // initView runs before initData; if initView throws, initData is skipped, and the activity
        // stays open.
        try {
            initView();
            initData();
        } catch (Exception e) {
            Log.d("日志", "初始化失败: " + e.toString());
        }
    }

    /**
     * 实现finish的动画
     */
    public void finishTransition() {
        // Shared-element exit transitions need API 21 or later; older devices finish normally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            super.finish();
        }
    }


    protected abstract void initView();

    protected abstract void initData();
}
