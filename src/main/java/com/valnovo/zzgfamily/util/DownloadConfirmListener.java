/*
 * Click listener that starts the APK download using the update callback's task and URL from the
 * MobileDataConfirmListener that created it.
 */
package com.valnovo.zzgfamily.util;

import android.content.DialogInterface;

final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    private MobileDataConfirmListener parent;

    DownloadConfirmListener(MobileDataConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HttpJsonAsyncTask.downloadApk(parent.parent.owner, parent.apkUrl);
    }
}
