/*
 * Groups runtime permission requests behind one-line static helpers, each of which builds an
 * EasyPermission request from an activity, a rationale string resource, a request code and a
 * permission list, then calls request(). The request-code constants are the codes these helpers
 * attach to their requests. The remaining helpers are version checks and adapters that accept an
 * Activity or either Fragment type, so callers can pass whichever host they have without
 * unwrapping it themselves.
 */
package com.minerex.ddzht.utils.permission;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import com.minerex.ddzht.MainApplication;
import com.minerex.ddzht.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /**
     * Codes attached to permission requests: RC_ALL is 122, the next four run 123 to 126, and
     * RC_SD_PERM_FILE is 130.
     */
    public static final int RC_ALL = 0x7A;
    public static final int RC_CAMERA_PERM = 0x7b;
    public static final int RC_LOCATION_PERM = 0x7c;
    public static final int RC_CONTACTS_PERM = 0x7d;
    public static final int RC_PHONE_STATE_PERM = 0x7e;
    public static final int RC_SD_PERM_FILE = 0x82;

    /**
     * Asks for camera, storage, location, phone state and network state in a single request under
     * RC_ALL, with one combined rationale.
     */
    public static void requestAll(Activity activity) {
        EasyPermission.with(activity)
                .rationale(activity.getString(R.string.rationale_all))
                .addRequestCode(RC_ALL)
                .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.READ_PHONE_STATE)
                .request();
    }

    /**
     * Unlike the other helpers, the caller supplies the request code, and the rationale is read
     * through the application context rather than the activity.
     */
    public static void requestCamearReW(Activity activity, int REQUEST_PERMISSIONS) {
        EasyPermission.with(activity)
                .rationale(MainApplication.context.getString(R.string.rationale_camera_re_write))
                .addRequestCode(REQUEST_PERMISSIONS)
                .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request();
    }

    /**
     * Despite carrying RC_CAMERA_PERM, this request also covers reading storage and both location
     * permissions.
     */
    public static void requestCamearLocation(Activity activity) {
        EasyPermission.with(activity)
                .rationale(activity.getString(R.string.rationale_camera))
                .addRequestCode(RC_CAMERA_PERM)
                .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .request();
    }

    /**
     * Requests fine and coarse location together under RC_LOCATION_PERM (124).
     */
    public static void requestLocation(Activity activity) {
        EasyPermission.with(activity)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .rationale(activity.getString(R.string.rationale_location))
                .addRequestCode(RC_LOCATION_PERM)
                .request();
    }

    public static void requestReadContacts(Activity activity) {
        EasyPermission.with(activity)
                .permissions(Manifest.permission.READ_CONTACTS)
                .rationale(MainApplication.context.getString(R.string.rationale_contacts))
                .addRequestCode(RC_CONTACTS_PERM)
                .request();
    }

    public static void requestPhoneState(Activity activity) {
        EasyPermission.with(activity)
                .permissions(Manifest.permission.READ_PHONE_STATE)
                .rationale(MainApplication.context.getString(R.string.rationale_phone_state))
                .addRequestCode(RC_PHONE_STATE_PERM)
                .request();
    }

    /**
     * Storage read and write plus network state, tagged with RC_SD_PERM_FILE (130).
     */
    public static void readAndWrite(Activity activity) {
        EasyPermission.with(activity)
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_NETWORK_STATE)
                .rationale(activity.getApplicationContext().getString(R.string.rationale_read_write_isd))
                .addRequestCode(RC_SD_PERM_FILE)
                .request();
    }

    public static void readAndWriteAndRecord(Activity activity) {
        // Adds RECORD_AUDIO to storage access and reuses RC_CAMERA_PERM, so its results carry the
        // same code as requestCamearLocation.
        EasyPermission.with(activity)
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                .rationale(activity.getApplicationContext().getString(R.string.rationale_read_write_record_isd))
                .addRequestCode(RC_CAMERA_PERM)
                .request();
    }

    /**
     * 是否大于等于23
     */
    public static boolean isOverMarshmallow() {
        // True on API 23 and higher, the level that the @TargetApi(M) helpers below are marked
        // for.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isCanRequestPackageInstalls() {
        // True from API 26 (O) onward; on API 25 or lower this returns false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * 查找是否是已经被拒绝过了的
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static List<String> findDeniedPermissions(Activity activity, String... perms) {
        // Collects every permission not yet granted, in the order given; a permission repeated in
        // perms appears twice, and an empty perms gives an empty list. checkSelfPermission exists
        // only from API 23, so callers should gate on isOverMarshmallow.
        List<String> denyPermissions = new ArrayList<>();
        for (String perm : perms) {
            if (activity.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                denyPermissions.add(perm);
            }
        }
        return denyPermissions;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean shouldShowRequestPermissionRationale(Object object, String perm) {
        // Activity is tested first, then the support-library Fragment, then the framework
        // Fragment, each routed to its own rationale method.
        if (object instanceof Activity) {
            return ActivityCompat.shouldShowRequestPermissionRationale((Activity) object, perm);
        } else if (object instanceof Fragment) {
            return ((Fragment) object).shouldShowRequestPermissionRationale(perm);
        } else if (object instanceof android.app.Fragment) {
            return ((android.app.Fragment) object).shouldShowRequestPermissionRationale(perm);
        } else {
            // Any other object, including null since instanceof is false for null, reports that no
            // rationale is needed.
            return false;
        }
    }

    /**
     * 获取Activity类
     */
    @TargetApi(11)
    public static Activity getActivity(Object object) {
        // Uses the same dispatch order as shouldShowRequestPermissionRationale, so both accept the
        // same host objects.
        if (object instanceof Activity) {
            return ((Activity) object);
        } else if (object instanceof Fragment) {
            // A fragment not attached to an activity yields null here as well.
            return ((Fragment) object).getActivity();
        } else if (object instanceof android.app.Fragment) {
            return ((android.app.Fragment) object).getActivity();
        } else {
            // Unsupported or null input gives null, so callers must null-check the result.
            return null;
        }
    }

    /**
     * 判断权限集合
     */
    public static boolean isEmpty(List array) {
        // Treats a null list the same as an empty one, for example the list from
        // findDeniedPermissions when everything is granted.
        return array == null || array.isEmpty();
    }

}
