/*
 * Decides how a confirmed APK download starts. A blank path shows a toast and stops. On Wi-Fi the
 * download starts at once. On any other connection a mobile-data warning is shown first, and its
 * confirm button starts the download through ConfirmDownloadListener.
 */
package com.valnovo.zzgfamily.ccm.http;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.util.SystemUtils;

final class DownloadConfirmListener implements DialogInterface.OnClickListener// 下载apk需要确认监听器
{
    /**
     * owner.owner is the task passed to downloadApk, and its context builds the warning dialog.
     */
    final VersionCheckCallback owner;
    final String apkPath;
    // 私有的，初始化时才被赋值
    private long fileSize;

    DownloadConfirmListener(VersionCheckCallback owner, String apkPath, long fileSize) {
        super();
        this.owner = owner;
        this.apkPath = apkPath;
        this.fileSize = fileSize;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 判断文件存在
        if (this.apkPath == null || this.apkPath.trim().length() == 0) {
            Toast.makeText(MainActivity.getInstance(), "程式无法下载，apk不存在", Toast.LENGTH_LONG).show();
            return;
        }

        if (SystemUtils.isWifiConnected(MainActivity.getInstance())) {
            HttpJsonAsyncTask.downloadApk(owner.owner, apkPath);
        } else {// 移动网络提示
            StringBuffer destPathAbsolute = new StringBuffer();
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.owner.context)
                    .setIcon(android.R.drawable.ic_dialog_info).setTitle("溫馨提示")
                    .setMessage(
                            "您当前使用的是移动网络,下载会耗费" + (fileSize > 0 ? SystemUtils.formatFileSize(fileSize) : "")
                                    + "流量,是否继续?")
                    .setNegativeButton("取消", null);
            ConfirmDownloadListener confirmListener = new ConfirmDownloadListener(this);
            // 设置确认
            builder.setPositiveButton("确认", confirmListener).show();
        }
    }
}
