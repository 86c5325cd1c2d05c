/*
 * Dialog button handler that re-enables the base-info fragment's submit button and dismisses the
 * dialog, letting the user retry the action.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class EnableUpdateDismissListener implements DialogInterface.OnClickListener {
    private PersonalBaseInfoFragment fragment;

    EnableUpdateDismissListener(PersonalBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.fragment.submitButton.setEnabled(true);
        dialog.dismiss();
    }
}
