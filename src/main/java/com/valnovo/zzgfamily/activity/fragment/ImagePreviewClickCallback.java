/*
 * Finishes the fragment's activity whenever the image preview reports a click, so a single tap
 * closes the whole screen.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.view.ImagePreviewCallback;

final class ImagePreviewClickCallback implements ImagePreviewCallback {
    private ImageZoomViewFragment fragment;

    ImagePreviewClickCallback(ImageZoomViewFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClicked() {

        this.fragment.activity.finish();
    }
}
