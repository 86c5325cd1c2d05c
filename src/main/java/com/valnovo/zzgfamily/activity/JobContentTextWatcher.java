/*
 * Copies one experience's job content from its edit field into the bean on every change. While the
 * form is unsubmitted, each change also makes the activity's save button available again.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.JobExperience;

final class JobContentTextWatcher implements TextWatcher {
    private ReApplyJobExperienceAdapter adapter;
    private JobExperience experience;
    private EditText text;

    JobContentTextWatcher(ReApplyJobExperienceAdapter adapter, JobExperience experience, EditText text) {
        this.adapter = adapter;
        this.experience = experience;
        this.text = text;
    }

    /**
     * Nothing is needed before the change; the text is read only once it has changed.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The whole field text is copied on each change, so the bean always holds the full current
        // content and not just the changed part.
        this.experience.setJobContent(this.text.getText().toString());
        // Once submitted is true, edits still reach the bean but no longer re-enable saving; tag
        // false marks the save as pending.
        if (!this.adapter.activity.submitted) {
            this.adapter.activity.saveButton.setEnabled(true);
            this.adapter.activity.saveButton.setTag(false);
            this.adapter.activity.saveButton.setTextColor(ContextCompat.getColor(this.adapter.activity, R.color.ffffff));
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
