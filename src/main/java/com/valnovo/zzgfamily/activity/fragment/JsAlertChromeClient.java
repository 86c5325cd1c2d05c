/*
 * Chrome client whose alert handler defers to the default WebChromeClient behaviour and returns
 * whatever the base class returns.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class JsAlertChromeClient extends WebChromeClient {
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }
}
