/*
 * Polls for a network connection once a second through the client's activity handler and, once
 * connected, reloads that activity's web view from its "url" intent extra.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.util.CommonUtil;

final class AdvRetryRunnable implements Runnable {
    private AdvWebViewClient client;

    @Override
    public final void run() {
        if (CommonUtil.isNetworkConnected(MainActivity.getInstance())) {
            client.activity.webView.clearHistory();
            client.activity.webView.loadUrl(client.activity.getIntent().getStringExtra("url"));
            // Drops any queued copy of this runnable, so polling stops after the reload.
            client.activity.handler.removeCallbacks(this);
            return;
        } else {
            client.activity.handler.postDelayed(this, 1000L);
            return;
        }
    }

    AdvRetryRunnable(AdvWebViewClient client) {
        this.client = client;
    }
}
