/*
 * Click handler for a dialog option: asks the shared UploadPicture to open the camera, then
 * dismisses the dialog it was built with.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.app.AlertDialog;
import android.view.View;

final class CameraDialogClickListener implements View.OnClickListener {

    private AlertDialog dialog;
    private UploadPicture picture;

    CameraDialogClickListener(UploadPicture picture, AlertDialog dialog) {
        this.picture = picture;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        picture.openCamera();
        dialog.dismiss();
    }
}
