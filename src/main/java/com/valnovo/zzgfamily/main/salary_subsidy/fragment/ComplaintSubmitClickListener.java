/*
 * Click handler for the complaint submit button; it checks the input before calling
 * SalaryFragment.submitComplaint.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.View;

/**
 * Submits a complaint only when both the trimmed text and the chosen target are non-empty;
 * otherwise the click does nothing.
 */
final class ComplaintSubmitClickListener implements View.OnClickListener {

    private SalaryFragment fragment;

    ComplaintSubmitClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Text made only of spaces trims to empty and is not submitted.
        String content = fragment.complaintContentView.getText().toString().trim();
        // Read at click time, so a target must already be chosen in the fragment.
        String targetValue = fragment.targetScope;
        if (content != null && !"".equals(content) && targetValue != null && !"".equals(targetValue)) {
            fragment.submitComplaint();
        }
    }
}
