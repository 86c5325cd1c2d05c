/*
 * Dialog button handler that clears the cash gift form via resetForm, closes the dialog and then
 * finishes the hosting activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class CashgiftApplyFinishDialogListener implements DialogInterface.OnClickListener {
    private CashgiftApplyDetialFragment fragment;

    CashgiftApplyFinishDialogListener(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CashgiftApplyDetialFragment.resetForm(fragment);
        dialog.dismiss();
        fragment.getActivity().finish();
    }
}
