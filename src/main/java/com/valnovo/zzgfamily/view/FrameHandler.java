/*
 * Runs a Runnable posted as a message with what 1000 on the handler's own thread.
 */
package com.valnovo.zzgfamily.view;

import android.os.Handler;
import android.os.Message;

/**
 * Handler of FrameAnimationController: runs the Runnable that a message with what 1000 carries.
 */
final class FrameHandler extends Handler {

    @Override
    public final void handleMessage(Message msg) {
        // Messages with any other what, or without a Runnable, are dropped.
        if (msg.what == 1000 && msg.obj instanceof Runnable) {
            ((Runnable) msg.obj).run();
        }
    }
}
