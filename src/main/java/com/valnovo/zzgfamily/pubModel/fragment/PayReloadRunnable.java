/*
 * Calls the page script receiveMessageFromApp with an empty first argument and 'true' through the
 * web view of the handler's fragment.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

final class PayReloadRunnable implements Runnable {

    private WebPagePayResultHandler handler;

    PayReloadRunnable(WebPagePayResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp('','true')");
    }
}
