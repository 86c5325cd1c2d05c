/*
 * Makes saving available again while the form is unsubmitted: save is enabled with white text and
 * tag false, the same steps the row listeners run inline.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.content.ContextCompat;

import com.valnovo.zzgfamily.R;

public final class ReApplyJobSubmitEnabler {
    private InReApplyJobActivity activity;

    public final void enableSubmit(){
        if (!activity.submitted) {
            activity.saveButton.setEnabled(true);
            activity.saveButton.setTag(false);
            activity.saveButton.setTextColor(ContextCompat.getColor(activity, R.color.ffffff));
        }
    }

    ReApplyJobSubmitEnabler(InReApplyJobActivity activity) {
        this.activity = activity;
    }
}
