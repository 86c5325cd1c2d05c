/*
 * Reports an unfinished payment to the page by calling receiveMessageFromApp('', 'false').
 * PayFailDialogListener posts it for any status other than "9000".
 */
package com.valnovo.zzgfamily.pubModel.fragment;

final class PayDialogFailTask implements Runnable {
    private PayFailDialogListener listener;

    PayDialogFailTask(PayFailDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.handler.fragment.webView.loadUrl("javascript:receiveMessageFromApp('','false')");
    }
}
