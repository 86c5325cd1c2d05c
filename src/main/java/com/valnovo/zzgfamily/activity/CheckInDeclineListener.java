/*
 * Click handler for a dialog button that closes the dialog whatever button was pressed, ignoring
 * the which argument.
 */
package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;

/**
 * Only dismisses the dialog.
 */
final class CheckInDeclineListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
