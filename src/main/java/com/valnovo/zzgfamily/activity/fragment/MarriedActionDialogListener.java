/*
 * Button listener for the married-user alert raised from ActionClickListener; clicking only closes
 * the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * 已婚人士进入提示
 */

final class MarriedActionDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
