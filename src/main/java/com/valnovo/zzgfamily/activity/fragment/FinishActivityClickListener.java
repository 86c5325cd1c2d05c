package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

// Clears the first menu item's title, dismisses the dialog and finishes the activity.
final class FinishActivityClickListener implements DialogInterface.OnClickListener {
    private ApplyLeaveDetailFragmentNew fragment;

    FinishActivityClickListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInt, int which) {
        fragment.optionsMenu.getItem(0).setTitle("");
        dialogInt.dismiss();
        fragment.getActivity().finish();
    }
}
