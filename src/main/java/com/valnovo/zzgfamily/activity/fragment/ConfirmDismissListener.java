/*
 * Dialog button handler whose only action is to dismiss its own dialog; it touches no fragment
 * state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ConfirmDismissListener implements DialogInterface.OnClickListener {
    ConfirmDismissListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInt, int which) {
        dialogInt.dismiss();
    }
}
