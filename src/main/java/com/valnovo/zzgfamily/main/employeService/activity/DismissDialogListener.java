/*
 * Dialog button handler that only dismisses the dialog. It holds no state and has no other effect.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.content.DialogInterface;

/**
 * 文件名：com.valnovo.zzgfamily.main.employeService.activity.DismissDialogListener
 */

final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
