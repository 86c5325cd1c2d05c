/*
 * Dialog button handler that dismisses its dialog and then finishes the activity hosting
 * CashgiftApplyDetialFragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class CashgiftMarriedFinishClickListener implements DialogInterface.OnClickListener {
    private CashgiftApplyDetialFragment fragment;

    CashgiftMarriedFinishClickListener(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // getActivity() is not checked, so the fragment must still be attached when the button is
        // pressed.
        fragment.getActivity().finish();
    }
}
