/*
 * Closes the dialog warning that a pregnancy-type application is still being processed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class PregnancyConflictDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
