/*
 * Popup action that asks the fragment to delete one chat and then closes the popup.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.bean.datingbean.DatingChatPrivate;

final class ChatDeleteClickListener implements View.OnClickListener {
    private DatingMsgChatListFragment fragment;
    private DatingChatPrivate  chat;
    ChatDeleteClickListener(DatingMsgChatListFragment fragment, DatingChatPrivate dcp) {
        this.fragment = fragment;
        this.chat = dcp;
    }

    @Override
    public void onClick(View view) {
        DatingMsgChatListFragment.deleteChat(fragment, chat);
        // Dismissal happens right after deleteChat returns, without waiting for any result, and a
        // null popupWindow is skipped.
        if (fragment.popupWindow != null) {
            fragment.popupWindow.dismiss();
        }
    }
}
