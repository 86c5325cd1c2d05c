/*
 * Clears the WebView's cache, including files on disk since true is passed, then clears its
 * back-forward history.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

final class ClearCacheRunnable implements Runnable {

    private JsBridge host;

    ClearCacheRunnable(JsBridge host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.fragment.mWebView.clearCache(true);
        host.fragment.mWebView.clearHistory();
    }
}
