/*
 * Dialog click handler whose body is empty, so a click runs no code here.
 */
package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;

final class NoopDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
