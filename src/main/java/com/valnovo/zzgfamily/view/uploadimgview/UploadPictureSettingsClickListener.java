/*
 * Starts the system's app-details settings for this app from the context reached through
 * owner.parent.picture, which must be set by the time the row is clicked; the package: URI with no
 * fragment aims at this app's own page.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Opens the app's system settings, where a camera permission that is no longer asked for can be
 * given.
 */
final class UploadPictureSettingsClickListener implements View.OnClickListener {
    private final UploadPictureCameraPermissionCallback owner;

    UploadPictureSettingsClickListener(UploadPictureCameraPermissionCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Context context = owner.parent.picture.context;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
