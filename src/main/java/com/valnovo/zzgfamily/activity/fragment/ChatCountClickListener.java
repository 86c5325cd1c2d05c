/*
 * Popup action on a chat row that has the fragment mark the chat as read, then closes the popup.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.bean.datingbean.DatingChatPrivate;

final class ChatCountClickListener implements View.OnClickListener {
    private DatingMsgChatListFragment fragment;
    private DatingChatPrivate  chat;
    ChatCountClickListener(DatingMsgChatListFragment fragment, DatingChatPrivate dcp) {
        this.fragment = fragment;
        this.chat = dcp;
    }

    @Override
    public void onClick(View view) {
        Integer cnt = chat.getChartCount();
        // only chats with unread messages need to be marked
        if (cnt != null && cnt != 0) {
            DatingMsgChatListFragment.markChatRead(fragment, chat, view);
        }
        // The popup is dismissed whether or not a mark request was sent, so for a chat with a null
        // or zero count the click just closes it.
        if (fragment.popupWindow != null) {
            fragment.popupWindow.dismiss();
        }
    }
}
