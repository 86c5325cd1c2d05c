/*
 * Passes a string to the fragment's web page by loading a javascript: URL that calls
 * receiveMessageFromApp with an empty first argument. Unlike AffixMessageRunnable, it holds the
 * fragment directly.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

final class WebMessageRunnable implements Runnable{
    private WebPageFragment fragment;
    private String message;

    WebMessageRunnable(WebPageFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void run() {
        // Escape so the value stays inside the JavaScript string literal
        String escaped = message == null ? null : message.replace("\\", "\\\\").replace("'", "\\'");
        fragment.mWebView.loadUrl("javascript:receiveMessageFromApp('','"+escaped+"')");
    }
}
