/*
 * Checks that degree, education form, college, profession and graduation date are all non-empty
 * before saving. Any empty field shows a fill-in prompt; otherwise submit is disabled and
 * saveApply starts.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.view.CustomDialog;

final class EducationSubmitClickListener implements View.OnClickListener {
    private PersondegreeInfosFragment fragment;

    EducationSubmitClickListener(PersondegreeInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Only an exact empty string counts as missing, so a null value passes this check.
        if ("".equals(this.fragment.degreeView.getEditGone()) || "".equals(this.fragment.eduFormView.getEditGone()) ||
                "".equals(this.fragment.collegeView.getEdittwo()) || "".equals(this.fragment.professionView.getEdittwo()) ||
                "".equals(this.fragment.graduateDateView.getEditGone())) {
            new CustomDialog.Builder(this.fragment.getActivity()).setTitle("提示").setMessage("          请填全您的学历信息！").
                    setNegativeButton("确定", new ValidationDismissListener()).create().show();
            return;
        }
        // Disabling submit first blocks a second tap while saving, and DegreeSaveCallback
        // re-enables it on failure.
        this.fragment.submitButton.setEnabled(false);
        this.fragment.saveApply();
    }
}
