/*
 * Dialog button handler whose only action is to dismiss the dialog that was clicked.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class LeaveStartTimeNoticeDismissListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
