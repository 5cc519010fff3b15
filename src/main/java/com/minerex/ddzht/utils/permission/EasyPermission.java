/*
 * Runs the runtime-permission flow in two halves: request finds which permissions are still
 * denied, optionally explains them in a dialog and asks the system; the activity's result callback
 * then hands the arrays to onRequestPermissionsResult, which splits them into granted and denied
 * lists. Both halves report through onGranted and onDenied, which do nothing unless the host
 * implements PermissionCallback. The code set with addRequestCode before request is what ties a
 * callback to its request. checkDeniedPermissionsNeverAskAgain is a separate follow-up step for a
 * denied list.
 */
package com.minerex.ddzht.utils.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限申请：with(activity).permissions(...).rationale(...).addRequestCode(code).request()。
 * 结果回到实现了 PermissionCallback 的 activity：已全部授予时直接 onPermissionGranted，
 * 否则向系统申请，activity 在 onRequestPermissionsResult 里转给本类的同名静态方法。
 */
public class EasyPermission {

    public interface PermissionCallback {
        void onPermissionGranted(int requestCode, List<String> perms);

        void onPermissionDenied(int requestCode, List<String> perms);
    }

    private final Activity activity;
    /**
     * Starts empty rather than null so request can always turn it into a list.
     */
    private String[] permissions = new String[0];
    private String rationale;
    /**
     * Stays 0 if addRequestCode is never called.
     */
    private int requestCode;

    private EasyPermission(Activity activity) {
        this.activity = activity;
    }

    public static EasyPermission with(Activity activity) {
        return new EasyPermission(activity);
    }

    public EasyPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public EasyPermission rationale(String rationale) {
        this.rationale = rationale;
        return this;
    }

    public EasyPermission addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void request() {
        if (!PermissionUtils.isOverMarshmallow()) {
            // 6.0 以下安装时已授予
            onGranted(activity, requestCode, Arrays.asList(permissions));
            return;
        }
        final List<String> denied = PermissionUtils.findDeniedPermissions(activity, permissions);
        // Nothing outstanding: the system is not asked and success is reported with the full
        // requested list, not only a denied part.
        if (denied.isEmpty()) {
            onGranted(activity, requestCode, Arrays.asList(permissions));
            return;
        }
        boolean showRationale = false;
        for (String perm : denied) {
            // Becomes true if any denied permission wants a rationale; once true the or
            // short-circuits, so later permissions are not queried.
            showRationale = showRationale || PermissionUtils.shouldShowRequestPermissionRationale(activity, perm);
        }
        final String[] toRequest = denied.toArray(new String[denied.size()]);
        // The explanation dialog needs a rationale text as well; without one the system is asked
        // at once even for permissions refused before.
        if (showRationale && !TextUtils.isEmpty(rationale)) {
            // 用户拒绝过：先说明用途，同意后再申请
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(activity, toRequest, requestCode);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining the explanation reports every still-denied permission
                            // without asking the system.
                            onDenied(activity, requestCode, denied);
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, toRequest, requestCode);
        }
    }

    /**
     * 由 activity 的 onRequestPermissionsResult 调用：有被拒的权限或申请被取消（结果为空）时回调 onPermissionDenied（只带被拒的），
     * 否则回调 onPermissionGranted。
     */
    public static void onRequestPermissionsResult(Object host, int requestCode, String[] permissions, int[] grantResults) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A result missing from grantResults counts as denied; permissions [CAMERA,
            // RECORD_AUDIO] with results [GRANTED, DENIED] give denied [RECORD_AUDIO], and
            // onDenied receives only that.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // Success needs at least one grant; a cancelled request with empty arrays leaves both
        // lists empty and reports denial with an empty list.
        if (denied.isEmpty() && !granted.isEmpty()) {
            onGranted(host, requestCode, granted);
        } else {
            onDenied(host, requestCode, denied);
        }
    }

    /**
     * 被拒的权限中有"不再询问"的（系统不再弹框）时，提示 rationale 并引导到应用设置页，返回 true；
     * 否则什么也不做，返回 false。
     */
    public static boolean checkDeniedPermissionsNeverAskAgain(final Object host, String rationale,
                                                              int positiveButton, int negativeButton,
                                                              DialogInterface.OnClickListener negativeListener,
                                                              List<String> deniedPerms) {
        final Activity activity = PermissionUtils.getActivity(host);
        if (activity == null || PermissionUtils.isEmpty(deniedPerms)) {
            return false;
        }
        // Shows at most one dialog: the first permission for which no rationale is wanted triggers
        // it and returns true.
        for (String perm : deniedPerms) {
            if (!PermissionUtils.shouldShowRequestPermissionRationale(host, perm)) {
                new AlertDialog.Builder(activity)
                        .setMessage(rationale)
                        .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens this app's details page in system settings, where the user
                                // can grant the permission by hand.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", activity.getPackageName(), null));
                                activity.startActivity(intent);
                            }
                        })
                        .setNegativeButton(negativeButton, negativeListener)
                        .show();
                return true;
            }
        }
        return false;
    }

    /**
     * A host that does not implement PermissionCallback gets no callback, granted or denied.
     */
    private static void onGranted(Object host, int requestCode, List<String> perms) {
        if (host instanceof PermissionCallback) {
            ((PermissionCallback) host).onPermissionGranted(requestCode, perms);
        }
    }

    private static void onDenied(Object host, int requestCode, List<String> perms) {
        if (host instanceof PermissionCallback) {
            ((PermissionCallback) host).onPermissionDenied(requestCode, perms);
        }
    }
}
