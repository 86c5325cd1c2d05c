/*
 * A dialog button handler that only dismisses the dialog and leaves the form as it was.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class LeaveContinueEditListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInt, int which) {
        dialogInt.dismiss();
    }
}
