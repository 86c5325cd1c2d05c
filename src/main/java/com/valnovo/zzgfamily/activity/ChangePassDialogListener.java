/*
 * Dialog button handler that first dismisses the dialog and then calls logout on the
 * password-change activity it was built with.
 */
package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;

final class ChangePassDialogListener implements DialogInterface.OnClickListener {
    private ChangePassActivity activity;

    ChangePassDialogListener(ChangePassActivity a){
        this.activity = a;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.logout();
    }
}
