/*
 * Shows or hides the fragment's toolbar for the exact texts "show" and "hide". Any other text does
 * nothing, and a null action throws NullPointerException.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

final class ToolbarRunnable implements Runnable {

    private JsBridge host;
    private String action;

    ToolbarRunnable(JsBridge host, String action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public final void run() {

        if (action.equals("show")) {
            host.fragment.showToolbar();
        } else if (action.equals("hide")) {
            host.fragment.hideToolbar();
        }
    }
}
