/*
 * Opens a system chooser for picking any image when a button in the portrait dialog is tapped,
 * then closes that dialog. The fragment held by the parent listener receives the picked image.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class AvatarGalleryClickListener implements View.OnClickListener {
    private PortraitClickListener parent;
    private AlertDialog dialog;
    AvatarGalleryClickListener(PortraitClickListener parent, AlertDialog dialog){
        this.parent = parent;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.putExtra("aspectX", 33);
        gallery.putExtra("aspectY", 43);
        gallery.putExtra("outputX", 50);
        gallery.putExtra("outputY", 100);
        gallery.putExtra("return-data", true);
        gallery.setType("image/*");
        // The chooser is started from the fragment rather than its activity, so the result with
        // request code 0 reaches the fragment's onActivityResult.
        parent.fragment.startActivityForResult(Intent.createChooser(gallery, null), 0);
        dialog.dismiss();
    }
}
