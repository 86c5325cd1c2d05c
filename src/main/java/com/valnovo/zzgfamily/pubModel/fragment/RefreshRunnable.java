package com.valnovo.zzgfamily.pubModel.fragment;

import android.support.graphics.drawable.f;

final class RefreshRunnable implements Runnable {

    private JsBridge host;

    RefreshRunnable(JsBridge host) {
        this.host = host;
    }

    @Override
    public final void run() {
        if (f.a(host.fragment.getContext())) {
            host.fragment.mWebView.clearHistory();
            host.fragment.mWebView
                    .loadUrl(host.fragment.pageUrl, host.fragment.extraHeaders);
        }
    }
}
