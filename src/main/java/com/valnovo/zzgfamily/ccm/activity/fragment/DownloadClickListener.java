/*
 * Handles a tap on a file row's download button. On Wi-Fi it toggles the download at once;
 * otherwise it first asks for confirmation, because mobile data will be used. Its fields hold the
 * row's views and the download target so ContinueDownloadListener can replay the same call after
 * the user confirms.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.download.core.DownloadManagerPro;
import com.valnovo.zzgfamily.ccm.bean.FileInfo;
import com.valnovo.zzgfamily.util.CommonUtil;

final class DownloadClickListener implements View.OnClickListener {

    /**
     * These fields are package-private so ContinueDownloadListener can read them.
     */
    final TextView text;
    final DownloadFileAdapter adapter;
    final ImageView image;
    final View button;
    final DownloadManagerPro manager;
    final String url;
    final FileInfo info;

    DownloadClickListener(DownloadFileAdapter adapter, ImageView image, TextView text, View button, DownloadManagerPro manager, String url, FileInfo info) {
        this.adapter = adapter;
        this.image = image;
        this.text = text;
        this.button = button;
        this.manager = manager;
        this.url = url;
        this.info = info;
    }

    @Override
    public final void onClick(View v) {
        boolean cur_net_wifi = CommonUtil.isWifiConnected(adapter.fragment.activity);
        // Off Wi-Fi, nothing starts until the user answers the dialog.
        if (!cur_net_wifi) {

            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.fragment.activity);
            builder.setMessage("当前为3G/4G/E网络,将会产生额外的流量,是否继续操作？");
            // The negative button carries the continue action and the positive button cancels, so
            // swapping these listeners would reverse the user's choice.
            builder.setNegativeButton("继续", new ContinueDownloadListener(this));
            builder.setPositiveButton("取消", new CancelDialogListener());
            final AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            adapter.startOrPauseDownload(image, text, button, manager, url, info);
        }
    }
}
