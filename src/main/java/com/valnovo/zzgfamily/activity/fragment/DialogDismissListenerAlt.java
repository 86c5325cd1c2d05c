/*
 * Dialog button handler whose only action is to dismiss the dialog it was clicked in.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class DialogDismissListenerAlt implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
