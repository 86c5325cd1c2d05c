/*
 * Passes SystemPhotoGalleryView's launch requests on to ApplyLeaveDetailFragment, so the gallery's
 * activity is started by the fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.valnovo.zzgfamily.view.uploadimgview.SystemPhotoGalleryView;

final class ApplyLeaveGalleryCallback implements SystemPhotoGalleryView.GalleryCallback {
    private ApplyLeaveDetailFragment fragment;

    ApplyLeaveGalleryCallback(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void startActivity(Intent intent, Integer requestCode) {
        // Starting through the fragment sends the result to the fragment's own onActivityResult.
        fragment.startActivityForResult(intent, requestCode);
    }
}
