/*
 * Calls the page script receiveMessageFromApp with an empty string and 'true' in the fragment's
 * web view.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

final class WebReloadRunnable implements Runnable {

    private WebPageFragment fragment;

    WebReloadRunnable(WebPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp('','true')");
    }
}
