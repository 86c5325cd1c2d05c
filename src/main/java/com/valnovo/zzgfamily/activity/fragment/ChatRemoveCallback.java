/*
 * Completes a chat deletion once the server confirms it: the chat leaves the local list, the
 * adapter is redrawn with the new size and the activity result is set to OK.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.datingbean.DatingChatPrivate;

final class ChatRemoveCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private DatingMsgChatListFragment fragment;
    private DatingChatPrivate  chat;
    ChatRemoveCallback(DatingMsgChatListFragment fragment, DatingChatPrivate dcp) {
        this.fragment = fragment;
        this.chat = dcp;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            // The chat is removed from chatList only on success, so a failed request leaves the
            // row in place.
            fragment.chatList.remove(chat);
            ((BaseQuickAdapter)fragment.recyclerview.getAdapter())
                    .refreshAdapterData(fragment.refresh, fragment.chatList,
                            fragment.page, fragment.pageSize, fragment.chatList.size());
            // RESULT_OK tells whatever started this activity that the chat data changed.
            fragment.getActivity().setResult(Activity.RESULT_OK);
        }
    }
}
