/*
 * Positive-button handler of the dialog that asks whether to modify the application; it switches
 * the fragment into editing and then closes the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

/**
 * Confirms entering edit mode and relabels the first menu item to "取消".
 */
final class CardApplyEditConfirmListener implements DialogInterface.OnClickListener {
    private CardApplyDetailFragment fragment;

    CardApplyEditConfirmListener(CardApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reads fragment.menu directly, which is built by the time this dialog exists because the
        // dialog opens from that menu's item.
        fragment.menu.getItem(0).setTitle("取消");
        fragment.startEdit();
        dialog.dismiss();
    }
}
