/*
 * Button handler for the warning shown when the chosen agent equals the applicant; it reaches the
 * fragment through its parent LeavePickerClickListener.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ClearAgentListener implements DialogInterface.OnClickListener {
    private LeavePickerClickListener parent;
    ClearAgentListener( LeavePickerClickListener parent) {
        this.parent = parent;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Clears the agent name in bean and view and restores mDaiGong's hint; mDaiGong's text is
        // left as it is.
        parent.fragment.leaveApply.setAgentEmpName("");
        parent.fragment.mDaiMing.setText("");
        parent.fragment.mDaiGong.setHint("将由姓名获得");
        dialog.dismiss();
    }
}
