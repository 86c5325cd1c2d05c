/*
 * Positive button of the mobile-data warning; it downloads from the prompt's apkUrl through the
 * fragment reached via the prompt's owner.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.DialogInterface;

final class DownloadStartListener implements DialogInterface.OnClickListener {
    private DownloadPromptListener prompt;

    DownloadStartListener(DownloadPromptListener prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        prompt.owner.fragment.downloadApk(prompt.apkUrl);
    }
}
