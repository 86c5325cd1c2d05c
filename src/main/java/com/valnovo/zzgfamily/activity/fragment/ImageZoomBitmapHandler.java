/*
 * Handler whose handleMessage reads the fragment's current bitmap into a local on the handler's
 * looper thread.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

final class ImageZoomBitmapHandler extends Handler {
    private ImageZoomViewFragment fragment;

    ImageZoomBitmapHandler(ImageZoomViewFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {

        Bitmap bmp = this.fragment.bitmap;
    }
}
