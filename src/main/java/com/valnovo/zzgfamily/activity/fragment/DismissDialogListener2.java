/*
 * Dialog button listener that dismisses the dialog it belongs to, whichever button fired.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class DismissDialogListener2 implements DialogInterface.OnClickListener {
        DismissDialogListener2(){}
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
