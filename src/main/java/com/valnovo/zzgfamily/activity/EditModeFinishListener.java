/*
 * Dialog button handler that resets the first menu title and calls cancelEditing. It leaves
 * editCancelled as it is, closes the dialog, then finishes the activity.
 */
package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;

final class EditModeFinishListener implements DialogInterface.OnClickListener {
    private InnerRecruitDetailActivity activity;

    EditModeFinishListener(InnerRecruitDetailActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.menu.getItem(0).setTitle("编辑");
        activity.cancelEditing();
        dialog.dismiss();
        activity.finish();
    }
}
