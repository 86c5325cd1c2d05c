/*
 * Closes the dialog it is attached to without touching any form state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ShiftMismatchHalfDayListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
