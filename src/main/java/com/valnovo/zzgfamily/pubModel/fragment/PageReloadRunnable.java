/*
 * Retries loading the fragment's URL with its headers. When the network is connected, it clears
 * the web history and loads the page. Otherwise it re-posts itself to run again one second later,
 * so it keeps polling until a connection appears.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import com.valnovo.zzgfamily.util.CommonUtil;

final class PageReloadRunnable implements Runnable {
    private WebPageWindowsViewClient viewClient;

    PageReloadRunnable(WebPageWindowsViewClient viewClient) {
        this.viewClient = viewClient;
    }

    @Override
    public final void run() {
        if (CommonUtil.isNetworkConnected(viewClient.fragment.getContext())) {
            // History is cleared first, so going back cannot return to a page shown before the
            // reload.
            viewClient.fragment.webView.clearHistory();
            viewClient.fragment.webView.loadUrl(viewClient.fragment.url, viewClient.fragment.headers);
            // Removes any copy still queued, so only one retry loop runs.
            viewClient.fragment.handler.removeCallbacks(this);
        } else {
            viewClient.fragment.handler.postDelayed(this, 1000);
        }
    }
}
