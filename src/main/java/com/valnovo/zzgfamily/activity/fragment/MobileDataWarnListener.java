/*
 * Dialog button handler that starts the update download from the URL supplied by
 * UpdateCheckCallback; url and owner are package-visible because ConfirmDownloadListener reads
 * them.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.valnovo.zzgfamily.util.SystemUtils;

/**
 * Starts the download directly on Wi-Fi, otherwise asks first because mobile data would be used.
 */
final class MobileDataWarnListener implements DialogInterface.OnClickListener {
    private long fileSize;
    final String url;
    final UpdateCheckCallback owner;

    MobileDataWarnListener(UpdateCheckCallback owner, String url, long fileSize) {
        this.owner = owner;
        this.url = url;
        this.fileSize = fileSize;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A null or whitespace-only URL shows a toast instead of downloading.
        if ((this.url != null) && (this.url.trim().length() != 0)) {
            if (SystemUtils.isWifiConnected(this.owner.fragment.getActivity())) {
                SettingFragment.downloadApk(this.owner.fragment, this.url);
            } else {
                StringBuffer localStringBuffer1 = new StringBuffer();
                // The warning includes the formatted size only when fileSize is positive, and zero
                // or negative sizes leave that part empty. The negative button has no listener,
                // and the positive one downloads through ConfirmDownloadListener.
                new AlertDialog.Builder(this.owner.fragment.getActivity()).setIcon(android.R.drawable.ic_dialog_info).setTitle("").setMessage("您当前使用的是移动网络,下载会耗费" + (this.fileSize > 0L ? SystemUtils.formatFileSize(this.fileSize) : "") + "流量,是否继续?").setNegativeButton("", null).setPositiveButton("", new ConfirmDownloadListener(this)).show();
            }
        } else {
            Toast.makeText(this.owner.fragment.getActivity(), "", Toast.LENGTH_LONG).show();
        }
    }
}
