/*
 * Copies the HTML title of each finished page into AdvActivity's title. A null or empty title
 * leaves the previous title in place.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AdvTitleWebViewClient extends WebViewClient {
    private AdvActivity activity;

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String title = view.getTitle();
        if (title != null && !"".equals(title)) {
            activity.setTitle(title);
        }
    }

    AdvTitleWebViewClient(AdvActivity activity) {
        this.activity = activity;
    }
}
