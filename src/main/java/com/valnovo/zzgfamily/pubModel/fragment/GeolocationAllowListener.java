/*
 * Handles the allow button of the geolocation prompt by granting the stored origin location access
 * through the WebView callback.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

final class GeolocationAllowListener implements DialogInterface.OnClickListener {
    private GeolocationPermissions.Callback callback;
    private String origin;

    GeolocationAllowListener(GeolocationPermissions.Callback callback, String origin) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The third argument asks WebView to retain the grant for later requests.
        callback.invoke(this.origin, true, true);
    }
}
