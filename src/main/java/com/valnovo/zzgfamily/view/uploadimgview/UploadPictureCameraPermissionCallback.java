/*
 * Acts on the camera permission answer for UploadPicture's popup. Granting starts the platform
 * capture action for a result with code 18, then closes the popup and stops its layout animation.
 * A refusal shows a Snackbar on the clicked view, with a settings action added when the refusal is
 * permanent.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;

import com.valnovo.zzgfamily.util.permission.PermissionCallback;

import java.io.File;

final class UploadPictureCameraPermissionCallback implements PermissionCallback {
    final UploadPictureCameraClickListener parent;

    UploadPictureCameraPermissionCallback(UploadPictureCameraClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onPermissionGranted() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT targets temp.jpg only when an SD card is present; otherwise the capture
        // returns a small bitmap in the result's data extra.
        if (parent.picture.hasSdcard()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg")));
        }
        ((Activity)parent.picture.context).startActivityForResult(intent, 18);
        parent.picture.popupWindow.dismiss();
        parent.picture.popupLayout.clearAnimation();
    }

    @Override
    public void onRationaleAccepted() {
        // Accepting the rationale takes exactly the granted path.
        onPermissionGranted();
    }

    @Override
    public void onPermissionDenied() {
        Snackbar.make(parent.view, "獲取相機權限被拒絕", Snackbar.LENGTH_SHORT).setAction("確定",
                new NoOpPictureClickListener()).show();
    }

    @Override
    public void onPermissionDeniedPermanently() {
        Snackbar.make(parent.view, "獲取相機權限已永久被禁止", Snackbar.LENGTH_SHORT)
                .setAction("設置", new UploadPictureSettingsClickListener(this)).show();
    }
}
