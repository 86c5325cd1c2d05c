/*
 * On click, asks CameraHelper for camera permission. A GalleryCameraPermissionCallback handles the
 * answer and reads this listener's view and anchor fields.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.view.View;

import com.valnovo.zzgfamily.util.permission.CameraHelper;

final class GalleryCameraClickListener implements View.OnClickListener {
    final SystemPhotoGalleryView view;
    /**
     * Snackbars from that callback attach to this view.
     */
    final View anchor;

    GalleryCameraClickListener(SystemPhotoGalleryView view, View anchor) {
        this.view = view;
        this.anchor = anchor;
    }

    @Override
    public void onClick(View v) {
        CameraHelper.getInstance().requestCameraPermission(view.context, new GalleryCameraPermissionCallback(this));
    }
}
