/*
 * Dialog button handler that only dismisses its dialog; SaveLeaveCompareCallback uses it as the
 * positive button of the save-success prompt.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class DismissSubmitPromptListener implements DialogInterface.OnClickListener {

    DismissSubmitPromptListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInt, int which) {
        dialogInt.dismiss();
    }
}
