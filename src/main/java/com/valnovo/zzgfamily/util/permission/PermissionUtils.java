/*
 * Thin wrappers over the support-library permission calls. They test whether all permissions are
 * granted, whether any of them needs an explanation, and whether a request's results are all
 * grants.
 */
package com.valnovo.zzgfamily.util.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Checks behind CameraHelper's permission requests.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** True when every permission is granted. */
    public static boolean hasPermissions(Context context, String[] permissions) {
        // Returns at the first missing permission; an empty array gives true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** True when the system would show why any of the permissions is asked for. */
    public static boolean shouldShowRationale(Activity activity, String[] permissions) {
        // One permission needing an explanation is enough; an empty array gives false.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /** True when every result is a grant. */
    public static boolean verifyPermissions(int[] grantResults) {
        // Android hands back an empty result array when a request is interrupted, so an empty
        // array counts as refused, and so does null.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static int getTargetSdkVersion(Context context) {
        // Reads the target SDK from the app's manifest, not the device's API level.
        return context.getApplicationInfo().targetSdkVersion;
    }
}
