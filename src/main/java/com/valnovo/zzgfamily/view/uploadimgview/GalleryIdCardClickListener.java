/*
 * On click, asks CameraHelper for camera permission and passes the outcome to a
 * GalleryIdCardPermissionCallback, which uses this listener's view and anchor.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.view.View;

import com.valnovo.zzgfamily.util.permission.CameraHelper;

final class GalleryIdCardClickListener implements View.OnClickListener {
    final SystemPhotoGalleryView view;
    /**
     * Anchor for that callback's Snackbars.
     */
    final View anchor;

    GalleryIdCardClickListener(SystemPhotoGalleryView view, View anchor) {
        this.view = view;
        this.anchor = anchor;
    }

    @Override
    public void onClick(View v) {
        CameraHelper.getInstance().requestCameraPermission(view.context, new GalleryIdCardPermissionCallback(this));
    }
}
