/*
 * Dialog button handler that only dismisses the dialog, with no other effect on state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class UploadHintDismissListener implements DialogInterface.OnClickListener {
    UploadHintDismissListener() {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
