/*
 * On click, closes the gallery view's popup and stops the anchor view's animation, with no other
 * action.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.view.View;

final class DismissGalleryClickListener implements View.OnClickListener {
    private SystemPhotoGalleryView view;

    DismissGalleryClickListener(SystemPhotoGalleryView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.popupWindow.dismiss();
        view.anchorView.clearAnimation();
    }
}
