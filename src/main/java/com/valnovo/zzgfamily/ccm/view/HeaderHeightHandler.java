/*
 * Handler that applies PullDownView's current headerHeight on message 1 and ignores every other
 * code.
 */
package com.valnovo.zzgfamily.ccm.view;

import android.os.Handler;
import android.os.Message;

final class HeaderHeightHandler extends Handler {

    private PullDownView pullDownView;

    HeaderHeightHandler(final PullDownView pullDownView) {
        this.pullDownView = pullDownView;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1: {
                // The height is read when the message is handled, not when it was sent, so every
                // queued message applies the latest value.
                pullDownView.setHeaderHeight(pullDownView.headerHeight);
                return;
            }
            default: {
                return;
            }
        }
    }
}
