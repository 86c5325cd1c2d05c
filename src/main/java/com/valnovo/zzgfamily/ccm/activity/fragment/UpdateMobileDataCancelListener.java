/*
 * Dialog button handler that ignores which and keeps no state; it only dismisses the dialog.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.DialogInterface;

/**
 * Closes the dialog only. No download is started.
 */
final class UpdateMobileDataCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
