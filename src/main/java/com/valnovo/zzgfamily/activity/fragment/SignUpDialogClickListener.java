/*
 * Confirm-button handler for the sign-up dialog. It dismisses the fragment's signUpDialog, stops
 * the loading icon's animation and opens MovieSignUpRecordActivity, then closes the dialog that
 * was clicked.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.valnovo.zzgfamily.activity.MovieSignUpRecordActivity;

final class SignUpDialogClickListener implements DialogInterface.OnClickListener {
    private SignUpSubmitCallback owner;
    public final void onClick(DialogInterface dialogInterface, int which) {
        owner.fragment.signUpDialog.dismiss();
        owner.fragment.loadingIcon.clearAnimation();
        Intent recordIntent = new Intent(owner.fragment.getActivity(), MovieSignUpRecordActivity.class);
        owner.fragment.startActivity(recordIntent);
        // The dialog passed in is dismissed as well as the one stored on the fragment.
        dialogInterface.dismiss();
    }
    SignUpDialogClickListener(SignUpSubmitCallback callback){
        this.owner=callback;
    }
}
