/*
 * Dialog button handler for the telephone fragment that dismisses the dialog, reports RESULT_OK to
 * the hosting activity and finishes it, so the caller sees a successful return.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.DialogInterface;

final class TelephoneExitClickListener implements DialogInterface.OnClickListener {
    private PersonalTelephoneInfosFragment fragment;

    TelephoneExitClickListener(PersonalTelephoneInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.fragment.getActivity().setResult(Activity.RESULT_OK);
        this.fragment.getActivity().finish();
    }
}
