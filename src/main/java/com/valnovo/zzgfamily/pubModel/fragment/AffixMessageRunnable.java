/*
 * Passes a string to the web page of the fragment held by an AffixGroupCallback, by loading a
 * javascript: URL that calls receiveMessageFromApp with an empty first argument.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

final class AffixMessageRunnable implements Runnable {
    private AffixGroupCallback parent;
    private String message;

    AffixMessageRunnable(AffixGroupCallback parent, String message) {
        this.parent = parent;
        this.message = message;
    }

    @Override
    public final void run() {
        // Escape so the value stays inside the JavaScript string literal
        String escaped = message == null ? null : message.replace("\\", "\\\\").replace("'", "\\'");
        parent.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp('','" + escaped + "')");
    }
}
