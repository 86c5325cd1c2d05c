/*
 * Dialog button handler that clears the agent name on the leave form and in its bean, resets the
 * agent-number hint, and closes the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class AgentClearDialogListener implements DialogInterface.OnClickListener {

    private AgentMembersQueryCallback parent;

    AgentClearDialogListener(AgentMembersQueryCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reaches the fragment through the agent-lookup callback that created this listener.
        parent.fragment.leaveApply.setAgentEmpName("");
        parent.fragment.mDaiMing.setText("");
        parent.fragment.mDaiGong.setHint("将由姓名获得");
        dialog.dismiss();
    }
}
