/*
 * Dialog button handler that clears the cash gift form through the fragment's static resetForm,
 * closes the dialog and finishes the hosting activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class CashgiftApplyExitDialogListener implements DialogInterface.OnClickListener {
    private CashgiftApplyDetialFragment fragment;

    CashgiftApplyExitDialogListener(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CashgiftApplyDetialFragment.resetForm(fragment);
        dialog.dismiss();
        // Done last, after the form is reset and the dialog dismissed.
        fragment.getActivity().finish();
    }
}
