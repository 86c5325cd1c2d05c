/*
 * Validates the agent name field of the leave form. While the field has focus its text is
 * left-aligned. When focus leaves, the text is right-aligned and the trimmed name picks the path:
 * an empty name clears both agent fields and rechecks the form, the user's own name opens an error
 * dialog, and any other name starts an employee search.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.view.CustomDialog;

final class AgentNameFocusListener implements View.OnFocusChangeListener {

    /**
     * Read by the error dialog's button handler, which clears this fragment's agent fields.
     */
    final ApplyLeaveDetailFragmentNew fragment;

    AgentNameFocusListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.mDaiMing.setGravity(Gravity.LEFT);
        } else {
            fragment.mDaiMing.setGravity(Gravity.RIGHT);

            String agentName = fragment.mDaiMing.getText().toString().trim();
            if (agentName == null || "".equals(agentName)) {
                fragment.mDaiGong.setText("");
                fragment.mDaiMing.setText("");
                fragment.checkFormChanged();
            } else {
                String empName = LoginUserStore.getCurrentUser(fragment.getActivity()).getEmpName();
                // The match is exact after trimming, so only the user's name as stored counts as
                // self.
                if (!agentName.equals(empName)) {
                    fragment.searchEmployees(agentName);
                } else {
                    new CustomDialog.Builder(fragment.getActivity()).setTitle("提示").setMessage("   代理人不能是自己，请重新输入！").setNegativeButton("确定",
                            new AgentNameErrorDialogListener(this)).create().show();
                }
            }
        }
    }
}
