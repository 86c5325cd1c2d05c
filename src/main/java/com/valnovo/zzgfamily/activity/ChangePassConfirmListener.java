/*
 * Closes the dialog and then logs the user out through the ChangePassActivity it was built with,
 * in that order on every confirm.
 */
package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;

final class ChangePassConfirmListener implements DialogInterface.OnClickListener {
    private ChangePassActivity activity;

    ChangePassConfirmListener(ChangePassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        activity.logout();
    }
}
