/*
 * Download listener for the new app version. It mirrors the progress on the mask, then removes the
 * mask and either installs the downloaded file or shows the failure message in a dialog.
 */
package com.valnovo.zzgfamily.activity;

import android.app.AlertDialog;

import com.valnovo.zzgfamily.util.DownloadListener;
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.view.CustomMask;

import java.io.File;

/**
 * Shows the new version's download on the mask and installs it when it is complete.
 */
final class ApkDownloadCallback implements DownloadListener {
    private final MainActivity activity;
    private final CustomMask mask;

    ApkDownloadCallback(MainActivity activity, CustomMask mask) {
        this.activity = activity;
        this.mask = mask;
    }

    @Override
    public void onProgress(float progress) {
        // Redraws only when the rounded percent changes: progress 41.2 and then 41.4 both round to
        // 41, so the second call skips the update.
        if (mask != null && Math.round(progress) != mask.getRate()) {
            mask.updateProcess(Math.round(progress));
        }
    }

    @Override
    public void onComplete(boolean success, String message, File file) {
        // The mask is closed in both outcomes, before either the install or the dialog.
        if (mask != null) {
            mask.unmask();
        }
        if (success) {
            // Installs from the file passed to this call.
            SystemUtils.installApk(activity, file.getAbsolutePath());
        } else {
            new AlertDialog.Builder(activity).setMessage(message).create().show();
        }
    }
}
