/*
 * Handler for the confirm button of the mobile-data warning. It starts the APK download with the
 * task and path held by the parent listener, whichever button value arrives.
 */
package com.valnovo.zzgfamily.ccm.http;

import android.content.DialogInterface;

final class ConfirmDownloadListener implements DialogInterface.OnClickListener {
    private DownloadConfirmListener parent;

    ConfirmDownloadListener(DownloadConfirmListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog2, int which) {
        HttpJsonAsyncTask.downloadApk(parent.owner.owner, parent.apkPath);
    }
}
