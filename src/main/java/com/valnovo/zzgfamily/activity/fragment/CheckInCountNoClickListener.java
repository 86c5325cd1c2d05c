/*
 * Holds no fields, so a single instance can be reused for any dialog button.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Only closes the dialog.
 */
final class CheckInCountNoClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
