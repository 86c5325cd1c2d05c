/*
 * Chrome client whose JavaScript alert handling only delegates to the WebChromeClient default, so
 * page alerts behave as if no override existed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class AlertWebChromeClient extends WebChromeClient {

    AlertWebChromeClient() {
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }
}
