/*
 * On click, requests camera permission through CameraHelper and lets an
 * UploadPictureCameraPermissionCallback act on the answer using this listener's picture and view.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.view.View;

import com.valnovo.zzgfamily.util.permission.CameraHelper;

final class UploadPictureCameraClickListener implements View.OnClickListener {
    final UploadPicture picture;
    /**
     * The view that Snackbars from that callback attach to.
     */
    final View view;

    UploadPictureCameraClickListener(UploadPicture picture, View view) {
        this.picture = picture;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        CameraHelper.getInstance()
                .requestCameraPermission(picture.context, new UploadPictureCameraPermissionCallback(this));
    }
}
