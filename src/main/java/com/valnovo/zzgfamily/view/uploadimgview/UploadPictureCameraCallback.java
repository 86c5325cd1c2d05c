/*
 * Acts on the camera permission answer for UploadPicture. Granting the permission, or accepting
 * the rationale, starts the platform capture action for a result with request code 18, writing to
 * temp.jpg in external storage. A plain refusal shows a toast, and a permanent one shows a
 * CustomDialog whose 設置 button goes to CameraSettingsDialogListener.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.valnovo.zzgfamily.util.permission.PermissionCallback;
import com.valnovo.zzgfamily.view.CustomDialog;

import java.io.File;

final class UploadPictureCameraCallback implements PermissionCallback {
    final UploadPicture picture;

    UploadPictureCameraCallback(UploadPicture picture) {
        this.picture = picture;
    }

    @Override
    public void onPermissionGranted() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定开启系统相机的Action
        Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
        // With EXTRA_OUTPUT set, the capture writes the full photo to temp.jpg rather than
        // returning a thumbnail in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        ((Activity)picture.context).startActivityForResult(intent, 18);
    }

    @Override
    public void onRationaleAccepted() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定开启系统相机的Action
        Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg"));
        // Same steps as onPermissionGranted.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        ((Activity)picture.context).startActivityForResult(intent, 18);
    }

    @Override
    public void onPermissionDenied() {
        Toast.makeText(picture.context, "獲取相機權限被拒絕", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionDeniedPermanently() {
        // Title and message are fixed text, and the only button is the negative one, labelled 設置.
        new CustomDialog.Builder(picture.context)
                .setTitle("提示")
                .setMessage("   獲取相機權限已永久被禁止！")
                .setNegativeButton("設置", new CameraSettingsDialogListener(this))
                .create().show();
    }
}
