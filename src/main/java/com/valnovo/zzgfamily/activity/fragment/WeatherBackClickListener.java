/*
 * Handles the weather page's back button through the fragment's package-private webView and its
 * updateNavButtons.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/**
 * Goes back in WebView history when possible, refreshing the nav buttons before and after.
 */
final class WeatherBackClickListener implements View.OnClickListener {
    private WeatherFragment fragment;

    WeatherBackClickListener(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Refreshing first means a click on a back button that is still enabled but has no history
        // behind it disables that button.
        fragment.updateNavButtons();
        if (this.fragment.webView.canGoBack()) {
            this.fragment.webView.goBack();
            this.fragment.updateNavButtons();
        }
    }
}
