/*
 * Sends the page's script a false result by calling its receiveMessageFromApp function through the
 * fragment's WebView, with an empty first argument.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

final class NotifyWebViewRunnable implements Runnable {
    private DismissAndNotifyClickListener owner;

    NotifyWebViewRunnable(DismissAndNotifyClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.owner.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp('','false')");
    }
}
