/*
 * Dialog button handler that leaves edit mode. It marks the edit as cancelled, resets the first
 * menu item's title, calls cancelEditing and closes the dialog.
 */
package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;

final class EditModeClickListener implements DialogInterface.OnClickListener {
    private InnerRecruitDetailActivity activity;

    EditModeClickListener(InnerRecruitDetailActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.editCancelled = true;
        activity.menu.getItem(0).setTitle("编辑");
        activity.cancelEditing();
        dialog.dismiss();
    }
}
