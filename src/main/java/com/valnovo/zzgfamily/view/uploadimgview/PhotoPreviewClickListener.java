/*
 * Click handler that opens the adapter's preview for the clicked view at the position captured
 * when the listener was created.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.view.View;

final class PhotoPreviewClickListener implements View.OnClickListener {
    private int position;
    private GalleryPhotoGridAdapter adapter;

    PhotoPreviewClickListener(GalleryPhotoGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.showPreview(v, this.position);
    }
}
