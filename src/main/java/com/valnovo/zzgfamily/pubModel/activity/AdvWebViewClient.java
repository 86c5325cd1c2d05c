/*
 * Keeps navigation inside AdvActivity's WebView. When a page finishes while offline, it swaps in
 * the bundled 404 page and schedules AdvRetryRunnable to reload once the network returns.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.util.CommonUtil;

public final class AdvWebViewClient extends WebViewClient {
    /**
     * Package-visible so that AdvRetryRunnable can reach the WebView and handler through this
     * client.
     */
    final AdvActivity activity;

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every URL except one literal value is loaded into the same WebView. Returning true means
        // WebView does not navigate on its own.
        if (!url.equals("avascript:;")) view.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        try {
            // Skipping the 404 URL stops that page's own finish from triggering another swap.
            // Clearing history keeps back from reaching the failed page, and pendingTask keeps one
            // runnable that is reused.
            if (!"file:///android_asset/404.html".equals(url) && !CommonUtil.isNetworkConnected(MainActivity.getInstance())) {
                activity.webView.loadUrl("file:///android_asset/404.html");
                activity.webView.clearHistory();
                if (activity.pendingTask == null) {
                    activity.pendingTask = new AdvRetryRunnable(this);
                }
                activity.handler.postDelayed(activity.pendingTask, 1000L);
            }
            // These steps run whether online or offline, so the WebView is always shown and images
            // are unblocked.
            activity.webView.setVisibility(View.VISIBLE);
            activity.webView.requestFocus();
            activity.webView.getSettings().setBlockNetworkImage(false);
        } catch (Exception e) {
        }
    }

    public AdvWebViewClient(AdvActivity activity) {
        super();
        this.activity = activity;
    }
}
