/*
 * Popup dismiss listener that calls sendClick on its UploadPicture each time the popup closes.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
    private UploadPicture picture;

    PopupDismissListener(UploadPicture picture) {
        this.picture = picture;
    }

    @Override
    public void onDismiss() {
        picture.sendClick();
    }
}
