package com.valnovo.zzgfamily.pubModel.fragment;

/**
 * After a successful payment, tells the page's JavaScript to refresh.
 */
final class PayReloadRunnable implements Runnable {

    private PayResultHandler2 handler;

    PayReloadRunnable(PayResultHandler2 handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp('','true')");
    }
}
