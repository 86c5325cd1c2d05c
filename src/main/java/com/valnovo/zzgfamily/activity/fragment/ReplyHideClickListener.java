/*
 * Closes the message input: it clears the edit text, shows the content layout and hides the bottom
 * input layout, which is the same reset LeaveMessageSubmitCallback applies after a successful
 * post.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class ReplyHideClickListener implements View.OnClickListener {
    private LeaveMessageFragment leaveMessageFragment;
    ReplyHideClickListener(LeaveMessageFragment leaveMessageFragment){
        this.leaveMessageFragment=leaveMessageFragment;
    }

    @Override
    public final void onClick(View v) {
        this.leaveMessageFragment.messageEdit.setText("");
        this.leaveMessageFragment.contentLayout
                .setVisibility(View.VISIBLE);
        this.leaveMessageFragment.bottomLayout
                .setVisibility(View.GONE);
    }
}
