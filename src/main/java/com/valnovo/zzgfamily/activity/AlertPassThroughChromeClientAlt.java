/*
 * Forwards every JavaScript alert() from a WebView straight to the default WebChromeClient
 * handling, so alerts behave exactly as the platform default does.
 */
package com.valnovo.zzgfamily.activity;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class AlertPassThroughChromeClientAlt extends WebChromeClient {
    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result)
    {
        return super.onJsAlert(view, url, message, result);
    }
}
