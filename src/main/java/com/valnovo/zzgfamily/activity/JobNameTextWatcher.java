/*
 * Keeps one job-experience row's job name in step with its EditText: each text change copies the
 * field into that row's JobExperience bean and, until the activity is submitted, makes the shared
 * submit button active again.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.JobExperience;

final class JobNameTextWatcher implements TextWatcher {
    private ReApplyJobExperienceAdapter owner;
    private JobExperience experience;
    private EditText editText;

    JobNameTextWatcher(ReApplyJobExperienceAdapter reApplyJobExperienceAdapter, JobExperience experience, EditText editText) {
        owner = reApplyJobExperienceAdapter;
        this.experience = experience;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Takes the whole field text rather than the changed span, so the bean always mirrors the
        // visible value.
        experience.setJobName(editText.getText().toString());
        // With submitted true, only the bean is updated; otherwise the button is enabled, tagged
        // false and given the accent color.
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
