/*
 * On click, closes the UploadPicture popup and stops the animation on its popup layout, doing
 * nothing else.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.view.View;

final class DismissPopupClickListener implements View.OnClickListener {
    private UploadPicture picture;

    DismissPopupClickListener(UploadPicture picture) {
        this.picture = picture;
    }

    @Override
    public void onClick(View v) {
        picture.popupWindow.dismiss();
        picture.popupLayout.clearAnimation();
    }
}
