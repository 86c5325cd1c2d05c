package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

// Clears the pending save state, clears the first menu item's title,
// resets the form and closes the dialog.
final class RefreshAfterDialogClickListener implements DialogInterface.OnClickListener {
    private ApplyLeaveDetailFragmentNew fragment;

    RefreshAfterDialogClickListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInt, int which) {
        fragment.clearPendingSave();
        fragment.optionsMenu.getItem(0).setTitle("");
        fragment.resetForm();
        dialogInt.dismiss();
    }
}
