/*
 * Dialog button handler that sets the title of the contribute fragment's title item to the fixed
 * text 取消, switches that fragment's edit state, and then dismisses the dialog.
 */
package com.valnovo.zzgfamily.main.employeService.activity;

import android.content.DialogInterface;

/**
 * 文件名：com.valnovo.zzgfamily.main.employeService.activity.CancelDialogListener
 */

final class CancelDialogListener implements DialogInterface.OnClickListener {

    /**
     * Activity whose contribute fragment is changed on each click.
     */
    private IwantContributeActivity activity;

    CancelDialogListener(IwantContributeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.contributeFragment.getTitleItem().setTitle("取消");
        this.activity.contributeFragment.switchEditState();
        dialog.dismiss();
    }
}
