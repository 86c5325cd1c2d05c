/*
 * Acts on the camera permission answer for the gallery view. Granting the permission, or accepting
 * the rationale, launches the system camera through the view's host with code 18 and then closes
 * the popup. A refusal shows a Snackbar on the click's anchor, with a settings action when the
 * refusal is permanent.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;

import com.valnovo.zzgfamily.util.permission.PermissionCallback;

import java.io.File;

final class GalleryCameraPermissionCallback implements PermissionCallback {
    final GalleryCameraClickListener parent;

    GalleryCameraPermissionCallback(GalleryCameraClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onPermissionGranted() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 调用系统相机
        // Without external storage no EXTRA_OUTPUT is set, so the platform capture action returns
        // a small bitmap in the result's data extra instead of writing temp.jpg.
        if (parent.view.hasSdcard()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg")));
        }
        parent.view.host.startActivity(intent, 18);
        parent.view.popupWindow.dismiss();
        parent.view.anchorView.clearAnimation();
    }

    @Override
    public void onRationaleAccepted() {
        // Same steps as the granted case.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 调用系统相机
        if (parent.view.hasSdcard()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg")));
        }
        parent.view.host.startActivity(intent, 18);
        parent.view.popupWindow.dismiss();
        parent.view.anchorView.clearAnimation();
    }

    @Override
    public void onPermissionDenied() {
        // The 確定 action's listener does nothing, so tapping it just dismisses the Snackbar.
        Snackbar.make(parent.anchor, "獲取相機權限被拒絕", Snackbar.LENGTH_SHORT).setAction("確定",
                new NoOpGalleryClickListener()).show();
    }

    @Override
    public void onPermissionDeniedPermanently() {
        Snackbar.make(parent.anchor, "獲取相機權限已永久被禁止", Snackbar.LENGTH_SHORT)
                .setAction("設置", new GallerySettingsClickListener(this))
                .show();
    }
}
