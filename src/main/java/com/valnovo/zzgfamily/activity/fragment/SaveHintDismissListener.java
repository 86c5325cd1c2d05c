/*
 * Dialog button handler for the save-before-submit hint that only dismisses the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class SaveHintDismissListener implements DialogInterface.OnClickListener {
    SaveHintDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
