/*
 * Dialog button handler that reports success to the caller and closes the activity hosting the
 * callback's fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.DialogInterface;

final class FinishDismissListener implements DialogInterface.OnClickListener {
    private BaseInfoSubmitResultCallback submitCallback;

    FinishDismissListener(BaseInfoSubmitResultCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The result is set before finish() so the calling activity receives RESULT_OK when this
        // one closes.
        this.submitCallback.fragment.getActivity().setResult(Activity.RESULT_OK);
        dialog.dismiss();
        this.submitCallback.fragment.getActivity().finish();
    }
}
