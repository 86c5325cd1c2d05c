/*
 * Ties the agentEmpNoEdit field's alignment and the hint view to focus: leaving the field
 * right-aligns it and sends its trimmed text to loadEmpName, and entering it chooses the layout by
 * whether it is empty.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

final class EmployeeCodeFocusListener implements View.OnFocusChangeListener {
    private ApplyLeaveDetailFragment fragment;
    EmployeeCodeFocusListener(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {

        if (!hasFocus) {
            fragment.agentEmpNoEdit.setGravity(Gravity.RIGHT);
            if (fragment.agentEmpNoEdit.getText().toString().trim() != null) {
                fragment.loadEmpName(fragment.agentEmpNoEdit.getText()
                        .toString().trim());
            }
        } else {
            // Trimming first means whitespace-only input such as "  " counts as empty, so the hint
            // shows and the text aligns left.
            if (fragment.agentEmpNoEdit.getText().toString().trim() == null
                    || "".equals(fragment.agentEmpNoEdit.getText()
                    .toString().trim())) {
                fragment.hintView.setVisibility(View.VISIBLE);
                fragment.agentEmpNoEdit.setGravity(Gravity.LEFT);
            } else {
                fragment.agentEmpNoEdit.setGravity(Gravity.RIGHT);
                fragment.hintView.setVisibility(View.GONE);
            }
        }
    }
}
