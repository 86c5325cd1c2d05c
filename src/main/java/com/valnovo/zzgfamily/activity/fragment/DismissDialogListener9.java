/*
 * Dialog button handler that only closes the dialog and changes no form state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

        final class DismissDialogListener9 implements DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }
