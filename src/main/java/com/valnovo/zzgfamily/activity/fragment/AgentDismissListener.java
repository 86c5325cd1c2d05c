/*
 * Clears the agent name when a dialog closes while the agent number field mDaiGong is still empty,
 * so no name stays without a number.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class AgentDismissListener implements DialogInterface.OnDismissListener {
    private ApplyLeaveDetailFragmentNew fragment;
    AgentDismissListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onDismiss(DialogInterface dialog) {

        // Empty text clears both the shown name and the bean's agentEmpName.
        if(fragment.mDaiGong.getText().toString()==null || "".equals(fragment.mDaiGong.getText().toString())){
            fragment.mDaiMing.setText("");
            fragment.leaveApply.setAgentEmpName("");
        }
    }
}
