/*
 * Dialog button handler that finishes the activity hosting InsuReimburseFragment, whichever button
 * was pressed.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.content.DialogInterface;

final class ActivityFinishOnClick implements DialogInterface.OnClickListener {

    private InsuReimburseFragment fragment;

    ActivityFinishOnClick(InsuReimburseFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // getActivity() is read at click time, so the fragment must still be attached.
        this.fragment.getActivity().finish();
    }
}
