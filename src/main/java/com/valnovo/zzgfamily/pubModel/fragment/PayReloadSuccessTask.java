/*
 * Tells the page a payment succeeded by calling receiveMessageFromApp('', 'true'). On order-list
 * pages it is posted directly for status "9000", with no dialog.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

final class PayReloadSuccessTask implements Runnable {
    private PayResultHandler handler;

    PayReloadSuccessTask(PayResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.fragment.webView.loadUrl("javascript:receiveMessageFromApp('','true')");
    }
}
