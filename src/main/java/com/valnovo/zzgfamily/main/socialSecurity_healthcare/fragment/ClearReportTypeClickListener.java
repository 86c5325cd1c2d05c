/*
 * Dialog button handler that empties ReimburseArchiveFragment's report-type text field.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.content.DialogInterface;

final class ClearReportTypeClickListener implements DialogInterface.OnClickListener {
    private ReimburseArchiveFragment fragment;

    ClearReportTypeClickListener(ReimburseArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button wired to this listener clears the field.
        fragment.mReiReportTypes.setText("");
    }
}
