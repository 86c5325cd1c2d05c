/*
 * When its popup window closes, tells the UploadPicture it was built with to run sendClick.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.widget.PopupWindow;

final class PopupDismissCallback implements PopupWindow.OnDismissListener {
    private UploadPicture picture;

    PopupDismissCallback(UploadPicture picture) {
        this.picture = picture;
    }

    @Override
    public void onDismiss() {
        picture.sendClick();
    }
}
