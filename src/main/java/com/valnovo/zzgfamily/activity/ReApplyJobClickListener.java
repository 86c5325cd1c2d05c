/*
 * Routes the form's button clicks. The add-experience button adds a row and every other button
 * saves. The save is a submission only when the clicked view is the submit button and a plain save
 * otherwise.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

import com.valnovo.zzgfamily.R;

/**
 * The buttons of the recommendation form: add an experience row, save, submit.
 */
final class ReApplyJobClickListener implements View.OnClickListener {
    private InReApplyJobActivity activity;

    ReApplyJobClickListener(InReApplyJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.reapply_add_experience) {
            activity.addExperience();
        } else {
            activity.save(view.getId() == R.id.reapply_submit);
        }
    }
}
