/*
 * Button handler for the error dialog raised when the entered agent is the logged-in user. It
 * reaches the leave fragment through the focus listener, clears the agent name, restores the hint
 * on the other agent field and closes the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class AgentNameErrorDialogListener implements DialogInterface.OnClickListener {

    private AgentNameFocusListener listener;

    AgentNameErrorDialogListener(AgentNameFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.fragment.mDaiMing.setText("");
        listener.fragment.mDaiGong.setHint("将由姓名获得");
        dialog.dismiss();
    }
}
