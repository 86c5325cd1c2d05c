package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

// "OK" button of the save-success prompt: dismisses the dialog without submitting.
final class DismissPromptListener implements DialogInterface.OnClickListener {

    DismissPromptListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInt, int which) {
        dialogInt.dismiss();
    }
}
