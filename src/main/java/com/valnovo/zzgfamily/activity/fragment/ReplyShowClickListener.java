/*
 * Opens the message input: it hides the content layout, moves focus to the message edit box and
 * shows the bottom input layout. ReplyHideClickListener reverses these steps.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class ReplyShowClickListener implements View.OnClickListener {
    private LeaveMessageFragment leaveMessageFragment;
    ReplyShowClickListener(LeaveMessageFragment leaveMessageFragment){
        this.leaveMessageFragment=leaveMessageFragment;
    }

    @Override
    public final void onClick(View v) {
        this.leaveMessageFragment.contentLayout
                .setVisibility(View.GONE);
        this.leaveMessageFragment.messageEdit.requestFocus();
        this.leaveMessageFragment.bottomLayout
                .setVisibility(View.VISIBLE);
    }
}
