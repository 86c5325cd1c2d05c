/*
 * On a dialog click, dismisses the dialog and then finishes the activity hosting the callback's
 * fragment, closing that screen.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class EmployeeErrorClickListener implements DialogInterface.OnClickListener {
    private CashgiftEmployeeInfoCallback parent;

    EmployeeErrorClickListener(CashgiftEmployeeInfoCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        parent.fragment.getActivity().finish();
    }
}
