/*
 * Dialog confirm handler that asks the fragment to submit (save), dismisses the dialog, and then
 * finishes the hosting activity, in that order.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ConfirmFinishClickListener implements DialogInterface.OnClickListener {
    private CardExceptionApplyBFragment fragment;

    ConfirmFinishClickListener(CardExceptionApplyBFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        fragment.ensureSubmit();//保存
        dialogInterface.dismiss();
        fragment.getActivity().finish();
    }
}
