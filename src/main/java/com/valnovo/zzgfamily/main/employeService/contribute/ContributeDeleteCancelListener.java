/*
 * An empty dialog click listener: which button was pressed is ignored, and nothing is sent or
 * removed.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.content.DialogInterface;

/**
 * Does nothing; the dialog closes itself after a button is clicked.
 */
final class ContributeDeleteCancelListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
