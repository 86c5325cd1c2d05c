/*
 * Handles the outcome of an APK download. Progress callbacks update the percentage on a
 * CustomMask. Completion shuts down the shared SystemUtils.downloader and hides the mask. On
 * success it makes the file readable, hands it to SystemUtils.installApk and exits the app; on
 * failure it shows the error text in a dialog. The mask may be null, in which case only the
 * download outcome is handled.
 */
package com.valnovo.zzgfamily.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.view.CustomMask;

import java.io.File;
import java.io.IOException;

/**
 * APK下载回调
 * <p>处理APK下载进度和下载完成回调，并自动触发安装</p>
 */
final class ApkDownloadCallback implements DownloadListener {
    /** 进度显示遮罩层 */
    private CustomMask mask;
    /** 活动上下文 */
    private Activity activity;

    /**
     * 构造方法
     * @param mask 遮罩层对象，用于显示下载进度
     * @param activity 活动上下文
     */
    ApkDownloadCallback(CustomMask mask, Activity activity) {
        this.mask = mask;
        this.activity = activity;
    }

    @Override
    public final void onComplete(boolean success, String errorMsg, File outFile) {
        // Quit and release run before the outcome is checked, so the downloader is torn down on
        // failure as well as on success.
        SystemUtils.downloader.quit();
        SystemUtils.downloader.release();
        // 隐藏进度遮罩
        if (mask != null) mask.unmask();
        if (success) {
            // 设置文件权限为可读
            ProcessBuilder builder = new ProcessBuilder();
            try {
                builder.command(new String[] {"chmod", "-R", "644", outFile.getAbsolutePath()});
                // start() launches chmod and returns without waiting for it to finish; the
                // one-second sleep below gives that process time to run before the installer reads
                // the file.
                builder.start();
            } catch (IOException e) {
                Log.e("SystemUtil", "修改權限失敗", e);
            }
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                Log.e("SystemUtil", "線程休眠失敗", e);
            }
            // 下载完成后自动安装APK
            SystemUtils.installApk(activity, outFile.getAbsolutePath());
            ((CrashApplication)this.activity.getApplication()).exitApp();
            // Returning here keeps the failure dialog from appearing after an install has been
            // started.
            return;
        }
        // 显示下载失败对话框
        new AlertDialog.Builder(activity).setMessage(errorMsg).create().show();
    }

    @Override
    public final void onProgress(float rate) {
        // Rounding turns 42.6 into 43. The mask is redrawn only when this whole percentage differs
        // from the one it already shows. An exception from the redraw is logged rather than thrown
        // back into the downloader.
        int rateValue = Math.round(rate);
        // 只有进度发生变化时才更新UI
        if (mask != null && rateValue != mask.getRate()) {
            try {
                mask.updateProcess(rateValue);
            } catch (Exception e) {
                Log.e("SystemUtil", "mask 更新進度異常", e);
            }
        }
    }
}
