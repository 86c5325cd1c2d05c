/*
 * Finishes an update download started by HttpJsonAsyncTask. On completion it stops the task's
 * downloader and unmasks the progress mask. It then either installs the downloaded APK and exits
 * the app, or shows the failure message in a dialog. onProgress mirrors the download percentage
 * onto the mask.
 */
package com.valnovo.zzgfamily.util;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.view.CustomMask;

import java.io.File;
import java.io.IOException;

final class UpdateDownloadListener implements DownloadListener {
    private HttpJsonAsyncTask taskRunner;
    private CustomMask progressMask;

    UpdateDownloadListener(HttpJsonAsyncTask taskRunner, CustomMask progressMask) {
        this.taskRunner = taskRunner;
        this.progressMask = progressMask;
    }

    @Override
    public final void onComplete(boolean success, String msg, File file) {
        taskRunner.downloader.quit();
        taskRunner.downloader.release();
        if (progressMask != null) {
            progressMask.unmask();
        }
        if (success) {
            // ProcessBuilder.start returns without waiting for chmod, and its result is not
            // checked; the one-second pause comes before installApk reads the file.
            ProcessBuilder builder = new ProcessBuilder("chmod","-R", "644", file.getAbsolutePath());
            try {
                builder.start();
            } catch (IOException e) {
                Log.e("HttpJsonAsyncTask","修改权限失败",e);
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Log.e("HttpJsonAsyncTask","线程休眠失败",e);
            }
            SystemUtils.installApk(taskRunner.context, file.getAbsolutePath());

            // The app exits through the application object reached via MainActivity.getInstance(),
            // after the install has been requested.
            CrashApplication crashApplication = (CrashApplication) MainActivity.getInstance().getApplication();
            crashApplication.exitApp();
        } else {
            AlertDialog dialog = new AlertDialog.Builder(taskRunner.context).setMessage(msg).create();
            dialog.show();
        }
    }
    @Override
    public final void onProgress(float progress) {
        // Rounding means the mask updates only when the whole percentage changes: 41.6 and 42.3
        // both give 42, so the second call is skipped.
        int progressInt = Math.round(progress);
        if (progressMask == null) {
            return;
        }
        if (progressInt != progressMask.getRate()) {
            try {
                this.progressMask.updateProcess(progressInt);
            } catch (Exception e) {
                Log.e("HttpJsonAsyncTask", "mask 更新进度异常",e);
            }
        }
    }
}
