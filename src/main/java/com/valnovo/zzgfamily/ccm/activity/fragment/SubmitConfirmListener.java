/*
 * Positive-button handler for the submit confirmation dialog from TestPageSubmitOrDownListener. It
 * calls submitTest on the fragment's activity, which must be a TestPageActivity.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.DialogInterface;

import com.valnovo.zzgfamily.ccm.activity.TestPageActivity;

final class SubmitConfirmListener implements android.content.DialogInterface.OnClickListener {
    private TestPageSubmitOrDownListener owner;

    SubmitConfirmListener(TestPageSubmitOrDownListener testpagesubmitordownListener) {
        owner = testpagesubmitordownListener;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int which) {
        ((TestPageActivity)owner.fragment.activity).submitTest();
    }
}
