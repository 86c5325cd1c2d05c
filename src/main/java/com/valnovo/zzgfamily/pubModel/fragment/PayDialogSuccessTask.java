/*
 * Reports a successful payment to the page by calling receiveMessageFromApp('', 'true').
 * PayFailDialogListener posts it when the stored status is "9000".
 */
package com.valnovo.zzgfamily.pubModel.fragment;

final class PayDialogSuccessTask implements Runnable {
    private PayFailDialogListener listener;

    PayDialogSuccessTask(PayFailDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.handler.fragment.webView.loadUrl("javascript:receiveMessageFromApp('','true')");
    }
}
