/*
 * Keeps one job-experience row's achievement in step with its EditText: on each text change the
 * whole current text is copied into that row's JobExperience bean, and the shared submit button on
 * the owning activity is switched back to an active state.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.JobExperience;

final class AchievementTextWatcher implements TextWatcher {
    private ReApplyJobExperienceAdapter owner;
    private JobExperience experience;
    private EditText editText;

    AchievementTextWatcher(ReApplyJobExperienceAdapter reApplyJobExperienceAdapter, JobExperience experience, EditText editText) {
        owner = reApplyJobExperienceAdapter;
        this.experience = experience;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Copies the full field text, not just the changed span, so the bean always holds the
        // field's whole current value.
        this.experience.setJobAchievement(editText.getText().toString());
        // Once the activity is marked submitted, edits still update the bean but leave the button
        // as it is; before that, each edit enables it, sets its tag to false and gives it the
        // accent color.
        if (!owner.activity.submitted) {
            owner.activity.submitButton.setEnabled(true);
            owner.activity.submitButton.setTag(false);
            owner.activity.submitButton.setTextColor(ContextCompat.getColor(owner.activity, R.color.colorAccent));
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
