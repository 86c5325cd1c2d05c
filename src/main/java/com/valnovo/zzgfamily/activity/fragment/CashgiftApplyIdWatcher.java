/*
 * Watches workNoInput and acts only while partnerQuestionLabel reads "是". It forces the entry to
 * upper case and checks it against two ID formats. A match hides partnerInfoLabel and asks the
 * fragment to load the employee by that number. A mismatch shows the label and recomputes the save
 * state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Locale;

final class CashgiftApplyIdWatcher implements TextWatcher {
    private CashgiftApplyDetialFragment fragment;

    CashgiftApplyIdWatcher(CashgiftApplyDetialFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // With any other label text, edits to the field are ignored entirely.
            if ("是".equals(fragment.partnerQuestionLabel.getText().toString())) {

                String upperCase = s.toString().toUpperCase(Locale.getDefault());

                // setText fires this watcher again with the upper-cased text. That inner pass
                // skips this branch because the text is already upper case, so the recursion
                // stops. The cursor is moved to the end because setText resets it.
                if (!s.toString().equals(upperCase)) {
                    fragment.workNoInput.setText(upperCase.trim());
                    fragment.workNoInput.setSelection(fragment.workNoInput.getText().length());
                }

                // Accepts one or more letters followed by exactly seven digits, such as
                // "AB1234567", or exactly five digits, such as "12345". Because matches tests the
                // whole string, "AB123456" or "1234" fail.
                boolean id = upperCase.matches("[A-Z]+\\d{7}");
                id = id | upperCase.matches("\\d{5}");

                if (id) {
                    fragment.partnerInfoLabel.setVisibility(View.GONE);
                        fragment.loadEmployeeByEmpNo(fragment.workNoInput.getText().toString().trim());

                } else {
                    fragment.partnerInfoLabel.setVisibility(View.VISIBLE);
                    CashgiftApplyDetialFragment.updateSaveButtonState(fragment);
                }

            }

    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
