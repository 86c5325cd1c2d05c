/*
 * Shows a mask reading "附件下载中..." (attachment downloading) over the fragment's activity and stores
 * it in the fragment's mask field, reaching the fragment through the ActivityWebViewClient.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.view.CustomMask;

final class AttachmentProgressRunnable implements Runnable {
    private ActivityWebViewClient task;

    AttachmentProgressRunnable(ActivityWebViewClient activityWebViewClient) {
        this.task = activityWebViewClient;
    }

    @Override
    public final void run() {
        this.task.fragment.mask = CustomMask.mask(this.task.fragment.getActivity(), "附件下载中...");
    }
}
