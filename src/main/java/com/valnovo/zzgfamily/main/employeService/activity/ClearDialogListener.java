/*
 * Dialog button handler that empties the content of the activity's contribute fragment and then
 * dismisses the dialog. The activity stays open.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.content.DialogInterface;

/**
 * 文件名：com.valnovo.zzgfamily.main.employeService.activity.ClearDialogListener
 */

final class ClearDialogListener implements DialogInterface.OnClickListener {

    private IwantContributeActivity activity;

    ClearDialogListener(IwantContributeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.contributeFragment.clearContent();
        dialog.dismiss();
    }
}
