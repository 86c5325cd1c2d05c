/*
 * Dialog button handler that empties mDaiMing on the owner's fragment, puts a hint into mDaiGong
 * and then dismisses the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class AgentNameClearClickListener implements DialogInterface.OnClickListener {
    private ApplicantAgentNameFocusListener owner;

    AgentNameClearClickListener(ApplicantAgentNameFocusListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInt, int which) {
        owner.fragment.mDaiMing.setText("");
        // Only the hint changes here, so any text already in mDaiGong stays and keeps the hint
        // hidden.
        owner.fragment.mDaiGong.setHint("将由姓名获得");
        dialogInt.dismiss();
    }
}
