/*
 * Takes any support Fragment, so it is not bound to one screen.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;

/**
 * "确定" of the phone-change success dialog: closes the dialog and the screen with RESULT_OK.
 */
final class TelephoneSubmitSuccessListener implements DialogInterface.OnClickListener {
    private Fragment fragment;

    TelephoneSubmitSuccessListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed even when the fragment has no activity left; setting the result
        // and finishing only run when it has one.
        dialog.dismiss();
        if (fragment.getActivity() != null) {
            fragment.getActivity().setResult(Activity.RESULT_OK);
            fragment.getActivity().finish();
        }
    }
}
