/*
 * Moves the weather web view one page forward when it can. It syncs the fragment's navigation
 * buttons before the move and again after it, once the history has changed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class ForwardClickListener implements View.OnClickListener {
    private WeatherFragment fragment;

    ForwardClickListener(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        WeatherFragment.syncNavButtons(this.fragment);
        if (this.fragment.webView.canGoForward()) {
            this.fragment.webView.goForward();
            WeatherFragment.syncNavButtons(this.fragment);
        }
    }
}
