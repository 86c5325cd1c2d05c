/*
 * Calls the page's receiveMessageFromApp function with an empty first argument and 'false'. It
 * runs on the fragment's handler after the order dialog is closed.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

final class OrderDialogCloseTask implements Runnable {
    private OrderDialogCloseListener listener;

    OrderDialogCloseTask(OrderDialogCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.handler.fragment.webView.loadUrl("javascript:receiveMessageFromApp('','false')");
    }
}
