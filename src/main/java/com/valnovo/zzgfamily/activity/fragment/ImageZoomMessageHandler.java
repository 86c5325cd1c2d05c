/*
 * Dismisses the fragment's progress dialog and toasts whatever status text currentName holds. It
 * expects progressDialog to have been shown first, as the save click does.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ImageZoomMessageHandler extends Handler {
    private ImageZoomViewFragment fragment;

    ImageZoomMessageHandler(ImageZoomViewFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {

        this.fragment.progressDialog.dismiss();
        Toast.makeText(this.fragment.activity, this.fragment.currentName, Toast.LENGTH_SHORT).show();
    }
}
