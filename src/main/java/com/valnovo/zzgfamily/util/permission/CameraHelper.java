/*
 * Singleton that asks for runtime permissions, camera with request code 0 and phone state with
 * code 3, and reports the outcome through a PermissionCallback. Each request call stores its
 * callback and context, then either reports a grant at once, shows a rationale dialog, or asks the
 * system directly. The Activity must pass its permission result to onRequestPermissionsResult,
 * which maps codes 0, 2 and 3 to granted, denied or permanently denied. The dialog listeners share
 * the stored callback and context, and each new request replaces them, so it redirects the outcome
 * of any request still pending.
 */
package com.valnovo.zzgfamily.util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

public final class CameraHelper {

    private static CameraHelper instance;
    /**
     * Package-private so the rationale dialog listeners read the current context and callback.
     */
    Context context;
    PermissionCallback callback;

    private static final String[] cameraPermissions = {
            Manifest.permission.CAMERA
    };

    private static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private static final String[] phonePermissions = {
            Manifest.permission.READ_PHONE_STATE
    };

    private CameraHelper() {

    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public final static synchronized CameraHelper getInstance() {
        if (instance == null) {
            instance = new CameraHelper();
        }
        return instance;
    }

    // Check Camera Permission

    public final void requestCameraPermission(Context context, PermissionCallback permissionCallback) {
        callback = permissionCallback;
        this.context = context;
        // Already held: the callback fires synchronously, with no dialog or system prompt.
        if (PermissionUtils.hasPermissions(context, cameraPermissions)) {
            callback.onPermissionGranted();
        } else {
            // The context must be an Activity. When PermissionUtils asks for a rationale, the
            // dialog is shown first and its retry button re-issues this request with code 0.
            if (PermissionUtils.shouldShowRationale(((Activity) context), cameraPermissions)) {
                showRationaleDialog("智造同行需要开启相机权限！", cameraPermissions, 0);
            } else {
                ActivityCompat.requestPermissions((Activity) context, cameraPermissions, 0);
            }
        }
    }

    public final void requestPhoneStatePermission(Context context, PermissionCallback permissionCallback) {
        callback = permissionCallback;
        this.context = context;
        if (PermissionUtils.hasPermissions(context, phonePermissions)) {
            callback.onPermissionGranted();
        } else {
            if (PermissionUtils.shouldShowRationale(((Activity) context), phonePermissions)) {
                // Code 3 here must match the case 3 branch in onRequestPermissionsResult.
                showRationaleDialog("智造同行需要读取手机状态信息！", phonePermissions, 3);
            } else {
                ActivityCompat.requestPermissions((Activity) context, phonePermissions, 3);
            }
        }
    }

    /**
     * Must follow a request call so that callback is set; codes other than 0, 2 and 3 produce no
     * callback.
     */
    public final void onRequestPermissionsResult(Context context, int requestCode,
                                                 int[] grantResults) {
        this.context = context;
        switch (requestCode) {
            case 0:
                // Below target SDK 23 the grant results are not consulted; a missing permission
                // simply counts as denied.
                if (PermissionUtils.getTargetSdkVersion(context) < 23 && !PermissionUtils.hasPermissions(context, cameraPermissions)) {
                    callback.onPermissionDenied();
                } else {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        callback.onPermissionGranted();
                    } else {
                        // A refusal with no rationale to show is reported as permanent; otherwise
                        // it is a plain denial.
                        if (!PermissionUtils.shouldShowRationale(((Activity) context), cameraPermissions)) {
                            callback.onPermissionDeniedPermanently();
                        } else {
                            callback.onPermissionDenied();
                        }
                    }
                }
                break;

            case 2:
                if (PermissionUtils.getTargetSdkVersion(context) < 23 && !PermissionUtils.hasPermissions(context, storagePermissions)) {
                    callback.onPermissionDenied();
                } else {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        callback.onPermissionGranted();
                    } else {
                        if (!PermissionUtils.shouldShowRationale(((Activity) context), storagePermissions)) {
                            callback.onPermissionDeniedPermanently();
                        } else {
                            callback.onPermissionDenied();
                        }
                    }
                }
                break;
            case 3:
                if (PermissionUtils.getTargetSdkVersion(context) < 23 && !PermissionUtils.hasPermissions(context, phonePermissions)) {
                    callback.onPermissionDenied();
                } else {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        callback.onPermissionGranted();
                    } else {
                        if (!PermissionUtils.shouldShowRationale(((Activity) context), phonePermissions)) {
                            callback.onPermissionDeniedPermanently();
                        } else {
                            callback.onPermissionDenied();
                        }
                    }
                }
                break;
        }
    }


    private void showRationaleDialog(String message, final String[] permissions, final Integer requestCode) {

        // Not cancelable, so the dialog closes only through one of its two buttons, each of which
        // notifies the callback; it is built on the context stored by the request call.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton("允许", new RationaleRetryListener(this, permissions, requestCode))
                .setNegativeButton("拒绝", new RationaleCancelListener(this)).show();
    }
}
