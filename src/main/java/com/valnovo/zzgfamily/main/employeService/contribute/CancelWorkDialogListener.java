/*
 * Negative-button handler for the work delete dialog; it does nothing, so the dialog simply
 * closes.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.content.DialogInterface;

final class CancelWorkDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
