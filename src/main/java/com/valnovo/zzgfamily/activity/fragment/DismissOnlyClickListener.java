package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

// Dialog button listener that only dismisses the dialog.
final class DismissOnlyClickListener implements DialogInterface.OnClickListener {

    DismissOnlyClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInt, int which) {
        dialogInt.dismiss();
    }
}
