/*
 * Shows the installed app version and starts an update check on request. A tap on the update
 * label, when online, calls upDataAPK straight away on older systems. Otherwise it goes through a
 * read/write permission request whose outcome EasyPermission routes to onPermissionGranted or
 * onPermissionDenied. A grant may then send the user to the unknown-sources settings screen, and
 * onActivityResult resumes the update once installs are allowed.
 */
package com.minerex.ddzht.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minerex.ddzht.R;
import com.minerex.ddzht.update.UpdateManager;
import com.minerex.ddzht.utils.permission.EasyPermission;
import com.minerex.ddzht.utils.permission.PermissionUtils;
import com.minerex.module.app.baseui.BaseActivity;
import com.minerex.module.utils.StatusBarTextUtils;
import com.minerex.module.utils.network.utils.ScreenUtils;

import java.util.List;

public class AboutActivity extends BaseActivity implements EasyPermission.PermissionCallback {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.fl_toolbar)
    FrameLayout flToolbar;
    @BindView(R.id.fl_bg)
    FrameLayout flBg;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.fl_other_info)
    FrameLayout flOtherInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isTranslation = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        tvVersion.setText("V" + getVersionName(this));
        // The background frame is pushed down by the status bar height, so with the immersive
        // status bar set just below it, the frame starts under the bar rather than behind it.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        flBg.setLayoutParams(layoutParams);
        StatusBarTextUtils.setImmersiveStatusBar(this, true);

    }


    @OnClick({R.id.iv_back, R.id.tv_version, R.id.tv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_update:
                if (isNetwork()) {
                    // On systems below API 23 (the inline note) no runtime permission is asked and
                    // the update runs at once.
                    if (!PermissionUtils.isOverMarshmallow()) {//23
                        upDataAPK();
                    } else {
                        PermissionUtils.readAndWrite(this);
                    }
                } else {
                    showToast(getResources().getString(R.string.open_network));
                    hideLoadingUtil();
                }
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant results to EasyPermission, which calls back onPermissionGranted or
        // onPermissionDenied on this activity.
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
        // Only the request code PermissionUtils.RC_SD_PERM_FILE leads to an update. When
        // PermissionUtils.isCanRequestPackageInstalls() holds and the package manager refuses
        // installs, the settings screen is opened with request code 7 instead, and the update
        // waits for onActivityResult.
        if (requestCode == PermissionUtils.RC_SD_PERM_FILE) {
            if (PermissionUtils.isCanRequestPackageInstalls()) {
                if (!this.getPackageManager().canRequestPackageInstalls()) {
                    Uri packageURI = Uri.parse("package:" + this.getPackageName());
                    Intent intents = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    startActivityForResult(intents, 7);
                } else {
                    upDataAPK();
                }
            } else {
                upDataAPK();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not read; the install permission is queried again instead, so the
        // update starts only if the user actually allowed installs from this app on the settings
        // screen.
        if (requestCode == 7 && PermissionUtils.isCanRequestPackageInstalls()
                && this.getPackageManager().canRequestPackageInstalls()) {
            upDataAPK();
        }
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        // Passes the denied permissions to EasyPermission together with the rationale text and the
        // settings and cancel button labels.
        EasyPermission.checkDeniedPermissionsNeverAskAgain(
                this,
                getString(R.string.rationale_ask_again),
                R.string.settings, R.string.cancel,
                null,
                perms);
    }

    public void upDataAPK() {
        UpdateManager um = new UpdateManager(this, true, true);
        um.checkUpdate();
    }

    public String getVersionName(Context context) {
        String VersionName;
        try {
            PackageInfo pkgInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            VersionName = pkgInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            VersionName = "1.0";
            e.printStackTrace();
        }
        return VersionName;
    }


}
