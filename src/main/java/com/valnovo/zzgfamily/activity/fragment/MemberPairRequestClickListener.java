/*
 * Click handler for the pair button on the member screen. It either accepts a pending request or
 * asks for confirmation before sending a new one.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

final class MemberPairRequestClickListener implements View.OnClickListener {
    final DatingMemberFragment fragment;

    MemberPairRequestClickListener(DatingMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A visible cancel layout means a request is waiting on this user, so the click accepts it
        // with "Y" and no dialog.
        if (this.fragment.cancelLayout.getVisibility() == View.VISIBLE) {
            this.fragment.updateApplyState("Y");
        } else {
            new AlertDialog.Builder(this.fragment.getActivity())
                    .setTitle("您確定要與其牽手嗎？")
                    .setPositiveButton("確定", new ConfirmMemberPairDialogListener(this))
                    .setNegativeButton("取消", new NoOpMemberDialogListener()).show();
        }
    }
}
