/*
 * Calls receiveMessageFromApp('', 'true') on the fragment's page. It is posted to the fragment's
 * handler after a "9000" result when the order screen is requested.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

final class ViewOrderReloadTask implements Runnable {
    private ViewOrderClickListener listener;

    ViewOrderReloadTask(ViewOrderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.handler.fragment.webView.loadUrl("javascript:receiveMessageFromApp('','true')");
    }
}
