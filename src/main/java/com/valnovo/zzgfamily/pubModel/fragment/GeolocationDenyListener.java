/*
 * Handles the deny button of the geolocation prompt by refusing location access for the stored
 * origin through the WebView callback.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

final class GeolocationDenyListener implements DialogInterface.OnClickListener {
    private GeolocationPermissions.Callback callback;
    private String origin;

    GeolocationDenyListener(GeolocationPermissions.Callback callback, String origin) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Retain is true, so the refusal is kept for later requests from this origin.
        callback.invoke(this.origin, false, true);
    }
}
