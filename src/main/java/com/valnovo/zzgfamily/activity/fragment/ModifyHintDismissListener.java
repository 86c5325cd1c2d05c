/*
 * Dialog button handler for the enter-changes hint that only dismisses the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ModifyHintDismissListener implements DialogInterface.OnClickListener {
    ModifyHintDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
