/*
 * A dialog button handler that only dismisses its own dialog, whatever button index it is given.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Closes the prompt that asks for last year's annual leave to be used first.
 */
final class LastYearLeaveNoticeDismissListener implements DialogInterface.OnClickListener
{

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
