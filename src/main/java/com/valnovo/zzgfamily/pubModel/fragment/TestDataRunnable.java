/*
 * Echoes the testData message straight back to the page's receiveMessageFromApp. It is
 * JSON-encoded so it arrives as one JavaScript string, and a null message arrives as "null".
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import com.alibaba.fastjson.JSON;

final class TestDataRunnable implements Runnable {

    private JsBridge host;

    private String message;

    TestDataRunnable(JsBridge host, String message) {
        this.host = host;
        this.message = message;
    }

    @Override
    public final void run() {
        host.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp(''," + JSON.toJSONString(String.valueOf(this.message)) + ")");
    }
}
