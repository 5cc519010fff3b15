/*
 * Base activity that sets up the status bar when created. It offers toolbar helpers, one lazily
 * created SVProgressHUD overlay for loading, success, info, error and progress states, MyDialog
 * prompts, soft keyboard helpers and preference lookups. The flags isAddExit, isTranslation and
 * isGrayStatus are read only in onCreate, so a subclass must set them before super.onCreate runs.
 * The overlay is shared state: finish() only hides it while it shows, so a first back press closes
 * the overlay and a second closes the activity. The toolbar helpers look up ids in the current
 * layout and must be called after setContentView.
 */
package com.minerex.module.app.baseui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minerex.module.R;
import com.minerex.module.app.ExitApplication;
import com.minerex.module.ui.MyDialog;
import com.minerex.module.utils.NetworkUtil;
import com.minerex.module.utils.SPUtils;
import com.minerex.module.utils.StatusBarUtils;
import com.minerex.module.utils.ToastUtils;
import com.minerex.module.utils.network.http.HttpManager;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.jaeger.library.StatusBarUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public abstract class BaseActivity extends RxAppCompatActivity {

    /** 加载框控件 */
    public SVProgressHUD loadingUtil;

    /** actionBar */
    Toolbar toolbar,toolbar_dianzan;
    /** toolbarTitle */
    public TextView toolbarTitle,title_dianzan;
    /**
     * These are set only by initTitleDianZan and stay null if it was never called.
     */
    public LinearLayout ll_dianzan;
    public ImageView iv_dianzan,iv_shoucang;

    public HttpManager httpManager;

    /** 自定义dialog */
    private MyDialog myDialog;

    /** 界面状态 */
    protected boolean isTranslation = true;
    /**
     * Read only when isTranslation is false, where it adds the immersive status bar before the bar
     * is made transparent.
     */
    protected boolean isGrayStatus = false;
    protected boolean isBlackBarText = false;

    /** 是否加入退出管理类，如果是则退出所有打开过的activity */
    protected boolean isAddExit = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        /** 加入退出管理类 */
        if (isAddExit) {
            // Registers this activity with ExitApplication. resetLogin later calls that object's
            // exit().
            ExitApplication.getInstance().addActivity(this);
        }
        /** 沉浸式状态栏 */
        if (isTranslation) {
            // The gray background color is passed with alpha 0, so the bar gets the plain color
            // with no extra dark layer.
            StatusBarUtil.setColor(this, getResources().getColor(R.color.gray_bg), 0);
            StatusBarUtils.setImmersiveStatusBar(this, true);
        } else {
            if (isGrayStatus) {
                StatusBarUtils.setImmersiveStatusBar(this, true);
            }
            StatusBarUtil.setTransparent(this);
        }
    }

    @Override protected void onResume() {
        super.onResume();

    }

    /**
     * The argument is ignored and true is always passed on, so the task moves to the back even
     * when this activity is not its root.
     */
    @Override public boolean moveTaskToBack(boolean nonRoot) {
        return super.moveTaskToBack(true);
    }

    /** 通用toolbar 图片返回键toolbar */
    protected Toolbar initToorBarBack(String toolbarTitleText) {

        // If the layout lacks the toolbar id, the setBackgroundColor call below throws
        // NullPointerException.
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.gray_bg));

        Log.d("传来的",""+toolbarTitleText);

        toolbarTitle.setText(toolbarTitleText);
        // The toolbar is installed before getSupportActionBar, so the action bar adjusted next is
        // this toolbar.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The built-in title is hidden, so only the custom toolbarTitle text shows.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                // The overlay is hidden first so the finish() that follows really closes the
                // activity instead of only dismissing the overlay.
                hideLoadingUtil();
                finish();
            }
        });
        return toolbar;
    }

    /** 通用toolbar 图片返回键toolbar */
    protected Toolbar initTitleDianZan(String toolbarTitleText) {

        title_dianzan = (TextView) findViewById(R.id.title_dianzan);
        toolbar_dianzan = (Toolbar) findViewById(R.id.toolbar_dianzan);
        // The title toolbar is made visible here, so it shows only after this method runs.
        toolbar_dianzan.setVisibility(View.VISIBLE);
        ll_dianzan = (LinearLayout)findViewById(R.id.ll_dianzan);
        iv_dianzan = (ImageView)findViewById(R.id.iv_dianzan);
        iv_shoucang = (ImageView)findViewById(R.id.iv_shoucang);

        toolbar_dianzan.setBackgroundColor(getResources().getColor(R.color.transparent));
        toolbar_dianzan.setNavigationIcon(getResources().getDrawable(R.mipmap.nav_back_black));

        Log.d("传来的",""+toolbarTitleText);

        title_dianzan.setText(toolbarTitleText);
        setSupportActionBar(toolbar_dianzan);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar_dianzan.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                hideLoadingUtil();
                finish();
            }
        });
        return toolbar_dianzan;
    }

    /**
     * Same flow as initToorBarBack, but with a transparent background, a dark back icon and black
     * title text.
     */
    protected Toolbar initToorBarBackGray(String toolbarTitleText) {

        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.nav_back_black));
        toolbarTitle.setText(toolbarTitleText);
        toolbarTitle.setTextColor(getResources().getColor(R.color.black_text));
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                hideLoadingUtil();
                finish();
            }
        });
        return toolbar;
    }


    /**
     * 插入自放返回的toorbar
     * */
    protected Toolbar initToorBarBackListener(String toolbarTitleText, View.OnClickListener mBackClikLis) {

        // No background or icon is set here, and back handling is left entirely to mBackClikLis,
        // so the overlay is hidden only if that listener does it.
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbarTitle.setText(toolbarTitleText);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(mBackClikLis);

        return toolbar;
    }

    /** 判断是否断网 */
    public boolean isNetwork() {
        return NetworkUtil.isConn(this);
    }

    /**
     * Clears the field, gives it focus and forces the keyboard open. A SHOW_FORCED keyboard stays
     * up until it is hidden explicitly, for example with hide.
     */
    public void getFoucus(EditText el){
        el.requestFocus();
        el.setText("");
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(el, InputMethodManager.SHOW_FORCED);
    }


    /**
     * Hides the keyboard that belongs to the window of the given view, and does nothing if the
     * input service is unavailable.
     */
    public void hide(View view){
        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        if(imm != null){
          imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    /**
     * 显示加载框
     */
    public void showLoadingUtil() {
        // Shows nothing when offline, when finishing, or when an overlay is already visible, so
        // repeated calls never stack overlays.
        if (isNetwork() && !this.isFinishing() && !isShowLoadingUtil()) {
            initializeLoadingUtil();
            loadingUtil.showWithStatus(null, SVProgressHUD.SVProgressHUDMaskType.Clear);
        }
    }

    public void showSuccessWithStatus(String s){
        // There is no network check, but if a loading overlay is still showing, the success
        // message is skipped rather than replacing it.
        if (!this.isFinishing() && !isShowLoadingUtil()) {
            initializeLoadingUtil();
            loadingUtil.showSuccessWithStatus(s, SVProgressHUD.SVProgressHUDMaskType.Clear);
        }
    }

    public void showInfoWithStatus(String s){
        if ( !this.isFinishing() && !isShowLoadingUtil()) {
            initializeLoadingUtil();
            loadingUtil.showInfoWithStatus(s, SVProgressHUD.SVProgressHUDMaskType.Clear);
        }
    }

    /**
     * 显示带文字的加载框
     *
     * @param strLabel 要显示的文字
     */
    public void showLoadingUtil(String strLabel) {
        // Unlike the overload without a label, this one skips the already-showing check, so it
        // replaces any visible overlay with the labeled one.
        if (isNetwork() && !this.isFinishing()) {
            initializeLoadingUtil();
            loadingUtil.showWithStatus(strLabel);
        }
    }

    public void showErrorLoading(String msg) {
        // Shown whatever overlay is currently visible. The only guard is that the activity is not
        // finishing.
        if (!this.isFinishing()) {
            initializeLoadingUtil();
            loadingUtil.showErrorWithStatus(msg, SVProgressHUD.SVProgressHUDMaskType.ClearCancel);
        }
    }

    public void showProgress(int progress) {
        if (!this.isFinishing()) {
            // Each call shows the overlay again with the fixed label and then sets the bar, so
            // callers pass the current value, such as 50 for half done.
            initializeLoadingUtil();
            loadingUtil.showWithProgress("加载中", SVProgressHUD.SVProgressHUDMaskType.Black);
            loadingUtil.getProgressBar().setProgress(progress);

        }
    }

    public void setLoadingText(String text) {
    }

    /**
     * 隐藏加载框
     */
    public void hideLoadingUtil() {
        // This does nothing when no overlay was ever created, when nothing is showing, or when the
        // activity is already finishing.
        if (loadingUtil != null && !this.isFinishing() && isShowLoadingUtil()) {
           loadingUtil.dismissImmediately();  //  真正的隐藏了
        }
    }

    /** 显示短时间的Toast提示
     * @param Message
     */
    public void showToast(String Message) {
            ToastUtils.showToast(this, Message);
    }

    /**
     * Blocks the calling thread for time milliseconds. An interrupt prints the stack trace and
     * ends the wait early.
     */
    public void sleep(long time){
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public boolean isShowLoadingUtil() {
        // Both checks are needed because loadingUtil stays null until one of the show methods
        // first runs.
        return loadingUtil != null && loadingUtil.isShowing();
    }

    private void initializeLoadingUtil() {
        // The overlay is created once and reused for every later state change.
        if (loadingUtil == null) {
            loadingUtil = new SVProgressHUD(this);
        }
    }

    /**
     * 重写finish方法，如果有弹框显示就不结束代码
     */
    @Override
    public void finish() {
        // For example, if a back press arrives while the loading overlay is up, it only dismisses
        // the overlay, and the next finish() closes the activity.
        if (isShowLoadingUtil()) {
            hideLoadingUtil();
        } else {
            super.finish();
        }
    }
    public interface OnDialogListener {
        void onSure();

        void onCancel();
    }

    /**
     * 弹出dialog
     *
     * @param title
     * @param message
     * @param dialogCallback
     */
    public void showDialogSubmit(String title, String message, String positiveName, final MyDialog.onYesOnclickListener dialogCallback) {
        // Each call builds a new dialog and overwrites myDialog. An empty or null title falls back
        // to the default title.
        myDialog = new MyDialog(BaseActivity.this);
        if (TextUtils.isEmpty(title)) {
            title = "温馨提示";
        }
        myDialog.setTitle(title);
        myDialog.setMessage(message);
        myDialog.setYesOnclickListener(positiveName, dialogCallback);
        // Hides the negative button, so the dialog offers only positiveName.
        myDialog.setNoInvisible();
        myDialog.show();
    }

    /**
     * 弹出dialog
     *
     * @param title
     * @param message
     * @param dialogCallback
     */
    public void showDialog(String title, String message, final MyDialog.onYesOnclickListener dialogCallback) {
        myDialog = new MyDialog(BaseActivity.this);
        if (TextUtils.isEmpty(title)) {
            title = "温馨提示";
        }
        myDialog.setTitle(title);
        myDialog.setMessage(message);
        // Both button labels are fixed, and the cancel button only dismisses the dialog.
        myDialog.setYesOnclickListener("确定", dialogCallback);
        myDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {
            @Override
            public void onNoClick(MyDialog myDialog) {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }


    /**
     * 弹出dialog
     *
     * @param title
     * @param message
     * @param dialogCallback
     */
    public void showDialog(String title, String message, String positiveName, final MyDialog.onYesOnclickListener dialogCallback, MyDialog.onNoOnclickListener dialogCallback2) {
        myDialog = new MyDialog(BaseActivity.this);
        if (TextUtils.isEmpty(title)) {
            title = "温馨提示";
        }
        myDialog.setTitle(title);
        myDialog.setMessage(message);
        // An empty or null positiveName falls back to the default confirm label. Cancel always
        // uses the default label and runs dialogCallback2.
        if (TextUtils.isEmpty(positiveName)) {
            positiveName = "确定";
        }
        myDialog.setYesOnclickListener(positiveName, dialogCallback);
        myDialog.setNoOnclickListener("取消", dialogCallback2);
        myDialog.show();
    }

    /**
     * 弹出dialog
     *
     * @param title
     * @param message
     * @param dialogCallback
     */
    public void showDialog(String title, String message, String positiveName, final MyDialog.onYesOnclickListener dialogCallback,
                           String cancel, MyDialog.onNoOnclickListener dialogCallback2) {
        myDialog = new MyDialog(BaseActivity.this);
        if (TextUtils.isEmpty(title)) {
            title = "温馨提示";
        }
        myDialog.setTitle(title);
        myDialog.setMessage(message);
        if (TextUtils.isEmpty(positiveName)) {
            positiveName = "确定";
        }
        myDialog.setYesOnclickListener(positiveName, dialogCallback);
        // The cancel label also falls back to its default when it is empty or null.
        if (TextUtils.isEmpty(cancel)) {
            cancel = "取消";
        }
        myDialog.setNoOnclickListener(cancel, dialogCallback2);
        myDialog.show();
    }

    /*
    * 弹出dialog
    * @param title
    * @param message
    * @param dialogCallback
    */
    public void showDialog(String title, String message, String positiveName, final MyDialog.onYesOnclickListener dialogCallback) {
        myDialog = new MyDialog(BaseActivity.this);
        if (TextUtils.isEmpty(title)) {
            title = "温馨提示";
        }
        myDialog.setTitle(title);
        myDialog.setMessage(message);
        myDialog.setYesOnclickListener("确定", dialogCallback);
        // In this overload, positiveName labels the cancel button, which only dismisses the
        // dialog. The confirm button always uses the default label.
        myDialog.setNoOnclickListener(positiveName, new MyDialog.onNoOnclickListener() {
            @Override
            public void onNoClick(MyDialog myDialog) {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    public void resetLogin(Context baseContext, Class cls) {
        // The new activity is started before this one finishes and before ExitApplication.exit()
        // runs. If the overlay is showing, this.finish() only hides it.
        startActivity(new Intent(baseContext, cls));
        this.finish();
        ExitApplication.getInstance().exit();
    }

    public void startActivity(Class cls) {
        startActivity(new Intent(this, cls));
    }
    /**
     * 获取当前登录用户的全名
     *
     * @return
     */
    public String getMyFullName() {
        // getInstance runs first and its result is ignored. The value is then read through the
        // static get.
        SPUtils.getInstance(this);
        // Returns an empty string when no name has been stored.
        return (String) SPUtils.get("fullName", "");
    }

    /**
     * 获取当前登录的user_id
     *
     * @return
     */
    public String getMyUserId() {
        SPUtils.getInstance(this);
        return (String) SPUtils.get("userid", "");
    }

    /**
     * 如果所获值为空则替换为字符串
     *
     * @return
     */
    public String getUnNullString(String oldStr, String newStr) {
        // TextUtils.isEmpty covers both null and an empty string, so getUnNullString(null, "-")
        // and getUnNullString("", "-") both return "-".
        if (TextUtils.isEmpty(oldStr)) {
            return newStr;
        }else{
            return oldStr;
        }
    }

    /**
     * 如果所获值为空则替换为字符串
     *
     * @return
     */
    public String getUnNullString(String oldStr) {
        if (TextUtils.isEmpty(oldStr)) {
            return "";
        }else{
            return oldStr;
        }
    }

    public boolean isLogin() {
        // Returns false when no login flag has been stored.
        return (Boolean) SPUtils.get("isLogin", false);
    }


}
