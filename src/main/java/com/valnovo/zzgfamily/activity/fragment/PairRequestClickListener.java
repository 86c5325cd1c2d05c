/*
 * Click handler for the pair button on the member card. It either accepts a pending request or
 * asks for confirmation before submitting one.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

final class PairRequestClickListener implements View.OnClickListener {
    final DatingMemCardFragment fragment;

    PairRequestClickListener(DatingMemCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A visible reject layout means a request awaits this user, so the click accepts it with
        // "Y" and shows no dialog.
        if (this.fragment.rejectLayout.getVisibility() == View.VISIBLE) {
            this.fragment.updateMatchState("Y");
        } else {
            new AlertDialog.Builder(this.fragment.getActivity())
                    .setTitle("您確定要與其牽手嗎？")
                    .setPositiveButton("確定", new ConfirmPairRequestDialogListener(this))
                    .setNegativeButton("取消", new PairRequestCancelListener()).show();
        }
    }
}
