/*
 * Answers the page's openGps request with the result of SystemUtils.isNetworkConnected, sent to
 * receiveMessageFromApp as the quoted text 'true' or 'false'.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import com.valnovo.zzgfamily.util.SystemUtils;

final class GpsStatusRunnable implements Runnable {

    private JsBridge host;

    GpsStatusRunnable(JsBridge host) {
        this.host = host;
    }

    @Override
    public final void run() {
        boolean flag = SystemUtils.isNetworkConnected(host.fragment.getActivity());
        host.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp('','" + flag + "')");
    }
}
