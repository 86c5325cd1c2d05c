/*
 * Keeps navigation inside the weather web view. Once a page finishes, it removes the fragment's
 * mask and refreshes its navigation buttons through both updateNavButtons and syncNavButtons.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WeatherPageClient extends WebViewClient {
    private WeatherFragment fragment;

    WeatherPageClient(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.mask.unmask();
        fragment.updateNavButtons();
        WeatherFragment.syncNavButtons(fragment);
    }
}
