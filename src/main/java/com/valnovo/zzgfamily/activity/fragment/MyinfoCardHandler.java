/*
 * Puts the QR bitmap sent by MyinfoCardVcardCallback into the fragment's portraitView, on the
 * thread whose looper this handler was created on.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

/**
 * Shows the QR code bitmap that MyinfoCardVcardCallback made from the user's vcard.
 */
final class MyinfoCardHandler extends Handler {
    private MyinfoCardFragment fragment;

    MyinfoCardHandler(MyinfoCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages whose obj is not a Bitmap, or that arrive while portraitView is null, are
        // ignored.
        if (msg.obj instanceof Bitmap && fragment.portraitView != null) {
            fragment.portraitView.setImageBitmap((Bitmap) msg.obj);
        }
    }
}
