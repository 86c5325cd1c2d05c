/*
 * Answers a page's geolocation request with a cancelable dialog, built on the fragment's activity,
 * that names the requesting origin. The allow and deny buttons hand the same callback and origin
 * to GeolocationAllowListener or GeolocationDenyListener, which settle the request.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.app.AlertDialog;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

public final class GeolocationChromeClient extends WebChromeClient {
    private WebPageFragment fragment;

    public GeolocationChromeClient(WebPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.getActivity());
        builder.setTitle("位置信息");
        StringBuilder builderTemp = new StringBuilder();
        builderTemp.append(origin);
        builderTemp.append("允许获取您的地理位置信息性吗?");
        // Both listeners pass retain as true, so either answer is kept for that origin.
        builder.setMessage(builderTemp.toString()).setCancelable(true).setPositiveButton("允许", new GeolocationAllowListener(callback, origin)).setNegativeButton("不允许", new GeolocationDenyListener(callback, origin));
        builder.create().show();
    }
}
