/*
 * Dialog button handler that turns the base-info fragment's submit button back on and closes the
 * dialog, so the user can submit again.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class EnableSubmitDismissListener implements DialogInterface.OnClickListener {
    private PersonalBaseInfoFragment fragment;

    EnableSubmitDismissListener(PersonalBaseInfoFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.fragment.submitButton.setEnabled(true);
        dialog.dismiss();
    }
}
