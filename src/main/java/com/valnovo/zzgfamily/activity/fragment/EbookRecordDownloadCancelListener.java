/*
 * Holds no state, so one instance can serve any dialog; which button was pressed is ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Dialog button handler that only closes the dialog and does nothing else.
 */
final class EbookRecordDownloadCancelListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
