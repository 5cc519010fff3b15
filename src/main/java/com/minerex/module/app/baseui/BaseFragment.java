/*
 * Base class for support-library fragments that tracks visibility and offers a toast, a progress
 * HUD, a confirm dialog and the stored user id. The host activity is captured as context in
 * onCreate, and the later helpers use it, so they assume onCreate has run. Subclasses implement
 * lazyLoad, which runs each time the pager marks the fragment visible. The HUD is built on first
 * show or hide and is dismissed in onStop if still showing.
 */
package com.minerex.module.app.baseui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.minerex.module.app.ExitApplication;
import com.minerex.module.ui.MyDialog;
import com.minerex.module.utils.NetworkUtil;
import com.minerex.module.utils.SPUtils;
import com.bigkoo.svprogresshud.SVProgressHUD;

import java.lang.reflect.Field;

public abstract class BaseFragment extends Fragment {
    protected Context context;

    /**
     * Set both by pager paging (setUserVisibleHint) and by show/hide transactions
     * (onHiddenChanged), but only paging triggers lazyLoad.
     */
    protected boolean isVisible;
    protected boolean isPrepared;
    protected boolean isRefresh;
    private boolean injected = false;
    MyDialog myDialog = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Stored before lazyLoad runs, so a subclass checking isVisible inside lazyLoad sees true.
        this.isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        this.isVisible = !hidden;
        super.onHiddenChanged(hidden);
    }

    /**
     * Runs on every switch to visible, not once, so subclasses must tolerate repeated calls.
     */
    protected abstract void lazyLoad();

    /**
     * 检查网络
     *
     * @return true 表示网络可用
     */
    public boolean isNetwork() {
        return NetworkUtil.isConn(context);
    }

    public void showToast(String s) {
        // Skips the toast once detached; the toast itself uses the context captured in onCreate.
        if (getActivity() != null) {
            Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
        }
    }

    private SVProgressHUD loadingUtil;

    private void initializeLoadingUtil() {
        if (loadingUtil == null) {
            loadingUtil = new SVProgressHUD(getActivity());
        }
    }

    public void showLoadingUtil(String text) {
        initializeLoadingUtil();
        if (text != null) {
            loadingUtil.showWithStatus(text, SVProgressHUD.SVProgressHUDMaskType.None);
        } else {
            loadingUtil.showWithStatus("加载中", SVProgressHUD.SVProgressHUDMaskType.None);
        }
    }

    public void showLoadingUtil() {
        showLoadingUtil(null);
    }

    public void hideLoadingUtil() {
        // Forces creation, so hiding before any show works without a null check.
        initializeLoadingUtil();
        loadingUtil.dismissImmediately();
    }

    /**
     * Returns false while no HUD exists, so onStop never builds one just to hide it.
     */
    public boolean isShowLoadingUtil() {
        if (loadingUtil != null) {
            return loadingUtil.isShowing();
        }
        return false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Clears the support Fragment's private child manager by reflection so a re-attach
            // starts with a new one; if the field is absent, the detach ends in a
            // RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each call builds a new dialog and replaces myDialog. Cancel dismisses the dialog that was
     * tapped. A null or empty title falls back to the default title.
     */
    public void showDialog(String title, String msg, MyDialog.onYesOnclickListener onYesOnclickListener) {
        myDialog = new MyDialog(getActivity());
        myDialog.setTitle(TextUtils.isEmpty(title) ? "温馨提示" : title);
        myDialog.setMessage(msg);
        myDialog.setYesOnclickListener("确定", onYesOnclickListener);
        myDialog.setNoOnclickListener("取消", new MyDialog.onNoOnclickListener() {

            @Override
            public void onNoClick(MyDialog myDialog) {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    public interface OnDialogListener {
        void onSure();

        void onCancel();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isShowLoadingUtil()) {
            hideLoadingUtil();
        }
    }

    /**
     * Opens the given activity, finishes the host, then calls the app-wide exit helper;
     * getActivity() must be non-null here.
     */
    public void resetLogin(Context fragment, Class activity) {
        startActivity(new Intent(fragment, activity));
        getActivity().finish();
        ExitApplication.getInstance().exit();
    }

    /**
     * 获取当前用户id
     */
    public String getMyUserId() {
        // The returned instance is ignored; the call is made before the static get, which yields
        // an empty string when no userid is stored.
        SPUtils.getInstance(context);
        String string = (String) SPUtils.get("userid", "");
        return string;
    }


}
