/*
 * Runs the download toggle that DownloadClickListener held back behind its mobile-data warning. It
 * reuses the row views, manager, URL and file captured by that listener.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.DialogInterface;

final class ContinueDownloadListener implements DialogInterface.OnClickListener {

    private DownloadClickListener clickListener;

    ContinueDownloadListener(DownloadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The argument order matches startOrPauseDownload: image, text, layout, then manager, URL
        // and file.
        clickListener.adapter.startOrPauseDownload(
                clickListener.image, clickListener.text, clickListener.button, clickListener.manager, clickListener.url, clickListener.info
        );
    }
}
