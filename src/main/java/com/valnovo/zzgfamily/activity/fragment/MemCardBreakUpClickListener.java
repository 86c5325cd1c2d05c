/*
 * Reads statusText on click. Only the exact trimmed text "分手" opens the dialog, whose buttons go
 * to ConfirmBreakUpDialogListener and DismissBreakUpDialogListener. Any other status makes the
 * click do nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Asks for confirmation only when the status button reads "分手".
 */
final class MemCardBreakUpClickListener implements View.OnClickListener {
    final DatingMemCardFragment fragment;

    MemCardBreakUpClickListener(DatingMemCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Trimming lets a label with surrounding spaces still match "分手".
        String status = fragment.statusText.getText().toString().trim();
        // Never true, since toString() and trim() do not return null.
        if (status == null) {
            status = "";
        }

        if ("分手".equals(status)) {
            new AlertDialog.Builder(fragment.getActivity())
                    .setTitle("您確定要與其分手嗎？")
                    .setPositiveButton("確定", new ConfirmBreakUpDialogListener(this))
                    .setNegativeButton("取消", new DismissBreakUpDialogListener()).show();
        }
    }
}
