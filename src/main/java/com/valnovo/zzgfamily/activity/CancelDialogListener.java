/*
 * Dialog click handler with an empty body, so pressing its button runs no code here.
 */
package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
