/*
 * Text watcher on the complaint input that recolours SalaryFragment's complaint title depending on
 * whether the field holds any text. Only onTextChanged does any work.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.valnovo.zzgfamily.R;

final class ComplaintTextWatcher implements TextWatcher {
    /**
     * Resources are read through this fragment, so it must be attached whenever the text changes.
     */
    private SalaryFragment fragment;

    ComplaintTextWatcher(SalaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any typed text switches the title colour, and clearing the text switches it back.
        if (s.length() > 0) {
            fragment.complaintTitleView.setTextColor(fragment.getResources().getColor(R.color.primaryDark));
        } else {
            fragment.complaintTitleView.setTextColor(fragment.getResources().getColor(R.color.blueDark));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
