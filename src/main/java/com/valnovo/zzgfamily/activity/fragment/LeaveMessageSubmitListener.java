/*
 * Handles the send button. When the fragment's loading flag is set, as LeaveMessageLoginListener
 * does on a successful login, it sends the trimmed text if that text is not empty; otherwise it
 * shows a toast saying a login is required.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

final class LeaveMessageSubmitListener implements View.OnClickListener {
    private LeaveMessageFragment leaveMessageFragment;
    LeaveMessageSubmitListener(LeaveMessageFragment leaveMessageFragment){
        this.leaveMessageFragment=leaveMessageFragment;
    }

    @Override
    public final void onClick(View v) {

        if (this.leaveMessageFragment.loading) {
            String value = leaveMessageFragment.messageEdit.getText().toString()
                    .trim();
            // Input made only of whitespace trims to "" and is ignored without any message.
            if (value != null && !"".equals(value)) {
                leaveMessageFragment.sendMessage();
            }
        } else {
            Toast.makeText(this.leaveMessageFragment.getActivity(), "登陆后才能留言哦！",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
