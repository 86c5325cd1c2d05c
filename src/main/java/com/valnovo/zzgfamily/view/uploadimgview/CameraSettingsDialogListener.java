/*
 * Dialog button handler that builds the application details settings intent for this app's package
 * and starts it from the context reached through owner.picture. It ignores both the dialog and
 * which button was pressed.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the app's system settings, where a camera permission that is no longer asked for can be
 * given.
 */
final class CameraSettingsDialogListener implements DialogInterface.OnClickListener {
    private final UploadPictureCameraCallback owner;

    CameraSettingsDialogListener(UploadPictureCameraCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = owner.picture.context;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
