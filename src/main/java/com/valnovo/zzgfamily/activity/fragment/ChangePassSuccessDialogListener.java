/*
 * Dialog button handler that sets RESULT_OK on the fragment's activity and finishes it. It reaches
 * the fragment through the owning success callback's field.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.DialogInterface;

final class ChangePassSuccessDialogListener implements DialogInterface.OnClickListener {
    private ChangePassSuccessCallback owner;

    ChangePassSuccessDialogListener(ChangePassSuccessCallback changePassSuccessCallback) {
        owner = changePassSuccessCallback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.fragment.getActivity().setResult(Activity.RESULT_OK);
        owner.fragment.getActivity().finish();
    }
}
