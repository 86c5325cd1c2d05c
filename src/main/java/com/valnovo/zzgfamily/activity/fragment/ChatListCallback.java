/*
 * Fills the chat list screen from a server reply: the "datingChatList" array is read with
 * fastjson, turned into DatingChatPrivate objects with Gson, stored in fragment.chatList and
 * passed to the adapter with the fragment's paging state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class ChatListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private DatingMsgChatListFragment fragment;
    ChatListCallback(DatingMsgChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            // A null recyclerview means the list view is not there, so the reply is dropped.
            if (fragment.recyclerview != null) {
                JSONObject data = JSONObject.parseObject(result);
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                JSONArray mx = data.getJSONArray("datingChatList");
                fragment.chatList = gson.fromJson(mx.toJSONString(), new DatingChatListTypeToken().getType());
                // The total passed on is only the size of this reply; for example, 8 chats
                // returned on page 1 give a total of 8.
                int totalCount = fragment.chatList.size();
                ((BaseQuickAdapter) fragment.recyclerview.getAdapter())
                        .refreshAdapterData( fragment.refresh, fragment.chatList,
                                fragment.page,
                                fragment.pageSize,
                                totalCount);
            }
        } else {
            // On failure the pull-to-refresh spinner is stopped so it does not keep spinning.
            if(fragment.refresh != null) {
                fragment.refresh.setRefreshing(false);
            }
        }
    }
}
