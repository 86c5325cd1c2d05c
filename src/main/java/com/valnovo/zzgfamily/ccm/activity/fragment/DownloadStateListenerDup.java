/*
 * Mirrors a download task's callbacks on one file row and behaves the same as
 * DownloadStateListener. startOrPauseDownload registers it for a task it has just created, when no
 * listener exists yet for that task.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.download.report.listener.CustomDownloadListener;
import com.valnovo.zzgfamily.R;

final class DownloadStateListenerDup implements CustomDownloadListener{

    private TextView text;
    private ImageView image;
    private View button;
    private DownloadFileAdapter adapter;

    DownloadStateListenerDup(DownloadFileAdapter adapter, TextView text, ImageView image, View button) {
        this.adapter = adapter;
        this.text = text;
        this.image = image;
        this.button = button;
    }

    @Override
    public final void onDownloadProcess(double p1, long downloadFizeSize) {
        // The percentage is truncated: 99.6 shows as "99%".
        text.setText((int)p1+"%");
    }

    @Override
    public final void connectionLost() {
        // Connection loss and pause both enable the button again so a tap can restart the task.
        image.setBackgroundDrawable(adapter.fragment.getResources().getDrawable(R.drawable.download_state_busy));
        button.setEnabled(true);
        text.setText("断开连接");
    }

    @Override
    public final void OnDownloadStarted() {

    }

    @Override
    public final void OnDownloadPaused() {
        image.setBackgroundDrawable(adapter.fragment.getResources().getDrawable(R.drawable.download_state_busy));
        button.setEnabled(true);
        text.setText("暂停");
    }

    @Override
    public final void OnDownloadFinished() {
        // These two callbacks change only the label and leave the icon and the enabled state as
        // they were.
        text.setText("请稍等");
    }

    @Override
    public final void OnDownloadCompleted() {
        text.setText("下载完成");
    }
}
