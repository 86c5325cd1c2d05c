/*
 * Handles the break-up button on the hand-in-hand screen. When the trimmed status text passes the
 * equality check, it shows a confirmation dialog whose positive button ends up calling the
 * fragment's loadPartCompany through BreakUpConfirmListener.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

final class BreakUpClickListener implements View.OnClickListener {
    /**
     * BreakUpConfirmListener reaches the fragment through this field.
     */
    final DatingHandInHandFragment fragment;

    BreakUpClickListener(DatingHandInHandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String currentStatus = fragment.statusText.getText().toString().trim();
        currentStatus = currentStatus != null ? currentStatus : "";
        if ("".equals(currentStatus)) {
            new AlertDialog.Builder(fragment.getActivity())
                    .setTitle("您確定要與其分手嗎？")
                    .setPositiveButton("", new BreakUpConfirmListener(this))
                    .setNegativeButton("", new HandInHandBreakUpCancelListener()).show();
        }
    }
}
