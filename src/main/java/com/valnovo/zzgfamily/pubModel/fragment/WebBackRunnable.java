/*
 * Handles a back action for a WebPageFragment. It steps back in web history, or it closes the page
 * when there is no history or when the current URL without its query equals pageUrl.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.webkit.WebSettings;
import android.widget.Toast;

final class WebBackRunnable implements Runnable {

    private WebPageFragment fragment;

    WebBackRunnable(WebPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            if (fragment.mWebView != null && fragment.mWebView.canGoBack()) {
                // Drops the query string, so a/b?x=1 becomes a/b, and the start page matches
                // pageUrl whatever parameters it carries.
                String mUrl = fragment.mWebView.getUrl().split("\\?")[0];
                if (fragment.pageUrl.equals(mUrl)) {
                    fragment.mWebView.clearHistory();
                    fragment.pause();
                    fragment.closePage();
                } else {
                    // Turns off the cache so the previous page is fetched fresh when going back.
                    fragment.mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    fragment.mWebView.goBack();
                }
            } else if (fragment.mWebView != null) {
                fragment.pause();
                fragment.closePage();
            }
        } catch (Exception e){
            // Any failure here, for example a null URL, is shown as a short toast instead of
            // propagating.
            Toast.makeText(fragment.getHostContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
