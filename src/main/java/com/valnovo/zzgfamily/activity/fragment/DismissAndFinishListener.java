/*
 * Runs the same dismiss-then-finish sequence for PersonTelephoneInfosDetailFragment. The dialog
 * closes first, and RESULT_OK is set before finish() so the result is in place when the activity
 * ends.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.DialogInterface;

final class DismissAndFinishListener implements DialogInterface.OnClickListener {
    private PersonTelephoneInfosDetailFragment fragment;

    DismissAndFinishListener(PersonTelephoneInfosDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.getActivity().setResult(Activity.RESULT_OK);
        fragment.getActivity().finish();
    }
}
