/*
 * Creates the download mask on the activity and stores it in the activity's mask field;
 * AttachmentUrlViewClient posts this to the main handler before a download starts.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.view.CustomMask;

final class ShowMaskRunnable implements Runnable {
    private AttachmentUrlViewClient viewClient;

    ShowMaskRunnable(AttachmentUrlViewClient viewClient) {
        this.viewClient = viewClient;
    }

    @Override
    public final void run() {
        viewClient.activity.mask = CustomMask.mask(viewClient.activity, "附件下载中...");
    }
}
