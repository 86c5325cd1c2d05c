/*
 * Click handler that reopens a SalaryFragment's complaint entry form. It writes straight to the
 * fragment's package-visible views, so the fragment must have created them before the first click.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.View;

final class SignClickListener implements View.OnClickListener {
    private SalaryFragment fragment;

    SignClickListener(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Clears the input and brings back the summary layout in place of the list layout.
     */
    @Override
    public void onClick(View view) {
        fragment.complaintContentView.setText("");
        fragment.complaintLayout.setVisibility(View.VISIBLE);
        fragment.complaintListLayout.setVisibility(View.GONE);
    }
};
