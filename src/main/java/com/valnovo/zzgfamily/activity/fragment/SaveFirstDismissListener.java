/*
 * Closes the dialog telling the user to save the form before submitting it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class SaveFirstDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
