/*
 * Handles the reply to a private-chat request for ChatActivity. On success it stores the returned
 * groupId through ChatActivity.setGroupId. When isPriChatFirst is present and datingChatList is
 * non-empty, it parses the list with Gson, records the first entry's creation time and installs a
 * ChatPrivateAdapter over the reversed list, scrolled to its last row. On failure it only shows a
 * toast.
 */
package com.valnovo.zzgfamily.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.chatrelative.ChatPrivateAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.datingbean.DatingChatPrivate;
import com.valnovo.zzgfamily.util.DateUtil;
import com.valnovo.zzgfamily.util.DictionaryLoader;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class PrivateChatCallback implements HttpJsonOptionsCallback {
    private ChatActivity activity;

    PrivateChatCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callback(boolean success, String json, HttpJsonAsyncOptions options) {
        if (success) {
            // Gson reads dates in the yyyy-MM-dd'T'HH:mm:ss form when filling DatingChatPrivate
            // items.
            Gson gson = (new GsonBuilder()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject jsonObject = JSONObject.parseObject(json);
            // The group id is stored before the isPriChatFirst check, so it is set even when no
            // history is shown.
            ChatActivity.setGroupId(jsonObject.getLong("groupId"));
            // Only the presence of the key matters; any non-null value, even an empty one,
            // continues.
            if (jsonObject.getString("isPriChatFirst") != null) {
                JSONArray chatArray = jsonObject.getJSONArray("datingChatList");
                if (chatArray != null && chatArray.size() > 0) {
                    String chatJson = chatArray.toJSONString();
                    this.activity.chatList = (List) gson.fromJson(chatJson, (new DatingChatListType())
                            .getType());
                    // firstChatTime comes from index 0 of chatList as parsed from the server's
                    // array.
                    activity.firstChatTime = DateUtil.formatFullDateTime(this.activity.chatList.get(0).getCreateDate());
                    ChatActivity chatActivity = this.activity;
                    // The adapter gets the list returned by DictionaryLoader.reverseList, so rows
                    // appear in the opposite order to the server's array.
                    List<DatingChatPrivate> displayList = DictionaryLoader.reverseList(this.activity.chatList);
                    List<DatingChatPrivate> datingChatPrivates = this.activity.chatList;
                    // The adapter lives in a static ChatActivity field, so it is shared across
                    // ChatActivity instances.
                    ChatActivity.chatAdapter = new ChatPrivateAdapter(chatActivity, displayList);
                    this.activity.chatListView.setAdapter(ChatActivity.chatAdapter);
                    // Selecting count minus 1 scrolls to the last row, e.g. index 19 for 20
                    // messages.
                    this.activity.chatListView.setSelection(ChatActivity.chatAdapter.getCount() - 1);
                }
            }
        }
        if (!success) {
            Toast.makeText(this.activity, "发起私聊请求失败！", Toast.LENGTH_SHORT).show();
        }

    }
}
