/*
 * Handles the page's back request on the handler's thread by either stepping back in the WebView's
 * history or closing the page and restoring the toolbar. The page closes when there is no history,
 * or when the current address without its query equals the fragment's starting pageUrl.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.webkit.WebSettings;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.Urls;

final class GoBackRunnable implements Runnable {

    private JsBridge host;

    GoBackRunnable(JsBridge host) {
        this.host = host;
    }

    @Override
    public final void run() {
        try{
            if (host.fragment.mWebView != null && host.fragment.mWebView.canGoBack()) {
                // Drops the query, so "detail.html?id=3" compares as "detail.html"; a null URL
                // throws and lands in the catch.
                String url = host.fragment.mWebView.getUrl().split("\\?")[0];
                if(host.fragment.pageUrl.equals(url)){
                    host.fragment.mWebView.clearHistory();
                    host.fragment.showToolbar();
                    host.fragment.closePage();
                }else {
                    // The previous page is fetched again from the network, and this cache mode
                    // stays set for later loads of this WebView.
                    host.fragment.mWebView.getSettings()
                            .setCacheMode(WebSettings.LOAD_NO_CACHE);
                    host.fragment.mWebView.goBack();
                }
            } else if (host.fragment.mWebView != null) {
                host.fragment.showToolbar();
                host.fragment.closePage();
            }
        } catch (Exception e) {
            // Errors are shown only when Urls.base contains this fixed text after its first
            // character.
            if (Urls.base.getValue().indexOf("10.65.11.102") > 0) {
                Toast.makeText(host.fragment.getHostContext(), e.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
