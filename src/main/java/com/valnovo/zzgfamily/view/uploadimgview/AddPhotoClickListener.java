/*
 * Click handler for the add-photo cell; it only asks the adapter's gallery to show its popup
 * window.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.view.View;

final class AddPhotoClickListener implements View.OnClickListener {
    private GalleryPhotoGridAdapter photoAdapter;

    AddPhotoClickListener(GalleryPhotoGridAdapter photoAdapter) {
        this.photoAdapter = photoAdapter;
    }

    @Override
    public final void onClick(View view) {
        this.photoAdapter.gallery.showPopwindow();
    }
}
