/*
 * Button handler for the GPS prompt. It dismisses the dialog and finishes the activity held by the
 * GpsLocationListener that created it.
 */
package com.valnovo.zzgfamily.util;

import android.content.DialogInterface;

final class GpsDialogClickListener implements DialogInterface.OnClickListener {
    private GpsLocationListener locationListener;

    GpsDialogClickListener(GpsLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        locationListener.activity.finish();
    }
}
