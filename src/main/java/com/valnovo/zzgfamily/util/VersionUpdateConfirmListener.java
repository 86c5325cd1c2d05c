/*
 * Handles the confirm button of the update dialog. It closes the dialog and checks the APK path.
 * On Wi-Fi it starts the download at once. On other networks it opens a second dialog that shows
 * the download size, and that dialog's confirm button hands this listener on to
 * ContinueDownloadListener.
 */
package com.valnovo.zzgfamily.util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * 下载确认监听器
 * <p>处理用户确认更新的响应</p>
 */
final class VersionUpdateConfirmListener implements DialogInterface.OnClickListener {
    /** APK文件路径 */
    final String apkPath;
    /** 外部类实例 */
    final VersionCheckCallback owner;
    /** APK文件大小 */
    private long apkSize;

    /**
     * 构造方法
     * @param owner 外部类实例
     * @param apkPath APK文件路径
     * @param apkSize APK文件大小
     */
    VersionUpdateConfirmListener(VersionCheckCallback owner, String apkPath, long apkSize) {
        this.owner = owner;
        this.apkPath = apkPath;
        this.apkSize = apkSize;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The path is trimmed before the length test, so a path of only spaces counts as missing
        // and no download starts.
        if (this.apkPath == null || this.apkPath.trim().length() == 0) {
            // APK路径无效
            Toast.makeText(this.owner.activity, "程式無法下載，apk不存在", Toast.LENGTH_LONG).show();
        } else {
            if (SystemUtils.isWifiConnected(this.owner.activity)) {
                // WiFi网络直接下载
                SystemUtils.downloadUpdate(this.owner.activity, this.apkPath);
            } else {
                // 移动网络需要二次确认
                StringBuffer info = new StringBuffer();
                // An apkSize of zero or less leaves the size out of the message. The cancel button
                // has no listener, so it only closes the dialog.
                new AlertDialog.Builder(this.owner.activity)
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setTitle("溫馨提示")
                        .setMessage("您當前使用的是移動網絡,下載會耗費" + (this.apkSize  > 0 ?
                                SystemUtils.formatFileSize(this.apkSize) : "") + "流量,是否繼續?")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("確認", new ContinueDownloadListener(this))
                        .show();
            }
        }
    }
}
