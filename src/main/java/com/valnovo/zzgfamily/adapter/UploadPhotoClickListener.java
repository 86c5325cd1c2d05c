package com.valnovo.zzgfamily.adapter;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Starts the photo picker when fewer than 12 photos are listed, otherwise shows a snackbar about
 * the 12-photo limit. Either way it closes the popup.
 */
final class UploadPhotoClickListener implements View.OnClickListener {
    private DatingFileAdapter adapter;
    private LinearLayout layout;

    UploadPhotoClickListener(DatingFileAdapter adapter, LinearLayout layout) {
        this.adapter = adapter;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // Uses the same one-less count as pickPhotos. With 13 entries the count is 12, which fails
        // the check, so the limit message shows.
        if (adapter.getData().size() - 1 < 12) {
            adapter.pickPhotos();
        } else {
            Snackbar.make(adapter.fragment.getView(), "生活照只能上傳12張哦", Snackbar.LENGTH_SHORT).show();
        }
        // Runs after either branch, so the popup closes whether or not the picker opened.
        layout.clearAnimation();
        adapter.popupWindow.dismiss();
    }
}
