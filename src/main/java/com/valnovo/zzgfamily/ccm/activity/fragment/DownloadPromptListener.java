/*
 * Starts an update download after the user accepts: with no APK address it shows a toast, on Wi-Fi
 * it downloads at once, and otherwise it asks first, showing the size when known.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;
import com.valnovo.zzgfamily.util.CommonUtil;

final class DownloadPromptListener implements DialogInterface.OnClickListener{
    private long fileSize;

    /**
     * apkUrl and owner are package-private because DownloadStartListener reads them when the
     * mobile-data prompt is confirmed.
     */
    final String apkUrl;

    final ManagerVersionCheckCallback owner;

    DownloadPromptListener(ManagerVersionCheckCallback owner, String apkUrl, long fileSize) {
        this.owner = owner;
        this.apkUrl = apkUrl;
        this.fileSize = fileSize;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A null, empty or blank address is treated as no APK.
        if (apkUrl == null || apkUrl.trim().length() == 0) {
            Toast.makeText(owner.fragment.getActivity(), "程式无法下载，apk不存在", Toast.LENGTH_LONG).show();
        } else {
            boolean isWifi = CommonUtil.isWifiConnected(owner.fragment.getActivity());
            if (isWifi) {
                owner.fragment.downloadApk(apkUrl);
            } else {
                StringBuffer sb = new StringBuffer("您当前使用的是移动网络，下载会耗费 ");
                // A size of zero or less leaves the amount blank in the message.
                sb.append(fileSize > 0? UserManagerFragment.formatSize(fileSize) : "");
                sb.append(" 流量，是否继续?");
                new AlertDialog.Builder(owner.fragment.getActivity())
                        .setIcon(android.R.drawable.ic_dialog_info).setTitle("温馨提示")
                        .setMessage(sb.toString()).setNegativeButton("取消", new UpdateMobileDataCancelListener())
                        .setPositiveButton("确认", new DownloadStartListener(this)).show();
            }
        }
    }
}
