/*
 * Positive-button handler of the mobile-data warning dialog; it starts the APK download using the
 * fragment and URL held by the MobileDataWarnListener that created it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ConfirmDownloadListener implements DialogInterface.OnClickListener {
    private MobileDataWarnListener parent;

    ConfirmDownloadListener(MobileDataWarnListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingFragment.downloadApk(this.parent.owner.fragment, this.parent.url);
    }
}
