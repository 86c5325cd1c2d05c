/*
 * Download listener for an attachment opened from AttachmentUrlViewClient's activity. It mirrors
 * progress on that activity's mask, and when the download ends it closes the mask and then either
 * opens the file in a viewer app or shows the failure reason.
 */
package com.valnovo.zzgfamily.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.valnovo.zzgfamily.util.DownloadListener;

import java.io.File;

/**
 * Download listener that drives the mask progress and opens the downloaded file when the download
 * succeeds.
 */
final class AttachmentDownloadCallback implements DownloadListener {
    /**
     * viewClient gives access to the activity and its mask; file is the local path captured when
     * the download was set up.
     */
    private AttachmentUrlViewClient viewClient;
    private File file;

    AttachmentDownloadCallback(AttachmentUrlViewClient viewClient, File file) {
        this.viewClient = viewClient;
        this.file = file;
    }

    @Override
    public final void onComplete(boolean success, String message, File downloadedFile) {
        // The mask is closed on both success and failure.
        if (viewClient.activity.mask != null) {
            viewClient.activity.mask.unmask();
        }

        if (success) {
            Toast.makeText(viewClient.activity, "文件下载成功", Toast.LENGTH_SHORT).show();
            // A VIEW intent with a file URI and no MIME type, so the system picks a viewer from
            // the URI alone; if none matches, the catch below shows a toast.
            Intent intent = new Intent("android.intent.action.VIEW");
            // The file captured at construction is opened, not downloadedFile.
            intent.setData(Uri.fromFile(file));
            try {
                this.viewClient.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(viewClient.activity, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The listener's message is appended to the failure toast as the reason.
            Toast.makeText(viewClient.activity, "文件下载失败！原因：" + message, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public final void onProgress(float progress) {
        // The progress value is rounded to a whole percent, for example 42.6 becomes 43.
        int percent = Math.round(progress);
        // Without a mask the progress is simply dropped.
        if (viewClient.activity.mask != null) {
            viewClient.activity.mask.updateProcess(percent);
        }

    }
}
