/*
 * Dialog button handler that dismisses the dialog, whatever button index it receives.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
