/*
 * Empty dialog button handler: onClick ignores both the dialog and the pressed button and runs
 * nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Lets the dialog button close the dialog without further action.
 */
final class WomenRecordNoticeClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
