/*
 * Confirm handler for the employee-load error dialog. It dismisses the dialog first, then ends the
 * activity of the fragment held by the owning callback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ExceptionEmployeeFinishClickListener implements DialogInterface.OnClickListener {
    private ExceptionEmployeeCallback owner;

    ExceptionEmployeeFinishClickListener(ExceptionEmployeeCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        owner.fragment.getActivity().finish();
    }
}
