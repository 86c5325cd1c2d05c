/*
 * Dialog button handler that only dismisses its dialog; it keeps no state and needs no activity.
 */
package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;

final class DismissClickListener3 implements DialogInterface.OnClickListener {
    DismissClickListener3() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
