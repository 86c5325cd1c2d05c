/*
 * Keeps followed links inside the same WebView: it loads the URL itself and returns true to mark
 * it handled.
 */
package com.valnovo.zzgfamily.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class SameViewWebClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
