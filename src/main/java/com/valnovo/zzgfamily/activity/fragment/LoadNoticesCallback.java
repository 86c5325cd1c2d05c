/*
 * Turns the server's notice list into UserMessage objects and matching Notice rows for the
 * fragment, then attaches the adapter. The reply's publicMsgList array is parsed by Gson through
 * UserMessageListToken. userMessages is replaced while notices is appended to.
 * NoticeItemClickListener reads both lists at the same position, so their orders must match.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.Notice;
import com.valnovo.zzgfamily.bean.UserMessage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

final class LoadNoticesCallback implements HttpJsonOptionsCallback {
    private DatingMsgNoticeListFragments fragment;

    LoadNoticesCallback(DatingMsgNoticeListFragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSucceed, String result, HttpJsonAsyncOptions options) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        if (isSucceed) {
            JSONObject jsonObject = JSON.parseObject(result);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray jsonArray = jsonObject.getJSONArray("publicMsgList");
            // A missing or empty array, like a failed reply, leaves the options menu off and the
            // adapter unset.
            if (jsonArray != null && !jsonArray.isEmpty()) {
                this.fragment.userMessages = (List) gson.fromJson(jsonArray.toJSONString(), new UserMessageListToken().getType());
                this.fragment.setHasOptionsMenu(true);
                for (UserMessage userMessage : this.fragment.userMessages) {
                    String createTime = "";
                    // A null create date gives an empty time string, not an exception from
                    // format().
                    if (userMessage.getCreateDate() != null) {
                        createTime = sdf.format(userMessage.getCreateDate());
                    }
                    Notice notice = new Notice(userMessage.getUserMessageId(), userMessage.getUserNo(), userMessage.getIsReaded(), userMessage.getIsPubReaded(), createTime, userMessage.getMessageSubject(), true);
                    notice.setDateDesc(createTime); // the list shows dateDesc, not the title
                    this.fragment.notices.add(notice);
                }
                this.fragment.listView.setAdapter(this.fragment.noticeAdapter);
            }
        }
    }
}
