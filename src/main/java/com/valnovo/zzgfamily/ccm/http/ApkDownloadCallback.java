/*
 * Handles the end of an APK download: on success it makes the file readable, installs it and exits
 * the app, and on failure it shows the message in a dialog. Progress goes to an optional mask,
 * which is hidden once the download completes either way.
 */
package com.valnovo.zzgfamily.ccm.http;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.util.DownloadListener;
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.view.CustomMask;

import java.io.File;
import java.io.IOException;

final class ApkDownloadCallback implements DownloadListener {
    private HttpJsonAsyncTask helper;
    // mask 进度条
    private CustomMask mask;

    ApkDownloadCallback(HttpJsonAsyncTask helper, CustomMask mask) {
        this.helper = helper;
        this.mask = mask;
    }

    @Override
    public final void onComplete(boolean isSuccess, String message, File apkFile) {
        // The downloader is quit and released first, on both success and failure.
        helper.downloader.quit();
        helper.downloader.release();
        if (mask != null)
            mask.unmask();

        if (isSuccess) {
            // 下载成功
            String[] command1 = {"chmod", "-R", "644", apkFile.getAbsolutePath()};
            // start() does not wait for chmod to finish, and a failure to start is only logged, so
            // the install still runs.
            ProcessBuilder builder1 = new ProcessBuilder(command1);
            try {
                builder1.start();
            } catch (IOException e1) {
                Log.e("HttpJsonAsyncTask", "修改权限失败", e1);
            }
            try {
                // The one-second pause gives the chmod process time to run before the installer
                // reads the file.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Log.e("HttpJsonAsyncTask", "线程休眠失败", e);
            }
            SystemUtils.installApk(helper.context, apkFile.getAbsolutePath());
            ((CrashApplication) MainActivity.getInstance().getApplication()).exitApp();
        } else {
            // 下载失败
            new AlertDialog.Builder(helper.context)
                    .setMessage(message).create().show();
        }
    }

    @Override
    public final void onProgress(float percent) {
        // The mask is updated only when the rounded rate changes: 42.2 and 42.4 both round to 42,
        // so the second call does nothing.
        int currentRate = Math.round(percent);
        if (mask != null && currentRate != mask.getRate()) {
            try {
                mask.updateProcess(currentRate);
            } catch (Exception e) {
                Log.e("HttpJsonAsyncTask", "mask 更新进度异常", e);
            }
        }
    }
}
