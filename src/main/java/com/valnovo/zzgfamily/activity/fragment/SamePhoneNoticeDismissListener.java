/*
 * Closes the clicked dialog. The handler holds no state and does nothing else.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class SamePhoneNoticeDismissListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
