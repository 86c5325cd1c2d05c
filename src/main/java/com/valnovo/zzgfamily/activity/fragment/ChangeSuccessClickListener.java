/*
 * Button handler for the dialog shown after a phone change is submitted: it closes the dialog,
 * then sets RESULT_OK on the hosting activity and finishes it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.DialogInterface;

final class ChangeSuccessClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds the callback, not the fragment; the activity is reached through the callback's
     * fragment field.
     */
    private PhoneChangeCallback fragment;

    ChangeSuccessClickListener(PhoneChangeCallback callback) {
        this.fragment = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // Set before finish() so the result is delivered.
        this.fragment.fragment.getActivity().setResult(Activity.RESULT_OK);
        this.fragment.fragment.getActivity().finish();
    }
}
