/*
 * Polls once a second for network connectivity and, once connected, reloads the fragment's page
 * URL with its extra headers.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import com.valnovo.zzgfamily.util.CommonUtil;

final class PageRetryRunnable implements Runnable {
    private WebPageViewClient viewClient;

    PageRetryRunnable(WebPageViewClient viewClient) {
        this.viewClient = viewClient;
    }

    @Override
    public final void run() {
        if (CommonUtil.isNetworkConnected(viewClient.fragment.getContext())) {
            viewClient.fragment.mWebView.clearHistory();
            viewClient.fragment.mWebView.loadUrl(viewClient.fragment.pageUrl, viewClient.fragment.extraHeaders);
            // Drops any other pending post of this runnable.
            this.viewClient.fragment.handler.removeCallbacks(this);
        } else {
            // Still offline: it reposts itself on the fragment's handler, so polling continues
            // until a check succeeds.
            viewClient.fragment.handler.postDelayed(this, 1000L);
        }

    }
}
