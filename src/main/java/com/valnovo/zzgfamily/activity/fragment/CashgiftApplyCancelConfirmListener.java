/*
 * Handles the confirm button of a cash gift form dialog. It retitles the first options-menu item,
 * unlocks the form for editing, closes the dialog and then refreshes the save button state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class CashgiftApplyCancelConfirmListener implements DialogInterface.OnClickListener {
    private CashgiftApplyDetialFragment fragment;
    CashgiftApplyCancelConfirmListener(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.optionsMenu.getItem(0).setTitle("取消");
        fragment.unlockForm();
        dialog.dismiss();
        // Runs after unlockForm, so the save check works on the unlocked form.
        CashgiftApplyDetialFragment.updateSaveButtonState(fragment);
    }
}
