/*
 * Copies the training-department text into the row's SkillTraining on each change. Unless
 * isNewRecruit is true, each edit also enables mBaoCun and tags it true. Each row's instance is
 * created once by SkillTrainingAdapter with that row's field and bean.
 */
package com.valnovo.zzgfamily.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valnovo.zzgfamily.bean.SkillTraining;

final class TrainingDeptWatcher implements TextWatcher {
    private SkillTrainingAdapter adapter;
    private EditText editText;
    private SkillTraining training;

    TrainingDeptWatcher(SkillTrainingAdapter adapter, SkillTraining training, EditText editText) {
        this.adapter = adapter;
        this.training = training;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Reads the complete text each time, so deletions and pastes leave the bean in step with
        // the field.
        training.setTrainingDept(editText.getText().toString());
        if (!adapter.activity.isNewRecruit) {
            adapter.activity.mBaoCun.setEnabled(true);
            adapter.activity.mBaoCun.setTag(true);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

}
