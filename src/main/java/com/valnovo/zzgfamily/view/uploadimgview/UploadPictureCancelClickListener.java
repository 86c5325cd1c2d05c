/*
 * Dismisses the UploadPicture popup and clears any animation left on its layout; both fields are
 * read unchecked, so they must be set before the click.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.view.View;

/**
 * Does the same work as DismissPopupClickListener.
 */
final class UploadPictureCancelClickListener implements View.OnClickListener {
    private UploadPicture picture;

    UploadPictureCancelClickListener(UploadPicture picture) {
        this.picture = picture;
    }

    @Override
    public void onClick(View v) {
        picture.popupWindow.dismiss();
        picture.popupLayout.clearAnimation();
    }
}
