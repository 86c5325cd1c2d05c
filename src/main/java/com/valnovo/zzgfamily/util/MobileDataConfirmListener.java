/*
 * Handles the confirm button of the update prompt. With a non-blank APK URL it downloads at once
 * on Wi-Fi, and on mobile data it first shows a second dialog with the download size.
 * DownloadConfirmListener starts the download from that dialog.
 */
package com.valnovo.zzgfamily.util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.valnovo.zzgfamily.activity.MainActivity;

/**
 * 更新提示确认的回调类
 */
final class MobileDataConfirmListener implements DialogInterface.OnClickListener {

    /**
     * Package-visible so DownloadConfirmListener can read parent.owner and apkUrl.
     */
    final UpdateCheckCallback parent;
    final String apkUrl;
    /**
     * Used only for the message; a value of 0 or less leaves the size out of the text.
     */
    private long apkSize;

    MobileDataConfirmListener(UpdateCheckCallback parent, String apkUrl, long apkSize) {
        this.parent = parent;
        this.apkUrl = apkUrl;
        this.apkSize = apkSize;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A null or whitespace-only URL goes to the toast branch.
        if (apkUrl != null && apkUrl.trim().length() != 0) {
            //如果是 WIFI 网络，直接下载
            if (SystemUtils.isWifiConnected(MainActivity.getInstance())) {
                HttpJsonAsyncTask.downloadApk(parent.owner, apkUrl);
            //如果是数据流量，弹框确认下载
            } else {
                StringBuffer buf = new StringBuffer();
                AlertDialog alertDialog = new AlertDialog.Builder(parent.owner.context)
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setTitle("温馨提示")
                        .setMessage(buf.append("您当前使用的是移动网络,下载会耗费")
                                .append(apkSize > 0 ? SystemUtils.formatFileSize(apkSize) : "")
                                .append("流量,是否继续?").toString())
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确认", new DownloadConfirmListener(this)).show();
            }
        } else {
            Toast.makeText(MainActivity.getInstance(), "程式无法下载，apk不存在", Toast.LENGTH_LONG).show();
        }
    }

}
