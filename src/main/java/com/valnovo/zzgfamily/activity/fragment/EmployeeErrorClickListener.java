package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class EmployeeErrorClickListener implements DialogInterface.OnClickListener {
    private EmployeeInfoCallback9 parent;

    EmployeeErrorClickListener(EmployeeInfoCallback9 parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        parent.fragment.getActivity().finish();
    }
}
