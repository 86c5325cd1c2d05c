/*
 * Delivers a certificate lookup result to the page by calling its receiveMessageFromApp function.
 * The text is JSON-encoded so quotes and backslashes stay inside one JavaScript string literal.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import com.alibaba.fastjson.JSON;

final class CertResultRunnable implements Runnable {

    private CertSelectHandler handler;
    private String message;

    CertResultRunnable(CertSelectHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final void run() {
        handler.host.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp(''," + JSON.toJSONString(String.valueOf(this.message)) + ")");
    }
}
