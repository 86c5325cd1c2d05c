/*
 * Dialog button handler that closes the workflow fragment's host activity, then dismisses the
 * dialog that offered the action.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class FinishClickListener implements android.content.DialogInterface.OnClickListener {
    private FragmentWorkflowFragment fragment;

    FinishClickListener(FragmentWorkflowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.getActivity().finish();
        dialog.dismiss();
    }
}
