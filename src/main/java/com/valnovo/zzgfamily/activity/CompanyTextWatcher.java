/*
 * Keeps one job-experience row's company name in step with its EditText: each text change copies
 * the field into the row's JobExperience bean and, while the activity is not yet submitted,
 * reactivates the shared submit button.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.JobExperience;

final class CompanyTextWatcher implements TextWatcher {
    private ReApplyJobExperienceAdapter owner;
    private JobExperience experience;
    private EditText editText;

    CompanyTextWatcher(ReApplyJobExperienceAdapter reApplyJobExperienceAdapter, JobExperience experience, EditText editText) {
        this.owner = reApplyJobExperienceAdapter;
        this.experience = experience;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the whole field text rather than the changed span, so the bean ends up with
        // exactly what the user sees.
        this.experience.setCompany(editText.getText().toString());
        // After submitted becomes true, edits still reach the bean but the button is no longer
        // enabled, retagged or recolored here.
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
