/*
 * Dialog button handler for the incomplete-degree-info prompt that only dismisses the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ValidationDismissListener implements DialogInterface.OnClickListener {
    ValidationDismissListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
    }
}
