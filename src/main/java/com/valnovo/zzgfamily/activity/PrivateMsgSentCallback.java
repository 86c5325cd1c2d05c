/*
 * Handles the reply to a sent private chat message. On success the stored message is rebuilt as a
 * DatingChatPrivate, appended to the shared static chat adapter, and scrolled into view, and then
 * the input is emptied. On failure nothing changes and the typed text stays in the input.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.datingbean.DatingChatPrivate;
import com.google.gson.GsonBuilder;

/**
 * The server's answer to a sent chat message carries the stored message ("datingChat"); it is
 * shown at the end of the list and the input is cleared.
 */
final class PrivateMsgSentCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private final ChatActivity activity;

    PrivateMsgSentCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject chat = JSONObject.parseObject(result).getJSONObject("datingChat");
            // Gson is given the pattern of the reply's dates, local date and time joined by a
            // literal T with no zone, so DatingChatPrivate's date fields parse.
            DatingChatPrivate message = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                    .fromJson(chat.toJSONString(), DatingChatPrivate.class);
            ChatActivity.chatAdapter.addMessage(message);
            // With n messages the newest sits at index n - 1, so 10 messages select index 9, the
            // one just added.
            activity.chatListView.setSelection(ChatActivity.chatAdapter.getCount() - 1);
            activity.inputEdit.setText("");
        }
    }
}
