/*
 * Dialog button handler that just dismisses its dialog and changes no other state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class CloseDialogListener3 implements DialogInterface.OnClickListener {

    CloseDialogListener3() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
