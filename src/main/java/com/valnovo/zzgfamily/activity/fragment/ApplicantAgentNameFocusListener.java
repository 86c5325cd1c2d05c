/*
 * Reacts to the agent-name field gaining or losing focus. Gaining focus only left-aligns the text.
 * Losing focus right-aligns it and then acts on the trimmed input through the fragment's
 * leaveApply, employee and searchEmployees.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

import com.valnovo.zzgfamily.view.CustomDialog;

// Focus listener of the agent-name field: when focus leaves, either clear the agent
// info (blank name), reject an agent equal to the applicant, or search employees by name.
final class ApplicantAgentNameFocusListener implements View.OnFocusChangeListener {
    final ApplyLeaveDetailFragmentNew fragment;

    ApplicantAgentNameFocusListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            fragment.mDaiMing.setGravity(Gravity.LEFT);
        } else {
            fragment.mDaiMing.setGravity(Gravity.RIGHT);
            String input = fragment.mDaiMing.getText().toString().trim();
            // Whitespace-only input counts as blank, because the text was trimmed first.
            if (input == null || "".equals(input)) {
                // The agent's number and name are cleared together, and then checkFormChanged
                // re-evaluates the form.
                fragment.mDaiGong.setText("");
                fragment.leaveApply.setAgentEmpNo("");
                fragment.mDaiMing.setText("");
                fragment.leaveApply.setAgentEmpName("");
                fragment.checkFormChanged();
            } else {
                // Compares names only, as an exact case-sensitive match, and the check is skipped
                // when no applicant is loaded.
                if (fragment.employee != null && input.equals(fragment.employee.getEmpName())) {
                    new CustomDialog.Builder(fragment.getActivity()).setTitle("")
                            .setMessage("   代理人不能与申请人相同，请重新输入！")
                            .setNegativeButton("", new AgentNameClearClickListener(this)).create()
                            .show();
                } else if (fragment.leaveApply != null) {
                    // The typed name is stored before the search starts, and the agent number is
                    // not touched here.
                    fragment.leaveApply.setAgentEmpName(input);
                    fragment.searchEmployees(input);
                }
            }
        }
    }
}
