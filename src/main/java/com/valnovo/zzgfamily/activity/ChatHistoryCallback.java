/*
 * Handles a page of older chat messages fetched by pull-to-refresh on ChatActivity. On a non-empty
 * "datingChatList" it saves the previous lastChatTime and advances lastChatTime to the creation
 * time of the page's last message. It then prepends the page to the static chatAdapter and stops
 * the refresh indicator. It also scrolls so the reader keeps their place. An empty page stops
 * refreshing and shows a toast; a failure only stops refreshing.
 */
package com.valnovo.zzgfamily.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.datingbean.DatingChatPrivate;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.DateUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class ChatHistoryCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ChatActivity activity;

    ChatHistoryCallback(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void callback(boolean success, String text, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        if (success) {
            JSONArray chatArray = JSONObject.parseObject(text).getJSONArray("datingChatList");
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            if (null != chatArray && chatArray.size() > 0) {
                List<DatingChatPrivate> chatList = (List) gson.fromJson(chatArray.toJSONString(), new ChatHistoryListType().getType());
                // The value saved is the old lastChatTime, because the next line overwrites it;
                // swapping the two lines would save the new value instead.
                CommonUtil.saveLastChatTime(activity, activity.lastChatTime);
                activity.lastChatTime = DateUtil.formatFullDateTime(chatList.get(chatList.size() - 1).getCreateDate());
                if (chatList != null && chatList.size() > 0) {
                    int count = ChatActivity.chatAdapter.getCount();
                    ChatActivity.chatAdapter.prependMessages(chatList);
                    this.activity.chatListView.stopRefresh();
                    // The count is taken before prepending so the new rows can be counted.
                    // Example: 20 rows, then 10 prepended, gives 30 - 20 - 1 = 9, the last new row
                    // just above the old first message.
                    this.activity.chatListView.setSelection(ChatActivity.chatAdapter.getCount() - count - 1);
                }
            } else {
                this.activity.chatListView.stopRefresh();
                Toast.makeText(this.activity, "无更多聊天内容", Toast.LENGTH_SHORT).show();
            }
        } else {
            this.activity.chatListView.stopRefresh();
        }
    }
}
