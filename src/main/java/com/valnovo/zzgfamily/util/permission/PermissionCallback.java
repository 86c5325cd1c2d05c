/*
 * Outcomes reported for a permission request made through CameraHelper.
 */
package com.valnovo.zzgfamily.util.permission;

public interface PermissionCallback {

    void onPermissionGranted();

    void onRationaleAccepted();

    void onPermissionDenied();

    void onPermissionDeniedPermanently();

}
