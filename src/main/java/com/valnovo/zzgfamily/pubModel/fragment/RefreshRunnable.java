/*
 * Reloads the fragment's starting pageUrl with its extra headers after clearing history, but only
 * while CommonUtil reports a network connection; offline, the current page is left as it is.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import com.valnovo.zzgfamily.util.CommonUtil;

final class RefreshRunnable implements Runnable {

    private JsBridge host;

    RefreshRunnable(JsBridge host) {
        this.host = host;
    }

    @Override
    public final void run() {
        if (CommonUtil.isNetworkConnected(host.fragment.getContext())) {
            host.fragment.mWebView.clearHistory();
            host.fragment.mWebView
                    .loadUrl(host.fragment.pageUrl, host.fragment.extraHeaders);
        }
    }
}
