/*
 * A WebChromeClient whose only override returns the default alert result, so a WebView given it
 * handles alerts as a plain WebChromeClient does.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Delegates to the default alert handling and adds nothing of its own.
 */
final class ActivityPartyWebChromeClient extends WebChromeClient
{
    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result)
    {
        // The default returns false, which lets the WebView show its own alert dialog.
        return super.onJsAlert(view, url, message, result);
    }
}
