/*
 * When a notice row is clicked and its message is not yet "Y", sends a read update for that one
 * message. MarkReadCallback then marks it read and hides the row's badge. Clicking a row that is
 * already read sends nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Notice;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.UserMessage;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class NoticeItemClickListener implements AdapterView.OnItemClickListener {
    final DatingMsgNoticeListFragments fragment;

    NoticeItemClickListener(DatingMsgNoticeListFragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // ListView positions count header views, so subtracting them maps a click to list indices.
        // With one header, position 3 reads element 2 of both userMessages and notices, which must
        // be in the same order.
        int headerViewsCount = this.fragment.listView.getHeaderViewsCount();
        final UserMessage userMessage = this.fragment.userMessages.get(position - headerViewsCount);
        final Notice notice = this.fragment.notices.get(position - headerViewsCount);
        userMessage.getMessageLink().split("\\|");
        if (!"Y".equals(userMessage.getIsReaded())) {
            JSONObject jsonObject = new JSONObject();
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONArray jsonArray = new JSONArray();
            // The one message goes into a single-element publicMsgList array, the same shape the
            // mark-all request uses.
            jsonArray.add(JSONObject.parse(gson.toJsonTree(userMessage).getAsJsonObject().toString()));
            jsonObject.put("publicMsgList", jsonArray);
            // The clicked view is passed along so the badge can be hidden once the reply arrives.
            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(RequestType.POST, Urls.updatePublicMsgReaded.getValue(), null, jsonObject, AppHelper.getToken((Context) this.fragment.getActivity()), new MarkReadCallback(this, userMessage, notice, view));
            HttpJsonAsyncTask.startRequest(this.fragment.getActivity(), options);
        }
    }
}
