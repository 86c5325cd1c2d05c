/*
 * Negative-button handler for the update prompt: declining only closes the dialog and keeps the
 * installed version.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.DialogInterface;

/**
 * Closes the dialog and does nothing else.
 */
final class ManagerUpdateCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
