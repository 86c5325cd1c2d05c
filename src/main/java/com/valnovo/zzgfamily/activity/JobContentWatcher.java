/*
 * Keeps the row's JobExperience job content equal to its EditText by copying the full text on each
 * change. Unless isNewRecruit is set, each edit also enables mBaoCun and sets its tag to true.
 * ExperienceAdapter creates one instance per row.
 */
package com.valnovo.zzgfamily.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valnovo.zzgfamily.bean.JobExperience;

final class JobContentWatcher implements TextWatcher {
    private ExperienceAdapter adapter;
    private EditText editText;
    private JobExperience experience;

    JobContentWatcher(ExperienceAdapter adapter, JobExperience experience, EditText editText) {
        this.adapter = adapter;
        this.experience = experience;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Reads the field itself instead of the charSequence slice arguments, so any kind of edit
        // stores the complete text.
        experience.setJobContent(editText.getText().toString());
        if (!adapter.activity.isNewRecruit) {
            adapter.activity.mBaoCun.setEnabled(true);
            adapter.activity.mBaoCun.setTag(true);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

}
