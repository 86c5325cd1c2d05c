/*
 * Copies the company text into the row's JobExperience on each text change. For an existing
 * recruitment record it also enables mBaoCun and tags it true. ExperienceAdapter attaches one
 * instance per row with that row's EditText and bean, so the bean stays current without reading
 * the view later.
 */
package com.valnovo.zzgfamily.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valnovo.zzgfamily.bean.JobExperience;

final class CompanyWatcher implements TextWatcher {
    private ExperienceAdapter adapter;
    private EditText editText;
    private JobExperience experience;

    CompanyWatcher(ExperienceAdapter adapter, JobExperience experience, EditText editText) {
        this.adapter = adapter;
        this.experience = experience;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Reads the whole field rather than the changed slice, so deletions and pastes store the
        // same full text.
        experience.setCompany(editText.getText().toString());
        // When isNewRecruit is true, mBaoCun is left as it is.
        if (!adapter.activity.isNewRecruit) {
            adapter.activity.mBaoCun.setEnabled(true);
            adapter.activity.mBaoCun.setTag(true);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

}
