/*
 * On click, reloads the weather web view from the fragment's stored url, whatever page is
 * currently shown.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    private WeatherFragment fragment;

    ReloadClickListener(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.webView.loadUrl(fragment.url);
    }
}
