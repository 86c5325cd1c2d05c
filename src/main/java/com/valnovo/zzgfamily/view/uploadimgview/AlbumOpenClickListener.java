/*
 * On click, starts the system photo gallery activity through the view's host with code 17, then
 * stops the anchor view's animation and closes the popup.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.content.Intent;
import android.view.View;

final class AlbumOpenClickListener implements View.OnClickListener {
    private SystemPhotoGalleryView view;

    AlbumOpenClickListener(SystemPhotoGalleryView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(view.context,
                SystemPhotoGalleryParentActivity.class/* 系统相册*/);
        view.host.startActivity(intent, 17);
        view.anchorView.clearAnimation();
        view.popupWindow.dismiss();
    }
}
