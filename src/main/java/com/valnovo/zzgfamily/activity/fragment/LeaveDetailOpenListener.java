/*
 * Dialog button listener that opens ApplyLeaveDetailActivity for a result with request code 2016.
 * When the fragment holds at least one leave header, it passes the first header's agent employee
 * number as an extra. The dialog is dismissed after the launch.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.valnovo.zzgfamily.activity.ApplyLeaveDetailActivity;

final class LeaveDetailOpenListener implements DialogInterface.OnClickListener {
    private ApplyLeaveFragment fragment;

    LeaveDetailOpenListener(ApplyLeaveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(fragment.activity, ApplyLeaveDetailActivity.class);
        if (fragment.leaveApplyHs != null && fragment.leaveApplyHs.size() > 0)
            intent.putExtra("com.valnovo.zzgfamily.activity.fragment.ApplyLeaveDetailFragmentNew.AgentNo",
                    fragment.leaveApplyHs.get(0).getAgentEmpNo());
        fragment.startActivityForResult(intent, 2016);
        dialog.dismiss();
    }
}
