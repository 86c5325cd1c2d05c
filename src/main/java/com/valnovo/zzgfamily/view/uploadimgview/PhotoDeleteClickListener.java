/*
 * Click handler that asks the user to confirm removing the attachment at a position fixed when the
 * listener was built.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.app.AlertDialog;
import android.view.View;

final class PhotoDeleteClickListener implements View.OnClickListener {
    final int position;
    final GalleryPhotoGridAdapter adapter;

    PhotoDeleteClickListener(GalleryPhotoGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The button labelled 確定 hands this listener, and with it the adapter and position, to
        // DeletePhotoClickListener, while the 取消 button only closes the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(adapter.gallery.getContext())
                .setMessage("是否刪除附件?")
                .setNegativeButton("確定", new DeletePhotoClickListener(this))
                .setPositiveButton("取消", new CloseDialogClickListener()).create();
        alertDialog.show();
    }
}
