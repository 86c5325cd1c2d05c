/*
 * Stateless dialog click listener whose only effect is dismiss(), whichever button triggers it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Button handler that only closes its dialog.
 */
final class
ApplyLeaveLastYearNoticeDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void
    onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
