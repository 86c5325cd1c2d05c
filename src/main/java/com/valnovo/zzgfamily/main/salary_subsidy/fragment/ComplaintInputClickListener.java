/*
 * Opens complaint entry: it hides complaintLayout, shows complaintListLayout, labels the entry
 * with the fragment's current year and zero-padded month, and focuses the text field.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.View;

import java.text.DecimalFormat;

final class ComplaintInputClickListener implements View.OnClickListener {
    private SalaryFragment fragment;

    ComplaintInputClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.complaintLayout.setVisibility(View.GONE);
        fragment.complaintListLayout.setVisibility(View.VISIBLE);
        // The "00" pattern pads the month, so 3 shows as 03.
        DecimalFormat decimalFormat = new DecimalFormat("00");
        fragment.complaintHintView.setText(fragment.year + "年" + decimalFormat.format(fragment.month));
        // Moves focus to the input after the list layout is shown.
        fragment.complaintContentView.requestFocus();
    }
}
